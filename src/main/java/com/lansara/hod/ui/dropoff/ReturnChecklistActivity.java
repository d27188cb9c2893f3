/*
 * Hosts the return checklist. The base class builds the screen flow and calls createController and
 * createFragment, and fragments report user actions through ReturnChecklistListener. Each fuel or
 * condition callback writes one Boolean into the controller's answers, keyed STEP_FUEL or
 * STEP_CONDITION, and then calls refreshAfterAction. Confirming the condition as OK opens the
 * damage screen instead, and finishing returns RESULT_OK.
 */
package com.lansara.hod.ui.dropoff;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lansara.hod.ui.pickup.CheckListController;
import com.lansara.hod.ui.pickup.PickupScreenList;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

/**
 * Checklist shown when returning the vehicle: start, fuel, vehicle condition and done screens.
 */
@AndroidEntryPoint
public class ReturnChecklistActivity extends HiltCheckListActivityBase implements ReturnChecklistListener {
  /**
   * Set in createController; createFragment, getScreenFlow and the answer callbacks all
   * dereference it.
   */
  ReturnChecklistController controller;

  //======================================================================================================================
  // AbstractCheckListActivity methods

  /**
   * {@inheritDoc}
   */
  @Override protected void createController(
      final @NonNull PickupScreenList screenFlow,
      final int currentScreenIndex,
      final @NonNull HashMap<Integer, Boolean> answers) {
    this.controller = new ReturnChecklistController(
        this, screenFlow, currentScreenIndex, answers,
        this.mBLEManager, this.mDialogMng, this.reservationManager);
  }

  /**
   * {@inheritDoc}
   */
  @Override public Fragment createFragment(final int screenId) {
    switch (screenId) {
    case ReturnChecklistMapper.STEP_START:
      return new FuelConfirmFragment();
    case ReturnChecklistMapper.STEP_FUEL:
      return new ConfirmCancelFragment();
    case ReturnChecklistMapper.STEP_CONDITION:
      // Eligible means the current reservation, its vehicle and its customer are all non-null and
      // the customer's name and currency pass AppConstants.isAllowedSite; in every other case the
      // issue screen is used.
      if (this.controller.isVehicleEligible()) {
        return new ReturnConfirmFragment();
      }
      return new ReturnIssueFragment();
    case ReturnChecklistMapper.STEP_END:
      return new ReturnDoneFragment();
    default:
      // Any id other than the four ReturnChecklistMapper steps yields no fragment.
      return null;
    }
  }

  //======================================================================================================================
  // Listener methods

  @Override public CheckListController getController() {
    return this.controller;
  }

  @Override public PickupScreenList getScreenFlow() {
    return this.controller.getScreenFlow();
  }

  /**
   * Records no answer; the start screen uses this to move on.
   */
  @Override public void onAnswerChanged() {
    refreshAfterAction();
  }

  @Override public void onFuelAnswerNo() {
    // Vehicle condition rejected: mark condition FAIL.
    this.controller.markCurrentFailed();
    refreshAfterAction();
  }

  @Override public void onFuelCancelled() {
    // Cancel-fuel confirmed: mark fuel FAIL.
    this.controller.markFuelNotOk();
    refreshAfterAction();
  }

  @Override public void onIssueConfirmed() {
    this.controller.markCurrentPassed();
    refreshAfterAction();
  }

  @Override public void onSubmitAnswers() {
    // Fuel OK confirmed: mark fuel PASS.
    this.controller.markFuelOk();
    refreshAfterAction();
  }

  /**
   * Records no condition answer here; the controller's damage screen takes over.
   */
  @Override public void onVehicleConditionOk() {
    this.controller.openDamageScreen();
  }

  /**
   * Finishes the checklist with a successful result.
   */
  @Override public void onReturnFinished() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  /**
   * The same name is returned for every step of the checklist.
   */
  @Override public String getScreenName() {
    return "Open my Vehicle - BLE - End Questions";
  }

}
