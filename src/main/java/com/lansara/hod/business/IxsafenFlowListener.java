/*
 * Receives capture outcomes and posts each one to the manager's main-thread handler. On success it
 * removes the finished document and may skip a linked one. It then either starts the next capture
 * with the stored token or, when the list is empty, clears the token and fetches the check
 * history, which IxsafenCheckCallback turns into onContinue or a banner. Cancel shows the
 * confirmation, and errors show the banner.
 */
package com.lansara.hod.business;

import android.util.Log;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.lansara.hod.business.ixsafen.IxsafenCallback;
import com.lansara.hod.ui.common.AbstractHODActivity;

import app.ui.view.ListView2;

import documents.Applicant;
import documents.DocumentHolder;
import documents.IdentityDocumentType;

import java.util.ArrayList;

class IxsafenFlowListener implements IxsafenCallback
{
    final DocumentsCheckManager manager;
    final ListView2 view;
    final AbstractHODActivity activity;

    IxsafenFlowListener(DocumentsCheckManager manager, ListView2 view, AbstractHODActivity activity)
    {
        this.manager = manager;
        this.view = view;
        this.activity = activity;
    }

    private void processNextDocument(ListView2 view, IdentityDocumentType secondaryDocument, AbstractHODActivity activity)
    {
        ArrayList<DocumentHolder> documents = view.getAccountInfo().getDocuments();
        if (documents == null || documents.isEmpty())
            view.showBanner();
        else
        {
            // The first entry is the document just captured; the shortened list is written back,
            // so later results see it.
            documents.remove(0);
            view.getAccountInfo().setDocuments(documents);
            Applicant applicant = view.getAccountInfo();
            String country = null;
            if (applicant != null && applicant.getCountry() != null)
                country = applicant.getCountry();

            if (documents.isEmpty())
            {
                // The token is cleared before the history fetch, so it is not reused for another
                // capture.
                view.getAccountInfo().setCity(null);
                manager.ixsafenManager.fetchCheckHistory(country, new IxsafenCheckCallback(this, view));
            }
            else
            {
                // If this document was linked to last one, we don't need to capture it
                if (secondaryDocument != null)
                {
                    // Example: with [ID or passport, resident permit linked to ID_CARD, licence],
                    // a first capture that reports ID_CARD loses its own entry above and the
                    // resident permit here, leaving only the licence.
                    IdentityDocumentType linkedDocument = documents.get(0).secondaryDocument;
                    if (linkedDocument != null && linkedDocument == secondaryDocument)
                        documents.remove(0);
                }

                String docToken = view.getAccountInfo().getCity();
                if (documents.isEmpty())
                {
                    view.getAccountInfo().setCity(null);
                    manager.ixsafenManager.fetchCheckHistory(country, new IxsafenCheckCallback(this, view));
                }
                else if (docToken != null)
                    manager.startDocumentCapture(activity, view, docToken, documents);
                else
                    view.showBanner();
            }
        }
    }

    private static void reportError(Exception error, ListView2 view)
    {
        Log.e(DocumentsCheckManager.getTag(), "Documents Check error", error);
        view.showBanner();
    }

    @Override
    public void onSuccess(@Nullable IdentityDocumentType secondaryDocument)
    {
        manager.mainHandler.post(() -> processNextDocument(view, secondaryDocument, activity));
    }

    @Override
    public void onCancel()
    {
        manager.mainHandler.post(view::showConfirmation);
    }

    @Override
    public void onError(@NonNull Exception error)
    {
        manager.mainHandler.post(() -> reportError(error, view));
    }
}
