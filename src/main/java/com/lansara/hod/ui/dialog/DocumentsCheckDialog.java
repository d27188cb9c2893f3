/*
 * Builds a dialog listing the documents the user must have ready, chosen from the account's
 * capture mode, and moves on to DocumentsCheckTipsDialog from its only button. LICENCE_ONLY yields
 * a single fixed text; other modes yield a heading followed by bullet lines; null or NONE raises
 * an exception.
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

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class DocumentsCheckDialog extends HiltDocumentsCheckDialogBase {
    @Inject
    CommonAccountManager commonAccountManager;

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final ListView2 screenView = getHostActivity().getScreenView();

        final StringBuilder message;

        DocumentOptions documentOptions = commonAccountManager.getCaptureMode(screenView);
        if (documentOptions == DocumentOptions.LICENCE_ONLY) {
            message = new StringBuilder(requireContext().getString(ResourceIds.String.documents_check_licence_only_message));
        } else if (documentOptions != null && documentOptions != DocumentOptions.NONE) {
            // Up to three entries are added; the initial capacity of two only sizes the backing
            // array, and the list grows as needed.
            final ArrayList<String> documents = new ArrayList<>(2);

            // Each mode adds at most one of the first three lines. Example:
            // LICENCE_AND_ID_OR_PASSPORT gives id_or_passport, required and additional, three
            // bullets. LICENCE_AND_ID_OR_LICENCE_AND_PASSPORT_AND_RESIDENT_PERMIT gives
            // resident_permit, required and additional. Any other mode gives just the last two.
            if (documentOptions == DocumentOptions.LICENCE_AND_ID_OR_PASSPORT) {
                documents.add(requireContext().getString(ResourceIds.String.documents_check_id_or_passport));
            } else if (documentOptions == DocumentOptions.LICENCE_AND_ID_OR_PASSPORT_OR_RESIDENT_PERMIT) {
                documents.add(requireContext().getString(ResourceIds.String.documents_check_id_or_passport_or_resident_permit));
            }

            if (documentOptions == DocumentOptions.LICENCE_AND_ID_OR_LICENCE_AND_PASSPORT_AND_RESIDENT_PERMIT) {
                documents.add(requireContext().getString(ResourceIds.String.documents_check_resident_permit));
            }

            documents.add(requireContext().getString(ResourceIds.String.documents_check_required_document));
            documents.add(requireContext().getString(ResourceIds.String.documents_check_additional_document));

            message = new StringBuilder(requireContext().getString(ResourceIds.String.documents_check_message));
            for (String document : documents) {
                // Each document is preceded by a blank line and a bullet character, so the entries
                // appear as a spaced list under the heading.
                message.append("\n\n\u2022 ").append(document);
            }
        } else {
            throw new IllegalStateException("DocumentsCheckDialog is called but documentOptions is NONE");
        }

        builder.setMessage(message.toString());

        builder.setPositiveButton(ResourceIds.String.documents_check_positive_button, (dialog, which) -> navigateToNextStep(dialog, which));

        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Opens the tips dialog through the host activity; the click's dialog and which arguments are
     * not read.
     */
    private void navigateToNextStep(DialogInterface dialog, int which) {
        getHostActivity().openDialog(DocumentsCheckTipsDialog.class);
    }
}
