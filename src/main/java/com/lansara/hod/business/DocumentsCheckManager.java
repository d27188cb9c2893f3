/*
 * Drives identity document capture. startDocumentsCheck builds the required documents, stores them
 * on the view's account info and obtains a token, fetching a profile first when the view has no
 * currency. The token is saved with setCity. The first document is then captured either at once or
 * after the view collects a country, which arrives in handleCountryResult. Capture outcomes reach
 * handleIxsafenResult, whose IxsafenFlowListener removes finished documents from the shared list
 * and repeats the capture until none remain.
 */
package com.lansara.hod.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.lansara.hod.business.ixsafen.IxsafenCallback;
import com.lansara.hod.business.ixsafen.IxsafenManager;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import app.ui.view.ListView2;

import documents.DocumentHolder;
import documents.IdentityDocumentType;

import documents.DocumentOptions;
import hod.view.Reservation;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;

import javax.inject.Inject;

import ixsafen.IxsafenProfile;

/**
 * Runs the identity documents check: builds the list of required documents and drives their capture.
 */
public final class DocumentsCheckManager
{
	/**
	 * Log tag that the callback classes in this package read through getTag.
	 */
	private static final String TAG = "u";
    /**
     * Injected after construction; the callbacks reach it as manager.ixsafenManager, so it stays
     * package-visible.
     */
    @Inject IxsafenManager ixsafenManager;
    /**
     * Bound to the main looper. IxsafenFlowListener posts its callbacks here so that view updates
     * run on the main thread.
     */
    final Handler mainHandler;

    @Inject
	public DocumentsCheckManager(@ApplicationContext Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

	static String getTag()
	{
		return TAG;
	}
	
	/**
	 * Each holder is one capture step, in capture order, with the licence last. Enum values
	 * without a case give an empty list, which startDocumentsCheck reports with a banner; a null
	 * requirement throws at the switch.
	 */
	private ArrayList<DocumentHolder> buildDocumentList(DocumentOptions requirement)
	{
		ArrayList<DocumentHolder> primaryToSecondary = new ArrayList<>(2);
		switch (requirement)
		{
			case LICENCE_ONLY:
				primaryToSecondary.add(new DocumentHolder(IdentityDocumentType.DRIVING_LICENCE, null));
				break;
			case LICENCE_AND_ID_OR_PASSPORT:
				primaryToSecondary.add(new DocumentHolder(new IdentityDocumentType[]{IdentityDocumentType.ID_CARD, IdentityDocumentType.PASSPORT}));
				primaryToSecondary.add(new DocumentHolder(IdentityDocumentType.DRIVING_LICENCE, null));
				break;
			case LICENCE_AND_ID_OR_PASSPORT_OR_RESIDENT_PERMIT:
				primaryToSecondary.add(new DocumentHolder(new IdentityDocumentType[]{IdentityDocumentType.ID_CARD, IdentityDocumentType.PASSPORT, IdentityDocumentType.RESIDENT_PERMIT}));
				primaryToSecondary.add(new DocumentHolder(IdentityDocumentType.DRIVING_LICENCE, null));
				break;
			case LICENCE_AND_ID_OR_LICENCE_AND_PASSPORT_AND_RESIDENT_PERMIT:
				primaryToSecondary.add(new DocumentHolder(new IdentityDocumentType[]{IdentityDocumentType.ID_CARD, IdentityDocumentType.PASSPORT}));
				// Resident permit step linked to ID_CARD; IxsafenFlowListener skips it when the
				// previous capture reports that same linked document.
				primaryToSecondary.add(new DocumentHolder(IdentityDocumentType.RESIDENT_PERMIT, IdentityDocumentType.ID_CARD));
				primaryToSecondary.add(new DocumentHolder(IdentityDocumentType.DRIVING_LICENCE, null));
				break;
		}
		return primaryToSecondary;
	}

	/**
	 * Requests the token from fetchConfigValue; on success the token is stored and capture of the
	 * first listed document starts.
	 */
	final void fetchIxsafenToken(AbstractHODActivity activity, ListView2 view, ArrayList<DocumentHolder> documents)
	{
		ServiceCallback<String> tokenFetchingCallback = new ServiceCallback<String>()
		{
			@Override
			public void onError(WebServiceException error)
			{
				Log.e(getTag(), "Documents Check error", error);
				view.showBanner();
			}
			
			@Override
			public void onResult(String token)
			{
				// A null token goes through onError, so it ends like a failed request: a log
				// entry, then the banner.
				if (token == null)
					onError(new WebServiceException("ixsafen Token is null"));
				else
				{
					// Kept for the following document captures
					view.getAccountInfo().setCity(token);
					startDocumentCapture(activity, view, token, documents);
				}
			}
		};
		ixsafenManager.fetchConfigValue(tokenFetchingCallback);
	}

	public boolean isDocumentsCheckValid(String city)
	{
		return ixsafenManager.shouldAllowCheck(city);
	}
	
	/**
	 * Only the first pending document is captured, using the token stored by fetchIxsafenToken
	 * through setCity. RESULT_OK without data does nothing.
	 */
	public void handleCountryResult(AbstractHODActivity activity, int resultCode, Intent data, ListView2 view)
	{
		if (resultCode == Activity.RESULT_OK)
		{
			if (data != null)
			{
				String countryCode = data.getStringExtra("countryCode");
				String docToken = view.getAccountInfo().getCity();
                ArrayList<DocumentHolder> documents = view.getAccountInfo().getDocuments();
                // Capture needs both a pending document and the stored token; if either is
                // missing, the view shows the banner.
                if (documents != null && !documents.isEmpty() && docToken != null)
                {
                    DocumentHolder document = documents.get(0);
                    ixsafenManager.startCapture(activity, docToken, document, countryCode);
                }
                else
                    view.showBanner();
			}
		}
		else if (resultCode == Activity.RESULT_CANCELED)
			view.showConfirmation();
		else
			view.showBanner();
	}
	
	public void handleIxsafenResult(AbstractHODActivity activity, int resultCode, Intent data, ListView2 view)
	{
		// A new listener for each result; it keeps this manager so it can post to mainHandler and
		// move on to the next document.
		IxsafenCallback ixsafenListener = new IxsafenFlowListener(this, view, activity);
		ixsafenManager.handleActivityResult(resultCode, data, ixsafenListener);
	}
	
	public void startDocumentCapture(AbstractHODActivity activity, ListView2 view, String ixsafenToken, ArrayList<DocumentHolder> documents)
	{
		// Once the activity is finishing, nothing is shown or captured.
		if (activity.isFinishing())
			return;
		
		if (documents == null || documents.isEmpty())
			view.showBanner();
		else
		{
			DocumentHolder holder = documents.get(0);
			IdentityDocumentType documentType = holder.primaryDocument;
			// A licence, ID card or resident permit needs a country first, so the view gets the
			// type and a suggested country through sendMessage; any other type is captured at once
			// with no country.
			if (documentType == IdentityDocumentType.DRIVING_LICENCE || documentType == IdentityDocumentType.ID_CARD
					|| documentType == IdentityDocumentType.RESIDENT_PERMIT)
			{
				// Suggested country, in fallback order: for a licence, the rental details country;
				// then the address update; then the search params. Without a cart it stays null.
				String countryOfResidence = null;
				Reservation cart = view.getRentalDetails();
				if (cart != null)
				{
					if (documentType == IdentityDocumentType.DRIVING_LICENCE && cart.getRentalDetails() != null)
						countryOfResidence = cart.getRentalDetails().getCountryCode();
					if (countryOfResidence == null && cart.getAddressUpdate() != null)
						countryOfResidence = cart.getAddressUpdate().getCountryCode();
					if (countryOfResidence == null && view.getSearchParams() != null)
						countryOfResidence = view.getSearchParams().getCountryCode();
				}
				view.sendMessage(documentType, countryOfResidence);
			}
			else
				ixsafenManager.startCapture(activity, ixsafenToken, holder, null);
		}
	}

	public void startDocumentsCheck(AbstractHODActivity activity, ListView2 view, DocumentOptions requirement)
	{
		ArrayList<DocumentHolder> documents = buildDocumentList(requirement);
		
		// Stored before any request, because later steps read and shrink this same list through
		// the account info.
		view.getAccountInfo().setDocuments(documents);
		
		if (documents.isEmpty())
		{
			Log.e(TAG, "Docs to send are empty");
			view.showBanner();
		}
		else
		{
			// With a currency the profile step is skipped; otherwise DocumentsCheckCallback
			// fetches the profile and then the token.
			if (view.getCurrency() != null)
				fetchIxsafenToken(activity, view, documents);
			else
			{
				ServiceCallback<IxsafenProfile> profileFetchingCallback = new DocumentsCheckCallback(this, view, activity, documents);
				ixsafenManager.fetchCheckResult(profileFetchingCallback);
			}
		}
	}
}
