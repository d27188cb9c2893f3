package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.registration.RegistrationActivity;

/**
 * Confirmation dialog that closes the registration activity when confirmed.
 */
public class RegistrationConfirmDialog extends HodDialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setMessage(ResourceIds.String.REGISTRATION_CONFIRM_MESSAGE);
    builder.setPositiveButton(ResourceIds.String.CONFIRM_BUTTON,
        this::onConfirmClicked);
    builder.setNegativeButton(ResourceIds.String.CANCEL_BUTTON,
        this::onCancelClicked);
    return builder.create();
  }

  /**
   * Callback for the confirm button.
   *
   * @param dialog   The dialog.
   * @param position The clicked button.
   */
  private void onConfirmClicked(DialogInterface dialog, int position) {
    // Only a RegistrationActivity host is closed. Under any other host, confirm just closes the
    // dialog.
    if (getActivity() instanceof RegistrationActivity) {
      ((RegistrationActivity) getActivity()).closeActivity();
    }
  }

  /**
   * Callback for the cancel button.
   *
   * @param dialog   The dialog.
   * @param position The clicked button.
   */
  private void onCancelClicked(DialogInterface dialog, int position) {
    // Dismissing through the fragment removes the fragment along with its dialog.
    dismiss();
  }

}
