/*
 * Sends a QuoteReservationRequest with the session id to the XML client's getBookingSummary and
 * returns the ReservationQuote it gives back as the result of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.carpark.model.QuoteReservationRequest;
import app.carpark.model.ReservationQuote;

/**
 * Task to look up summary of a reservation.
 */
public class QueryInfoTask extends XmlRequestRunnable<QuoteReservationRequest, ReservationQuote> {

	@Override
	protected ReservationQuote callService(
			WebServiceXmlClient client,
			String sessionId,
			QuoteReservationRequest request)
			throws WebServiceException
	{

		// The quote is returned exactly as received; a WebServiceException from the call
		// propagates out of callService.
		return client.getBookingSummary(sessionId, request);

	}

}
