/*
 * Second step after a profile with no applicant id. Any result, even null, moves on to the token
 * fetch, while an error is logged and ends in a banner. It reuses the first callback's manager,
 * view, activity and document list.
 */
package com.lansara.hod.business;

import android.util.Log;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import ixsafen.IxsafenProfile;

/**
 * Fetches the token once the profile has been requested again.
 */
class DocumentsCheckRetryCallback implements ServiceCallback<IxsafenProfile>
{
    final DocumentsCheckCallback callback;

    DocumentsCheckRetryCallback(DocumentsCheckCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onError(WebServiceException error)
    {
        Log.e(DocumentsCheckManager.getTag(), "Documents Check error", error);
        callback.view.showBanner();
    }

    @Override
    public void onResult(IxsafenProfile retriedProfile)
    {
        callback.manager.fetchIxsafenToken(callback.activity, callback.view, callback.documents);
    }
}
