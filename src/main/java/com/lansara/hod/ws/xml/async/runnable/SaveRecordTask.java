/*
 * Sends a ModifyReservationRequest with the session id to the XML client's submitBooking; the task
 * produces no value, so its result type is Void.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.booking.xml.ModifyReservationRequest;

/**
 * Submits a booking.
 */
public class SaveRecordTask extends XmlRequestRunnable<ModifyReservationRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			ModifyReservationRequest request)
			throws WebServiceException
	{
		
		// If submitBooking throws WebServiceException, it reaches the caller and the return below
		// is skipped.
		client.submitBooking(sessionId, request);
		
		// Void has no instances, so null is returned.
		return null;
		
	}

}
