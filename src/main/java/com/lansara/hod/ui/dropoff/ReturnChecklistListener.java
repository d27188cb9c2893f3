package com.lansara.hod.ui.dropoff;

import com.lansara.hod.ui.pickup.ScreenFlowProvider;

/**
 * Events from the return checklist fragments to the hosting activity.
 */
public interface ReturnChecklistListener extends ScreenFlowProvider {

  /**
   * Callback when the user confirms the cancel dialog on the fuel step.
   */
  void onFuelCancelled();

  /**
   * Callback when the user confirmed the vehicle condition as acceptable.
   */
  void onVehicleConditionOk();

  /**
   * Callback when the user continues from the start screen.
   */
  void onAnswerChanged();

  /**
   * Signals that the return flow is complete.
   */
  void onReturnFinished();

  /**
   * Called when the user confirms the dialog on the not-eligible condition screen.
   */
  void onIssueConfirmed();

  /**
   * Called when the user rejects the vehicle condition on the not-eligible condition screen.
   */
  void onFuelAnswerNo();

  /**
   * Called when the user confirmed that fuel level is OK.
   */
  void onSubmitAnswers();
}
