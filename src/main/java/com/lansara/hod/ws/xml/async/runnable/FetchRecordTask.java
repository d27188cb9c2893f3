/*
 * Sends a GetReservationWithQuoteRequest with the session id to the XML client's getRatePlan and
 * returns the Reservation it yields as the result of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.booking.xml.GetReservationWithQuoteRequest;
import app.reservation.dto.Reservation;

/**
 * Returns a rate plan.
 */
public class FetchRecordTask extends XmlRequestRunnable<GetReservationWithQuoteRequest, Reservation> {

	@Override
	protected Reservation callService(
			WebServiceXmlClient client,
			String sessionId,
			GetReservationWithQuoteRequest request)
			throws WebServiceException
	{

		// The Reservation is passed back unchanged; a WebServiceException from the call is
		// declared on callService and not caught here.
		return client.getRatePlan(sessionId, request);

	}

}
