/*
 * Holds the state of one check-list run: the screen list, the position in it, and the answers
 * keyed by integer, together with the managers a step needs. The activity reads the current screen
 * id and moves the index forward or back. Subclasses decide how a step is marked passed or failed
 * and how answers are submitted.
 */
package com.lansara.hod.ui.pickup;

import android.content.Intent;
import android.os.Bundle;

import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.ui.damage.DamageActivity;
import com.lansara.hod.ui.dialog.DialogManager;

import java.util.HashMap;

public abstract class CheckListController {

    private final PickupScreenList screenFlow;
    public AbstractCheckListActivity activity;
    /**
     * getAnswers returns this field, and the activity saves what it returns, so entries written by
     * subclasses survive recreation.
     */
    public HashMap<Integer, Boolean> answers;
    /**
     * Not bounds-checked here; incrementIndex and decrementIndex each change it by one.
     */
    private int currentIndex;

    public BleManager bleManager;
    public DialogManager dialogManager;
    public ReservationFlow reservationManager;

    public CheckListController(AbstractCheckListActivity activity, PickupScreenList screenFlow, int currentIndex, HashMap<Integer, Boolean> answers, BleManager bleManager, DialogManager dialogManager, ReservationFlow reservationManager) {
        // A missing flow fails at construction, so later getScreen and size calls can rely on
        // screenFlow.
        if (screenFlow == null) {
            throw new RuntimeException("The screen flow is missing");
        }

        this.activity = activity;
        this.screenFlow = screenFlow;
        this.answers = answers;
        this.currentIndex = currentIndex;
        this.bleManager = bleManager;
        this.dialogManager = dialogManager;
        this.reservationManager = reservationManager;
    }

    protected abstract void markCurrentPassed();

    protected abstract void markCurrentFailed();

    protected abstract void submitAnswers();

    void decrementIndex() {
        this.currentIndex--;
    }

    HashMap<Integer, Boolean> getAnswers() {
        return this.answers;
    }

    public int getCurrentScreenId() {
        return this.screenFlow.getScreen(currentIndex);
    }

    int getIndex() {
        return this.currentIndex;
    }

    Float getSensorValue() {
        return this.bleManager.getFuelLevel();
    }

    public PickupScreenList getScreenFlow() {
        return this.screenFlow;
    }

    void incrementIndex() {
        this.currentIndex++;
    }

    /**
     * With five screens this is true at index 3, and isLastScreen is true at index 4.
     */
    boolean isSecondToLastScreen() {
        return this.currentIndex == this.screenFlow.size() - 2;
    }

    boolean isLastScreen() {
        return this.currentIndex == this.screenFlow.size() - 1;
    }

    public void openDamageScreen()
    {
        // Without a current reservation nothing is launched.
        if (this.reservationManager.getCurrentReservation() == null) {
            return;
        }

        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putBoolean("EXTRA_CAN_CHECK_CURRENT_CONDITION", true);

        Intent in = new Intent(this.activity, DamageActivity.class);
        in.putExtras(savedInstanceState);
        // Launched through the activity's launcher, so the result returns to
        // AbstractCheckListActivity.onActivityResult, which marks the step and advances.
        activity.screenLauncher.launch(in);
    }

    // On the second-to-last screen the answers are submitted instead of advancing.
    boolean advanceIfLast() {
        if (isSecondToLastScreen()) {
            submitAnswers();
            return true;
        }

        return false;
    }
}
