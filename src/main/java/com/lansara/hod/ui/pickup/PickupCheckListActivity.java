/*
 * Concrete pickup check list. It builds a PickupCheckListController from the injected managers,
 * maps screen ids to pickup fragments, and turns most fragment callbacks into a controller mark
 * followed by refreshAfterAction. The controller registers a BLE listener when it is built, and
 * onDestroy releases it.
 */
package com.lansara.hod.ui.pickup;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

@AndroidEntryPoint
public class PickupCheckListActivity extends PickupCheckListBase implements PickupActions {
    PickupCheckListController controller;

    @Override
    protected void createController(PickupScreenList screenFlow, int index, HashMap<Integer, Boolean> answers) {
        // Called from the base onCreate on every creation, so a recreated activity gets a new
        // controller with the restored index and answers.
        this.controller = new PickupCheckListController(this, screenFlow, index, answers, mBLEManager, mDialogMng, reservationManager);
    }

    @Override
    public Fragment createFragment(int screenId) {
        // Ids 1 to 5 each map to a fragment, and id 4 chooses between two fragments by
        // requiresExtraCheck; any other id gives null.
        switch (screenId) {
            case 1:
                return new PickupSummaryFragment();
            case 2:
                return new PickupCancelFragment();
            case 3:
                return new PickupFuelFragment();
            case 4:
                if (controller.requiresExtraCheck()) {
                    return new PickupConfirmFragment();
                } else {
                    return new PickupConditionFragment();
                }
            case 5:
                return new PickupDocumentsFragment();
        }
        return null;
    }

    @Override
    public CheckListController getController() {
        return controller;
    }

    @Override
    public PickupScreenList getScreenFlow() {
        return controller.getScreenFlow();
    }


    @Override
    public void onCancelConfirmed() {
        controller.markStep2Passed();
        refreshAfterAction();
    }

    /**
     * Does not advance here: the controller records step 2 as failed, and the activation result
     * decides whether the activity finishes.
     */
    @Override
    public void onCancelDeclined() {
        controller.sendLocationCheck();
    }

    @Override
    public void onFuelDialogConfirmed() {
        controller.markStep3Failed();
        refreshAfterAction();
    }


    /**
     * Opens the damage screen; its result then marks the step through the base onActivityResult.
     */
    @Override
    public void onFuelDialogDismissed() {
        controller.openDamageScreen();
    }

    @Override
    public void onSummaryContinue() {
        controller.markStep1Passed();
        refreshAfterAction();
    }

    @Override
    public Float getFuelLevel() {
        return controller.getSensorValue();
    }

    @Override
    public String getScreenName() {
        return "Open my Vehicle - BLE - Start Questions";
    }

    @Override
    public void onConditionClick() {
        controller.markCurrentFailed();
        refreshAfterAction();
    }

    @Override
    public void onFuelClick() {
        controller.markStep3Passed();
        refreshAfterAction();
    }

    /**
     * Ends the whole flow with RESULT_OK without going through the controller.
     */
    @Override
    public void onDocumentsConfirm() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onConditionDialogConfirmed() {
        controller.markCurrentPassed();
        refreshAfterAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the BLE ride-state listener so that it no longer reaches this activity.
        controller.release();
    }
}
