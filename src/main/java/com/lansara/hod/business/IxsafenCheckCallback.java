/*
 * Ends the documents check: a non-null check record lets the view continue, while a null record or
 * a failed request is logged and shown as a banner.
 */
package com.lansara.hod.business;

import android.util.Log;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import app.ui.view.ListView2;

import checks.OnfidoCheckRecord;

class IxsafenCheckCallback implements ServiceCallback<OnfidoCheckRecord>
{
    final IxsafenFlowListener listener;
    final ListView2 view;

    IxsafenCheckCallback(IxsafenFlowListener listener, ListView2 view)
    {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onError(WebServiceException error)
    {
        Log.e(DocumentsCheckManager.getTag(), "Documents Check error", error);
        view.showBanner();
    }

    @Override
    public void onResult(OnfidoCheckRecord checkHistory)
    {
        // A null record goes through onError, so it ends like a failed request.
        if (checkHistory == null)
            onError(new WebServiceException("Check is null"));
        else
            view.onContinue();
    }
}
