/*
 * Vehicle condition screen, used when the controller does not find the vehicle eligible. The first
 * image button records the condition step as FALSE at once through onFuelAnswerNo. The second
 * opens a confirmation dialog whose only button records the step as TRUE through onIssueConfirmed.
 * Both callbacks refresh the checklist afterwards.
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

import ui.binding.ImageButtonsBinding;

public class ReturnIssueFragment extends AbstractHODFragment {

  private ImageButtonsBinding binding;

  private void onNoClicked(final View view) {
    // Marks the vehicle condition as failed.
    if (this.getHodActivity() instanceof ReturnChecklistListener) {
      ((ReturnChecklistListener) this.getHodActivity()).onFuelAnswerNo();
    }
  }

  private void onIssueDismissed(final DialogInterface dialog, final int which) {
    // Marks the vehicle condition as passed.
    if (this.getHodActivity() instanceof ReturnChecklistListener) {
      ((ReturnChecklistListener) this.getHodActivity()).onIssueConfirmed();
    }
  }

  private void onIssueClicked(final View view) {
    // Closing this dialog without pressing its button records nothing for the condition step.
    new AlertDialog.Builder(this.requireContext())
        .setMessage(R.string.return_confirm_message)
        .setNegativeButton(
            android.R.string.ok,
            (DialogInterface dialog, int which) -> this.onIssueDismissed(dialog, which))
        .show();
  }

  @Override protected int getContainerId() {
    return R.string.return_condition_title;
  }

  @Nullable @Override public View onCreateView(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    this.binding = ImageButtonsBinding.inflate(inflater, container, false);

    final View layout = this.binding.getRoot();

    // Button order matters: the first records a failure directly, while the second records a pass
    // only after the dialog is confirmed.
    this.binding.firstImageButton.setOnClickListener((final View view) -> this.onNoClicked(view));
    this.binding.secondImageButton.setOnClickListener((final View view) -> this.onIssueClicked(view));
    return layout;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
  }
}
