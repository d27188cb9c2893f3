/*
 * Pickup version of the check-list controller: it records answers under the keys 1 to 4, submits
 * them over BLE, and watches the ride state. Activity callbacks store the answers. submitAnswers
 * then shows the blocking dialog and sends the mapped answers, and the result closes the dialog
 * and either shows the next screen or an error. A ride-state listener added in the constructor
 * finishes the activity when the state leaves WAITING_START_CONDITIONS while the screen id is not
 * 5, and release removes it.
 */
package com.lansara.hod.ui.pickup;

import android.app.Activity;

import com.lansara.hod.AppConstants;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ble.ZiboxConnection;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.ui.dialog.DialogManager;

import java.util.HashMap;

public class PickupCheckListController extends CheckListController {

    /**
     * Kept in a field so that the same instance is passed to both add and remove.
     */
    private final BleManager.RideStateListener rideStateListener;

    public PickupCheckListController(AbstractCheckListActivity activity, PickupScreenList screenFlow, int currentIndex, HashMap<Integer, Boolean> answers, BleManager bleManager, DialogManager dialogManager, ReservationFlow reservationManager) {
        super(activity, screenFlow, currentIndex, answers, bleManager, dialogManager, reservationManager);

        rideStateListener = this::onBleStateChanged;

        registerListener();
    }

    private void registerListener() {
        bleManager.addRideStateListener(rideStateListener);
    }

    private void unregisterListener() {
        bleManager.removeRideStateListener(rideStateListener);
    }

    /**
     * The blocking dialog is hidden in both cases; on success the activity also finishes with
     * RESULT_CANCELED.
     */
    private void onNotifyResult(boolean result) {
        if (result) {
            activity.onPrimaryAction();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        } else
            activity.onPrimaryAction();
    }

    private void onBleStateChanged(ZiboxConnection.Reservation.ReservationStatus newState) {
        // Any state other than WAITING_START_CONDITIONS closes the activity, unless the current
        // screen id is 5.
        if (newState != ZiboxConnection.Reservation.ReservationStatus.WAITING_START_CONDITIONS && getCurrentScreenId() != 5)
            activity.finish();
    }
    /**
     * On success, showCurrentScreenAsync moves the index past the second-to-last step and shows
     * the last screen, because refreshAfterAction returned before incrementing.
     */
    private void onPickupAnswersSent(boolean result) {
        if (result) {
            activity.onPrimaryAction();
            activity.showCurrentScreenAsync();
        } else {
            activity.onPrimaryAction();
            dialogManager.showError(activity, new Exception("BLE Manager send pickup answers failed"));
        }
    }

    protected void release()
    {
        unregisterListener();
    }

    @Override
    protected void markCurrentPassed() {
        // markCurrentPassed and markCurrentFailed both write key 4, whatever the current screen
        // is.
        answers.put(4, true);
    }

    @Override
    protected void markCurrentFailed() {
        answers.put(4, false);
    }

    @Override
    protected void submitAnswers() {
        activity.refreshScreen();
        // The answers are converted by PickupScreenMapper before they are sent, and the callback
        // receives a boolean result.
        bleManager.submitDocuments(
                PickupScreenMapper.mapStatusesToChecks(answers),
                this::onPickupAnswersSent);
    }



    void markStep3Passed() {
        answers.put(3, true);
    }

    void markStep3Failed() {
        answers.put(3, false);
    }



    void sendLocationCheck() {
        // Step 2 is recorded as failed before activation starts, and the blocking dialog stays up
        // until onNotifyResult.
        answers.put(2, false);
        activity.refreshScreen();
        // Requires a current reservation with a source record.
        bleManager.activate(reservationManager.getCurrentReservation().getSource().getReservationUid2(), this::onNotifyResult);

    }

    void markStep2Passed() {
        answers.put(2, true);
    }

    void markStep1Passed() {
        answers.put(1, true);
    }

    /**
     * False when the reservation, its source or its pickup car park is missing.
     */
    boolean requiresExtraCheck() {
        // The reservation, its source and its renter must all be non-null; the answer then comes
        // from AppConstants.isAllowedSite with the renter's name and currency.
        if (this.reservationManager.getCurrentReservation() != null && this.reservationManager.getCurrentReservation().getSource() != null && this.reservationManager.getCurrentReservation().getRenter() != null) {
            return AppConstants.isAllowedSite(this.reservationManager.getCurrentReservation().getRenter().getName(), this.reservationManager.getCurrentReservation().getRenter().getCurrency());
        } else {
            return false;
        }
    }
}
