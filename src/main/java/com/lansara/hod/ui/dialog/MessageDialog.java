/*
 * Builds an alert dialog from its arguments, where a string resource id takes priority over plain
 * message text. It has an OK button, and when showHelp is set it adds a help button that calls
 * attachView on the host activity.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;

/**
 * A generic dialog for displaying a message to the user.
 */
public class MessageDialog extends HodDialogFragment {

  public static final String ARG_RES_ID = "resId";
  public static final String ARG_MESSAGE = "message";
  public static final String ARG_SHOW_HELP = "showHelp";

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    String message = null;
    int resId = 0;
    boolean showHelp = false;
    if (getArguments() != null) {
      message = getArguments().getString(ARG_MESSAGE);
      resId = getArguments().getInt(ARG_RES_ID, 0);
      showHelp = getArguments().getBoolean(ARG_SHOW_HELP, false);
    }
    // Any id above zero is used. A missing or zero id falls back to the message text, which is
    // null when no arguments or no message were supplied.
    if (resId > 0) {
      builder.setMessage(resId);
    } else {
      builder.setMessage(message);
    }
    // With a null listener, the OK button only closes the dialog.
    builder.setPositiveButton(android.R.string.ok, null);
    if (showHelp) {
      builder.setNeutralButton(ResourceIds.String.HELP_BUTTON, this::onHelpClicked);
    }
    return builder.create();
  }

  /**
   * Callback for the help button.
   *
   * @param dialogInterface The dialog.
   * @param which           The button being clicked.
   */
  private void onHelpClicked(DialogInterface dialogInterface, int which) {
    if (getHostActivity() != null) {
      getHostActivity().attachView();
    }
  }
}
