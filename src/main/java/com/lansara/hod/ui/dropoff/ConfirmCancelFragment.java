/*
 * Fuel step screen of the return checklist, created for STEP_FUEL by
 * ReturnChecklistActivity.createFragment. The cancel button opens a confirmation dialog. That
 * dialog's only button reports onFuelCancelled, and the host then stores FALSE for the fuel step.
 * The retry button reports onSubmitAnswers, and the host then stores TRUE. Both paths end in the
 * host's refreshAfterAction, and a host that does not implement ReturnChecklistListener ignores
 * every tap.
 */
package com.lansara.hod.ui.dropoff;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.ConfirmCancelBinding;

/**
 * Fuel step of the return checklist: marks fuel as failed after a confirmation dialog, or as passed.
 */
public class ConfirmCancelFragment extends AbstractHODFragment {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to its
   * views between those two calls.
   */
  private ConfirmCancelBinding binding;

  //======================================================================================================================
  // Listener methods

  private void onCancelClicked(final View view) {
    // The OK label sits in the negative slot and is the dialog's only button; closing the dialog
    // any other way, such as back or an outside tap, records no fuel answer.
    new AlertDialog.Builder(this.requireContext())
        .setMessage(R.string.return_confirm_message)
        .setNegativeButton(
            android.R.string.ok,
            (DialogInterface dialog, int which) -> this.onCancelConfirmed(dialog, which))
        .show();
  }

  private void onCancelConfirmed(final DialogInterface dialog, final int which) {
    // User confirmed "cancel fuel". Emit FUEL = FAILED and refresh.
    if (this.getHodActivity() instanceof ReturnChecklistListener) {
      ((ReturnChecklistListener) this.getHodActivity()).onFuelCancelled();
    }
  }

  private void onRetryClicked(final View view) {
    // Emit FUEL = PASSED and refresh.
    if (this.getHodActivity() instanceof ReturnChecklistListener) {
      ((ReturnChecklistListener) this.getHodActivity()).onSubmitAnswers();
    }
  }

  //======================================================================================================================
  // Android Fragment methods

  @Override protected int getContainerId() {
    // Title string resource of this step, returned as the id the base fragment asks for.
    return R.string.return_fuel_title;
  }

  @Nullable @Override public View onCreateView(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    this.binding = ConfirmCancelBinding.inflate(inflater, container, false);
    final View view = this.binding.getRoot();

    this.binding.cancelButton.setOnClickListener((final View clickedView) -> this.onCancelClicked(clickedView));
    this.binding.retryButton.setOnClickListener((final View clickedView) -> this.onRetryClicked(clickedView));

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
  }
}
