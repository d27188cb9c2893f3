/*
 * Cancelable alert shown before leaving the app. The positive button opens a fixed web address
 * with an ACTION_VIEW intent, and the negative button only closes the dialog. onResume tints the
 * positive button with the accent color each time the dialog resumes.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.R;

public class ExternalLinkDialog extends HodDialogFragment {
    private void onVisitLinkClicked(DialogInterface dialogInterface, int whichButton) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://link.example/hod")));
    }

    /**
     * Left empty because AlertDialog closes itself after any button click, so cancel needs no
     * action.
     */
    private static void onCancelClicked(DialogInterface dialogInterface, int whichButton) {
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.external_link_title);
        builder.setMessage(R.string.external_link_message);
        builder.setPositiveButton(R.string.external_link_open, (dialogInterface, i) -> onVisitLinkClicked(dialogInterface, i));
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> onCancelClicked(dialogInterface, i));
        builder.setInverseBackgroundForced(true);
        // Both the builder and the fragment are marked cancelable, because DialogFragment applies
        // its own cancelable flag to the dialog it shows.
        builder.setCancelable(true);
        setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog) {
            // -1 is DialogInterface.BUTTON_POSITIVE. The button can be null before the dialog has
            // been shown, which is why it is checked.
            Button positiveButton = ((AlertDialog) dialog).getButton(-1);
            if (positiveButton != null) {
                positiveButton.setTextColor(getResources().getColor(R.color.accent));
            }
        }
    }
}
