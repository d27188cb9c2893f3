/*
 * Sends a CancelReservationRequest with the session id to the XML client's submitSignupRequest;
 * nothing is returned, so the task's result type is Void.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.booking.xml.CancelReservationRequest;

/**
 * Task that submits a signup request.
 */
public class SaveEntityTask extends XmlRequestRunnable<CancelReservationRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			CancelReservationRequest request)
			throws WebServiceException
	{

		// A WebServiceException from submitSignupRequest is not caught and ends the task before
		// the return below.
		client.submitSignupRequest(sessionId, request);

		// Void has no instances; null is the only result.
		return null;

	}

}
