/*
 * Shows a one-button alert with a fixed change-password message. Once it is dismissed, it closes
 * the host screen with its transition when that host is a ChangePasswordActivity.
 */
package com.lansara.hod.ui.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.dialog.HodDialogFragment;

public class ChangePasswordMessageDialog extends HodDialogFragment {
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(ResourceIds.String.change_password_dialog_message);
        // A null listener makes OK simply dismiss the dialog, which leads into onDismiss below.
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The superclass is called first, so its dismissal handling finishes before the host is
        // closed.
        super.onDismiss(dialogInterface);
        // Leave the change password screen once the message is dismissed.
        if (getHostActivity() instanceof ChangePasswordActivity) {
            getHostActivity().finishWithTransition();
        }
    }
}
