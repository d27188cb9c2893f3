/*
 * Builds a non-cancelable confirmation dialog whose text depends on the account's document capture
 * mode, and routes its two buttons to the host's screen view. The screen view is fetched once in
 * onCreateDialog and captured by both button lambdas, so the buttons act on the view that existed
 * when the dialog was built.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.ResourceIds;

import dagger.hilt.android.AndroidEntryPoint;
import documents.DocumentOptions;
import app.ui.view.ListView2;

import javax.inject.Inject;

@AndroidEntryPoint
public class CancelDocumentsCheckDialog extends CancelDocumentsCheckDialogHiltBase {
    /**
     * Set by field injection before onCreateDialog runs; it is package-private so the members
     * injector in this package can assign it directly.
     */
    @Inject
    CommonAccountManager commonAccountManager;

    /**
     * The positive choice sends the user to the login step; the dialog and which arguments are not
     * read.
     */
    private static void onConfirmPositive(final ListView2 screenView, final DialogInterface dialog, final int which) {
        screenView.showLogin();
    }

    private static void onConfirmNegative(final ListView2 screenView, final DialogInterface dialog, final int which) {
        screenView.onContinue();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final ListView2 screenView = getHostActivity().getScreenView();
        DocumentOptions documentOptions = commonAccountManager.getCaptureMode(screenView);

        // Only LICENCE_ONLY gets the licence-only text; every other value, including null, falls
        // through to the general message.
        if (documentOptions == DocumentOptions.LICENCE_ONLY) {
            final String message = requireContext().getString(ResourceIds.String.cancel_documents_check_licence_only_message);
            builder.setMessage(message);
        } else {
            final String message = requireContext().getString(ResourceIds.String.cancel_documents_check_message);
            builder.setMessage(message);
        }

        builder.setPositiveButton(ResourceIds.String.cancel_documents_check_positive_button, (dialog, which) -> onConfirmPositive(screenView, dialog, which));

        builder.setNegativeButton(ResourceIds.String.cancel_documents_check_negative_button, (dialog, which) -> onConfirmNegative(screenView, dialog, which));

        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        // A DialogFragment applies its own cancelable flag to the dialog it shows, so this
        // fragment-level call is what stops back presses and outside taps from dismissing it.
        setCancelable(false);

        return dialog;
    }
}
