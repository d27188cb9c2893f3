package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;

/**
 * Simple confirmation dialog with yes or no options.
 */
public class EmailConfirmationDialog extends HodDialogFragment {

  /**
   * Argument keys. The class stored under ARG_FRAGMENT_CLASS is the one started on confirm.
   */
  public static final String ARG_FRAGMENT_CLASS = "fragmentClass";
  public static final String ARG_CONFIRM_TEXT = "confirmText";

  @Override
  public String getDialogSimpleName() {
    return "Email confirmation Dialog";
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    String confirmText = null;
    Class fragmentClass = null;
    // Without arguments, both the message and the fragment class stay null.
    if (getArguments() != null) {
      confirmText = getArguments().getString(ARG_CONFIRM_TEXT);
      fragmentClass = (Class) getArguments().getSerializable(ARG_FRAGMENT_CLASS);
    }
    builder.setMessage(confirmText);
    // The lambda needs an effectively final local, hence the copy.
    Class finalFragmentClass = fragmentClass;
    builder.setPositiveButton(ResourceIds.String.CONFIRM_BUTTON_ALT,
        (dialogInterface, which) -> onConfirmClicked(finalFragmentClass, dialogInterface, which));
    builder.setNegativeButton(ResourceIds.String.CANCEL_BUTTON_ALT,
        EmailConfirmationDialog::onCancelClicked);
    return builder.create();
  }

  /**
   * Callback for the confirm button.
   *
   * @param fragmentClass   The fragment to start.
   * @param dialogInterface The dialog.
   * @param which           The button.
   */
  private void onConfirmClicked(Class fragmentClass, DialogInterface dialogInterface, int which) {
    // Nothing starts when the host has no screen view. A null class is passed on as is.
    if (getHostActivity().getScreenView() != null) {
      getHostActivity().getScreenView().startFragment(fragmentClass);
    }
  }

  /**
   * Callback for the cancel button.
   *
   * @param dialogInterface The dialog.
   * @param which           The button.
   */
  private static void onCancelClicked(DialogInterface dialogInterface, int which) {
    // cancel() rather than dismiss(), so cancel callbacks run.
    dialogInterface.cancel();
  }

}
