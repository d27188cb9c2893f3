package com.lansara.hod.ui.dropoff;

import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ui.pickup.PickupScreenList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps between UI-layer step identifiers and the BLE layer for the return flow.
 * Builds the initial {@link PickupScreenList} and converts answers back to the BLE-compatible format.
 */
public class ReturnChecklistMapper {

  /**
   * These ids are used both as screen ids in the flow and as keys in the answer map. STEP_START
   * and STEP_END never map to a BLE answer.
   */
  public static final int STEP_START = 1;
  public static final int STEP_FUEL = 2;
  public static final int STEP_CONDITION = 3;
  public static final int STEP_END = 4;

  /**
   * Builds the initial screen list for the return flow from the given {@link BleManager.ConditionType}s.
   */
  public static PickupScreenList createChecklistState(final List<BleManager.ConditionType> conditions) {
    final PickupScreenList flow = new PickupScreenList();

    // The start screen is added only when at least one condition is given. A null or empty list
    // yields a flow with only STEP_END.
    if (conditions != null && conditions.size() > 0) {
      flow.addScreen(STEP_START);
    }
    if (conditions != null) {
      // Screens follow list order, and a duplicate adds its screen twice. For example,
      // [VEHICLE_CONDITION, FUEL] gives 1, 3, 2, 4.
      for (final BleManager.ConditionType condition : conditions) {
        switch (condition) {
        case FUEL:
          flow.addScreen(STEP_FUEL);
          break;
        case VEHICLE_CONDITION:
          flow.addScreen(STEP_CONDITION);
          break;
        }
      }
    }
    flow.addScreen(STEP_END);
    return flow;
  }

  public static Map<BleManager.ConditionType, Boolean> mapAnswers(final Map<Integer, Boolean> flowAnswers) {
    Map<BleManager.ConditionType, Boolean> map = new HashMap<>();

    if (flowAnswers != null) {
      // Keys other than STEP_FUEL and STEP_CONDITION are dropped. A null answer is carried over as
      // null.
      for (final Integer key : flowAnswers.keySet()) {
        switch (key) {
        case STEP_FUEL:
          map.put(BleManager.ConditionType.FUEL, flowAnswers.get(key));
          break;
        case STEP_CONDITION:
          map.put(BleManager.ConditionType.VEHICLE_CONDITION, flowAnswers.get(key));
          break;
        }
      }
    }
    return map;
  }

}
