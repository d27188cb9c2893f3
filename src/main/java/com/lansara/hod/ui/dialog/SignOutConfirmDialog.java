/*
 * Asks for confirmation with a message formatted around the username from the arguments.
 * Confirming calls onViewReady on the host if it is an AbstractBaseMemberActivity, and cancelling
 * only closes the dialog.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractBaseMemberActivity;

/**
 * Simple confirmation dialog whose message includes the given username.
 */
public class SignOutConfirmDialog extends HodDialogFragment {

  public static final String ARG_USERNAME = "username";

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    String username = null;
    if (getArguments() != null) {
      username = getArguments().getString(ARG_USERNAME);
    }
    // With no arguments, the username stays null and is still passed into the format string.
    builder.setMessage(getString(ResourceIds.String.SIGN_OUT_CONFIRM_MESSAGE, username));
    builder.setPositiveButton(ResourceIds.String.CONFIRM_BUTTON,
        this::onConfirmClicked);
    builder.setNegativeButton(ResourceIds.String.CANCEL_BUTTON, null);
    return builder.create();
  }

  /**
   * Callback for the confirm button.
   *
   * @param dialog The dialog.
   * @param which  The button.
   */
  private void onConfirmClicked(DialogInterface dialog, int which) {
    // With any other host, or with no host once detached, confirming does nothing beyond closing
    // the dialog.
    if (getActivity() instanceof AbstractBaseMemberActivity) {
      ((AbstractBaseMemberActivity) getActivity()).onViewReady();
    }
  }
}
