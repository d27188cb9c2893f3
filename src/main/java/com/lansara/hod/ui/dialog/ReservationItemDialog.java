/*
 * Lists the reservation options from a string array resource. When one is tapped, its position
 * goes to showSlotDialog on a ReservationActivity host, and the tap also closes the dialog.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.reservation.ReservationActivity;

public class ReservationItemDialog extends HodDialogFragment {

    /**
     * which is the zero-based position of the tapped item in that array, so the first option gives
     * 0.
     */
    private void onItemSelected(@SuppressWarnings("unused") final DialogInterface dialogInterface, final int which) {
        if (getActivity() instanceof ReservationActivity) {
            ((ReservationActivity) getActivity()).showSlotDialog(which);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setItems(ResourceIds.Layout.reservation_options, this::onItemSelected);
        return builder.create();
    }
}
