/*
 * Builds an alert with a fixed message and two buttons. Only the positive button has a handler,
 * which asks the account fragment of a MainActivity host to reload its data. The negative button
 * gets a null listener, so it only closes the dialog.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.MainActivity;

/**
 * Confirmation dialog whose confirm button closes the account through MainActivity's account fragment (reloadData).
 */
public class ConfirmDialog extends HodDialogFragment {

    /**
     * Both parameters exist only to match the click-listener shape, and the work depends solely on
     * the host activity.
     */
    private void onConfirmClicked(@SuppressWarnings("unused") final DialogInterface dialog,
                                  @SuppressWarnings("unused") final int which) {
        final FragmentActivity activity = getActivity();

        // Any other host is ignored. getActivity() is null once the fragment is detached, and
        // instanceof is then false, so nothing runs.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getAccountFragment().reloadData();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final String message =
                requireContext().getString(ResourceIds.String.confirm_action_message);
        builder.setMessage(message);
        builder.setPositiveButton(ResourceIds.String.confirm_action_button,
                (dialogInterface, idx) -> onConfirmClicked(dialogInterface, idx));
        builder.setNegativeButton(ResourceIds.String.dialog_cancel, null);
        return builder.create();
    }
}
