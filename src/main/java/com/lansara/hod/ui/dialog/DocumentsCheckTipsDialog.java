/*
 * Builds one message from a fixed intro plus three bulleted tips. The licence-only tips are used
 * when the account manager reports LICENCE_ONLY capture mode for the host's screen view, and the
 * general tips otherwise. The dialog can only be left through OK, which calls showLogin on that
 * same screen view.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.R;
import com.lansara.hod.business.CommonAccountManager;
import dagger.hilt.android.AndroidEntryPoint;
import documents.DocumentOptions;
import app.ui.view.ListView2;

import javax.inject.Inject;

/**
 * Shows a list of tips before the document check.
 * The tips shown depend on the capture mode of the current user.
 * Confirming the dialog asks the screen view to show the login.
 */
@AndroidEntryPoint
public class DocumentsCheckTipsDialog extends HiltDocumentsCheckTipsDialogBase {

    @Inject CommonAccountManager commonAccountManager;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // Fetched once; both the capture mode lookup and the OK handler use this instance.
        final ListView2 screenView = getHostActivity().getScreenView();

        DocumentOptions captureMode = commonAccountManager.getCaptureMode(screenView);

        String message = requireContext().getString(R.string.documents_tips_message);

        // Puts each tip in its own paragraph after a blank line, prefixed by a bullet character.
        String bullet = "\n\n\u2022 ";
        if (captureMode == DocumentOptions.LICENCE_ONLY){
            message += bullet + requireContext().getString(R.string.documents_tips_licence_only_first);
            message += bullet + requireContext().getString(R.string.documents_tips_licence_only_second);
            message += bullet+ requireContext().getString(R.string.documents_tips_licence_only_third);

        } else {
            message += bullet + requireContext().getString(R.string.documents_tips_first);
            message += bullet + requireContext().getString(R.string.documents_tips_second);
            message += bullet + requireContext().getString(R.string.documents_tips_third);
        }

        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (dialog, id) -> continueWithBooking(screenView, dialog, id));
        // Cancelable is turned off on both the builder and the dialog, so back presses and outside
        // taps don't close it and OK is the only way out.
        builder.setCancelable(false);

        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        return alert;
    }

    /**
     * The dialog and button id are ignored; AlertDialog's own button handling closes the dialog.
     */
    private static void continueWithBooking(ListView2 screenView, DialogInterface dialog, int id) {
        screenView.showLogin();
    }
}
