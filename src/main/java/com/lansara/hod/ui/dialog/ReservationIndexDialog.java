/*
 * Asks the user to confirm one reservation option, found by index in a string array resource and
 * named in the message. On OK it passes that index to selectOption on a ReservationActivity host.
 * Cancel, or a host of any other type, leads only to the dialog closing.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.reservation.ReservationActivity;

public class ReservationIndexDialog extends HodDialogFragment {
    public static final String KEY_INDEX = "index";

    private void onIndexSelected(final int index,
                                 @SuppressWarnings("unused") final DialogInterface dialogInterface,
                                 @SuppressWarnings("unused") final int which) {
        if (getActivity() instanceof ReservationActivity) {
            ((ReservationActivity) getActivity()).selectOption(index);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // get the option names
        final String[] names =
                getResources().getStringArray(ResourceIds.Layout.reservation_options);
        // The index defaults to 0, the first option, when there are no arguments, and getInt also
        // returns 0 for a missing key.
        int index = 0;

        if (null != getArguments()) {
            index = getArguments().getInt(KEY_INDEX);
        }

        // The index must fall inside the array: a negative value or one past the end throws
        // ArrayIndexOutOfBoundsException while the dialog is being built.
        final String message =
                getResources().getString(ResourceIds.String.reservation_option_message, names[index]);
        builder.setMessage(message);

        // Final copy so the lambda can capture the conditionally assigned index.
        final int indexValue = index;
        builder.setPositiveButton(ResourceIds.String.dialog_ok, (dialogInterface, which) -> this.onIndexSelected(indexValue, dialogInterface, which));
        builder.setNegativeButton(ResourceIds.String.dialog_cancel, null);
        return builder.create();
    }
}
