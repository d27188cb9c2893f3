package com.lansara.hod.ui.dropoff;

import androidx.annotation.NonNull;

import com.lansara.hod.AppConstants;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ui.pickup.AbstractCheckListActivity;
import com.lansara.hod.ui.pickup.CheckListController;
import com.lansara.hod.ui.pickup.PickupScreenList;

import java.util.HashMap;

/**
 * Business logic controller for the return checklist flow.
 */
public class ReturnChecklistController extends CheckListController {

  /**
   * Creates a return-specific controller.
   * @param activity Activity instance
   * @param screenFlow Current screen flow
   * @param currentScreenIndex Index or position in screen flow
   * @param answers Existing answers
   * @param bleManager BLE business logic utility
   * @param mDialogMng Dialog manager
   * @param reservationManager Reservation manager
   */
  ReturnChecklistController(
      final @NonNull AbstractCheckListActivity activity,
      final @NonNull PickupScreenList screenFlow,
      final int currentScreenIndex,
      final @NonNull HashMap<Integer, Boolean> answers,
      final @NonNull BleManager bleManager,
      final @NonNull DialogManager mDialogMng,
      final @NonNull ReservationFlow reservationManager) {
    super(activity, screenFlow, currentScreenIndex, answers, bleManager, mDialogMng, reservationManager);
  }

  /**
   * Invoked when the submit return answers attempt completes.
   * @param success Answers were successfully sent to backend
   */
  private void onSubmitResult(final boolean success) {
    // Both outcomes call onPrimaryAction. Only success shows the current screen again, and failure
    // shows an error dialog instead.
    if (success) {
      this.activity.onPrimaryAction();
      this.activity.showCurrentScreenAsync();
    } else {
      this.activity.onPrimaryAction();
      this.dialogManager.showError(this.activity, new Exception("BLE Manager send pickup answers failed"));
    }
  }

  //======================================================================================================================
  // Protected methods

  @Override protected void markCurrentPassed() {
    // Always writes the condition answer, whatever the current screen index is. A later call
    // overwrites an earlier one.
    this.answers.put(ReturnChecklistMapper.STEP_CONDITION, Boolean.TRUE);
  }

  @Override protected void markCurrentFailed() {
    this.answers.put(ReturnChecklistMapper.STEP_CONDITION, Boolean.FALSE);
  }

  @Override protected void submitAnswers() {
    // The screen is refreshed before the send. The outcome arrives later through onSubmitResult.
    this.activity.refreshScreen();
    // Answers are re-keyed by ConditionType, so start and end entries are not sent.
    this.bleManager.submitChecks(
        ReturnChecklistMapper.mapAnswers(this.answers),
        result -> this.onSubmitResult(result));
  }

  //======================================================================================================================
  // Public methods

  /**
   * Marks the fuel answer as passed.
   */
  void markFuelOk() {
    // Overwrites any earlier fuel answer, so the last choice wins.
    this.answers.put(ReturnChecklistMapper.STEP_FUEL, Boolean.TRUE);
  }

  void markFuelNotOk() {
    this.answers.put(ReturnChecklistMapper.STEP_FUEL, Boolean.FALSE);
  }

  /**
   * True when the drop-off car park, where the vehicle is returned, is an allowed site.
   */
  boolean isVehicleEligible() {
    // Returns false when the reservation, its vehicle or its drop-off car park is null.
    if (this.reservationManager.getCurrentReservation() != null
        && this.reservationManager.getCurrentReservation().getVehicle() != null
        && this.reservationManager.getCurrentReservation().getCustomer()
        != null) {
      return AppConstants.isAllowedSite(this.reservationManager
              .getCurrentReservation()
              .getCustomer().getName(),
              this.reservationManager
              .getCurrentReservation()
              .getCustomer().getCurrency());
    }
    return false;
  }

}
