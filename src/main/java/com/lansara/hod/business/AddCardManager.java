/*
 * Sends card details as form data through an HttpFormClient and reports each outcome to an
 * AnalyticsSink. A HOSTED_PAGE workflow only hands event, url and form map to logAnalytics. Any
 * other workflow first writes four card fields into the caller's map, which it changes in place.
 * If PaymentDataChecks.hasSubsequentAuthFirst is true it goes to logScreenView without a request.
 * Otherwise it calls onInit, posts the form, and picks one view method from the response's
 * decision and reasonCode parameters. cancel shuts the client down.
 */
package com.lansara.hod.business;

import android.util.Log;

import app.ui.view.AnalyticsSink;

import billing.WorkflowType;

import com.lansara.hod.service.xml.async.HttpFormClient;
import com.lansara.hod.util.PaymentDataChecks;
import com.lansara.hod.ws.http.FormData;
import com.lansara.hod.ws.http.HttpCallback;
import com.lansara.hod.ws.xml.model.ModelBase;

import java.io.IOException;
import java.util.LinkedHashMap;

public class AddCardManager
{
	/**
	 * Keys written into the outgoing form map; the last two are read back from the response
	 * parameters.
	 */
	public static final String CARD_TYPE_KEY = "card_type";
	public static final String CARD_NUMBER_KEY = "card_number";
	public static final String CARD_EXPIRY_DATE_KEY = "card_expiry_date";
	public static final String CARD_CVN_KEY = "card_cvn";
	public static final String REASON_CODE_KEY = "reasonCode";
	public static final String DECISION_KEY = "decision";

	private static final String logTag = "q";
	/**
	 * cancel skips shutdown when this is null, but addCard calls it with no check.
	 */
	private final HttpFormClient cardService;
	private final AnalyticsSink view;

	public AddCardManager(final AnalyticsSink view, HttpFormClient cardService)
	{
		this.cardService = cardService;
		this.view = view;
	}

	static String getLogTag()
	{
		return logTag;
	}

	public void cancel()
	{
		if (cardService != null) {
			cardService.shutdown();
		}
	}

	/**
	 * The expiry field is month, a hyphen, then year, in that order. Because the fields go into a
	 * LinkedHashMap, any new keys land after the screen data, and keys already present are
	 * overwritten in place.
	 */
	public void addCard(
			final String event,
			final String url,
			final LinkedHashMap<String, String> formScreenData,
			final String cardType,
			final String cardNumber,
			final String expiryDateMonth,
			final String expiryDateYear,
			final String cardCNV,
			final WorkflowType workflowType)
	{
		if (workflowType == WorkflowType.HOSTED_PAGE) {
			view.logAnalytics(event, url, formScreenData);
		} else {
			formScreenData.put(CARD_TYPE_KEY, cardType);
			formScreenData.put(CARD_NUMBER_KEY, cardNumber);
			formScreenData.put(CARD_EXPIRY_DATE_KEY, expiryDateMonth + "-" + expiryDateYear);
			formScreenData.put(CARD_CVN_KEY, cardCNV);

			// This check runs after the card fields are added, so it sees them in the map.
			if (PaymentDataChecks.hasSubsequentAuthFirst(formScreenData)) {
				view.logScreenView(event, ModelBase.PaymentType.PAYMENT_CARD, url, formScreenData);
			} else {
				// onInit comes before the request, and every callback path below then calls
				// exactly one further view method.
				view.onInit();
				cardService.fetchForm(url, formScreenData, new HttpCallback<FormData>()
				{

					@Override
					public void onError(IOException thr)
					{
						Log.e(logTag, "Add Card failed", thr);
						view.onPauseTracking();
					}

					@Override
					public void onResult(FormData result)
					{
						// onDestroyUi runs on every result, null included, before the decision is
						// checked; it is not called on onError.
						view.onDestroyUi();
						if (result != null) {
							String reasonCodeMessage = null;
							String decision = null;
							if (result.getParameters() != null) {
								reasonCodeMessage = result.getParameters().get(REASON_CODE_KEY);
								decision = result.getParameters().get(DECISION_KEY);
							}
							// This local url holds the response URI and hides the url parameter;
							// it stays null when the response has no URI.
							String url = null;
							if (result.getUri() != null) {
								url = result.getUri().toString();
							}
							// REVIEW counts only with reason "200"; REVIEW with reason "100" fails
							// every branch and ends in onPauseTracking.
							if (decision != null && reasonCodeMessage != null && decision.equals("REVIEW") && reasonCodeMessage.equals("200")) {
								Log.d(logTag, "decision : " + decision + ",reason: " + reasonCodeMessage);
								view.flushEvents();
							} else if (decision != null && decision.equals("REJECT")) {
								Log.d(logTag, "decision : " + decision + ",reason: " + reasonCodeMessage);
								view.onResumeTracking();
							} else if (decision != null && decision.equals("ACCEPT")) {
								view.logRequestSent(event, ModelBase.PaymentType.PAYMENT_CARD, url, formScreenData);
							} else {
								Log.d(logTag, "decision : " + decision + ",reason: " + reasonCodeMessage);
								view.onPauseTracking();
							}
						} else {
							// A null result ends the same way as a transport error.
							Log.e(logTag, "Add Card failed, empty result");
							view.onPauseTracking();
						}
					}
				});
			}
		}
	}
}
