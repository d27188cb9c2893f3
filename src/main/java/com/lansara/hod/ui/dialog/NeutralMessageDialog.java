/*
 * Bottom-anchored message dialog whose neutral button reattaches the host's view and whose OK
 * button only closes it.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;

public class NeutralMessageDialog extends HodDialogFragment {
    /**
     * If getHostActivity returns null, the click only closes the dialog.
     */
    private void onNeutralClick(DialogInterface dialog, int which) {
        if (getHostActivity() != null) {
            getHostActivity().attachView();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), ResourceIds.Style.neutral_message_dialog_theme);
        builder.setMessage(ResourceIds.String.neutral_message_dialog_message);

        // Neutral Button
        builder.setNeutralButton(ResourceIds.String.neutral_message_dialog_neutral_button, (dialog, which) -> onNeutralClick(dialog, which));

        // Positive Button
        builder.setPositiveButton(android.R.string.ok, null);

        final AlertDialog dialog = builder.create();
        // getWindow can return null, so gravity is set only when a window exists; it places the
        // dialog at the bottom of the screen.
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        return dialog;
    }
}
