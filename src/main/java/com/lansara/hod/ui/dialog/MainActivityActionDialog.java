package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.ui.view.MapView;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.MainActivity;

/**
 * Dialog which offers the next action to the book fragment of the main activity.
 */
public class MainActivityActionDialog extends HodDialogFragment {

  /**
   * Returns the main activity's book fragment, or null for any other host.
   */
  private MapView getController() {
    AbstractHODActivity activity = getHostActivity();
    if (activity instanceof MainActivity) {
      return ((MainActivity) activity).getBookFragment();
    }
    return null;
  }

  /**
   * Only delegates. Cancelling runs neither button callback.
   */
  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setMessage(ResourceIds.String.MAIN_ACTION_MESSAGE);
    builder.setPositiveButton(ResourceIds.String.CONFIRM_BUTTON_ALT,
        (dialogInterface, which) -> onPositiveClicked(dialogInterface, which));
    builder.setNegativeButton(ResourceIds.String.CANCEL_BUTTON_ALT,
        (dialogInterface, which) -> onNegativeClicked(dialogInterface, which));
    return builder.create();
  }

  /**
   * Callback for the positive button.
   *
   * @param dialogInterface The dialog.
   * @param which           The button.
   */
  private void onPositiveClicked(DialogInterface dialogInterface, int which) {
    // The controller is looked up again after the check, and both lookups go through the same
    // host.
    if (getController() != null) {
      MapView controller = getController();
      // Zooms first, then sets the return date from getSelectedDate(false).
      controller.zoomToFit();
      controller.setReturnDate(controller.getSelectedDate(false));
    }
  }

  /**
   * Callback for the negative button.
   *
   * @param dialogInterface The dialog.
   * @param which           The button.
   */
  private void onNegativeClicked(DialogInterface dialogInterface, int which) {
    // Hosts other than MainActivity get nothing beyond the dialog closing.
    if (getController() != null) {
      getController().onMapReady();
    }
  }

}
