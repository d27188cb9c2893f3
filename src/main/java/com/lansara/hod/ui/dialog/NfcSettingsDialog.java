package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.reservation.ReservationActivity;

/**
 * Simple confirm dialog prompting the user to enable NFC functionality on
 * the device.
 */
public class NfcSettingsDialog extends HodDialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setMessage(getString(ResourceIds.String.NFC_DISABLED_MESSAGE));
    builder.setPositiveButton(ResourceIds.String.OPEN_SETTINGS_BUTTON,
        this::onSettingsClicked);
    // A null listener means cancel only closes the dialog.
    builder.setNegativeButton(ResourceIds.String.CANCEL_BUTTON, null);
    return builder.create();
  }

  /**
   * Callback for the settings button being clicked.
   *
   * @param dialog The dialog.
   * @param which  The button.
   */
  private void onSettingsClicked(DialogInterface dialog, int which) {
    // Settings open only from a ReservationActivity host. Elsewhere, confirm just closes the
    // dialog.
    if (getActivity() instanceof ReservationActivity) {
      ((ReservationActivity) getActivity()).startActivity(
          new Intent(Settings.ACTION_NFC_SETTINGS));
    }
  }

}
