/*
 * Turns a list of document checks into the screen order of a pickup flow, and turns per-screen
 * results back into per-check results. buildScreenList keeps input order and duplicates and always
 * ends with the summary screen. mapStatusesToChecks drops any key it does not know.
 */
package com.lansara.hod.ui.pickup;

import com.lansara.hod.ble.BleManager.DocumentType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps between DocumentType check types and the integer screen IDs stored in PickupScreenList.
 */
public class PickupScreenMapper {

    public final static int SCREEN_WELCOME = 1;
    public final static int SCREEN_DRIVING_LICENCE = 2;
    public final static int SCREEN_FUEL = 3;
    public final static int SCREEN_VEHICLE_CONDITION = 4;
    public final static int SCREEN_SUMMARY = 5;

    /**
     * Example: [FUEL, WELCOME] gives the screens [3, 1, 5], and a null or empty list gives just
     * [5].
     */
    public static PickupScreenList buildScreenList(List<DocumentType> documentList){
        PickupScreenList screens = new PickupScreenList();
        if(documentList != null) {
            for (DocumentType doc : documentList) {
                // DocumentType values not listed are skipped. A null element throws
                // NullPointerException at the switch.
                switch (doc) {
                    case DRIVING_LICENCE:
                        screens.addScreen(SCREEN_DRIVING_LICENCE);
                        break;
                    case FUEL:
                        screens.addScreen(SCREEN_FUEL);
                        break;
                    case VEHICLE_CONDITION:
                        screens.addScreen(SCREEN_VEHICLE_CONDITION);
                        break;
                    case WELCOME:
                        screens.addScreen(SCREEN_WELCOME);
                        break;
                }
            }
        }
        // The summary screen always closes the flow
        screens.addScreen(SCREEN_SUMMARY);
        return screens;
    }

    /**
     * Example: {3: true, 5: false} gives {FUEL: true}, because the summary key 5 has no check
     * type. A null map gives an empty map.
     */
    public static Map<DocumentType, Boolean> mapStatusesToChecks(Map<Integer, Boolean> documentStatuses) {
        // A new HashMap is returned on each call, never the argument itself.
        Map<DocumentType, Boolean> checks = new HashMap<>();
        if(documentStatuses != null) {
            // Each key is unboxed to int, so a null key throws NullPointerException. A null value
            // is copied as it is.
            for (int screen : documentStatuses.keySet()) {
                switch (screen) {
                    case SCREEN_WELCOME:
                        checks.put(DocumentType.WELCOME, documentStatuses.get(screen));
                        break;
                    case SCREEN_DRIVING_LICENCE:
                        checks.put(DocumentType.DRIVING_LICENCE, documentStatuses.get(screen));
                        break;
                    case SCREEN_FUEL:
                        checks.put(DocumentType.FUEL, documentStatuses.get(screen));
                        break;
                    case SCREEN_VEHICLE_CONDITION:
                        checks.put(DocumentType.VEHICLE_CONDITION, documentStatuses.get(screen));
                        break;
                    default:
                        break;
                }
            }
        }
        return checks;
    }

}
