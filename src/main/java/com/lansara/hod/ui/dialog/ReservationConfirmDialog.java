/*
 * Confirmation AlertDialog with OK and Cancel. OK calls confirmReservationEdit on the host when it
 * is a ReservationActivity; Cancel has no listener and only closes the dialog.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.R;
import com.lansara.hod.ui.reservation.ReservationActivity;

/**
 * Asks the user for confirmation; on confirm the hosting reservation activity is notified.
 */
public class ReservationConfirmDialog extends HodDialogFragment {

    /**
     * With any other host, OK just closes the dialog.
     */
    private void onConfirmClicked(DialogInterface dialog, int id) {
        if (getActivity() instanceof ReservationActivity) {
            ReservationActivity activity = (ReservationActivity)getActivity();
            activity.confirmReservationEdit();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(requireContext().getString(R.string.reservation_confirm_message));

        builder.setPositiveButton(R.string.ok, this::onConfirmClicked);
        builder.setNegativeButton(R.string.cancel, null);

        return builder.create();
    }
}
