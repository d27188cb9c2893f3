/*
 * Handles the profile that is fetched when a documents check starts and the view has no currency.
 * A profile with an applicant id leads straight to the token fetch. Otherwise the latest check is
 * requested once more through DocumentsCheckRetryCallback before the token fetch. Errors are
 * logged and end in a banner.
 */
package com.lansara.hod.business;

import android.util.Log;

import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import app.ui.view.ListView2;

import ixsafen.IxsafenProfile;

import java.util.ArrayList;

class DocumentsCheckCallback implements ServiceCallback<IxsafenProfile>
{
    final DocumentsCheckManager manager;
    final ListView2 view;
    final AbstractHODActivity activity;
    /**
     * Raw list of DocumentHolder steps built by the manager, handed unchanged to the token fetch.
     */
    final ArrayList documents;

    DocumentsCheckCallback(DocumentsCheckManager manager, ListView2 view, AbstractHODActivity activity, ArrayList documents)
    {
        this.manager = manager;
        this.view = view;
        this.activity = activity;
        this.documents = documents;
    }

    @Override
    public void onError(WebServiceException error)
    {
        Log.e(DocumentsCheckManager.getTag(), "Documents Check error", error);
        view.showBanner();
    }

    @Override
    public void onResult(IxsafenProfile profile)
    {
        // Without an applicant id, the profile is requested again before fetching the token
        if (profile == null || profile.getApplicantId() == null)
            manager.ixsafenManager.fetchLatestCheck(new DocumentsCheckRetryCallback(this));
        else
            manager.fetchIxsafenToken(activity, view, documents);
    }
}
