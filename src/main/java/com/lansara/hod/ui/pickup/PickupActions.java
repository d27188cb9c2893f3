/*
 * Callbacks the pickup fragments invoke on their host activity, plus the fuel level read by the
 * fuel screen.
 */
package com.lansara.hod.ui.pickup;

public interface PickupActions extends ScreenFlowProvider {
    Float getFuelLevel();
    void onSummaryContinue();
    void onCancelConfirmed();
    void onCancelDeclined();
    void onFuelClick();
    void onFuelDialogConfirmed();
    void onFuelDialogDismissed();
    void onDocumentsConfirm();
    void onConditionClick();
    void onConditionDialogConfirmed();
}
