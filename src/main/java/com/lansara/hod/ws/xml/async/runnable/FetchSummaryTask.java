/*
 * Sends a GetReservationItemizedCostRequest with the session id to the XML client's
 * getReservationDetails and returns the GetReservationItemizedCostResponse it gives back as this
 * XmlRequestRunnable's result.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.billing.GetReservationItemizedCostRequest;
import app.billing.GetReservationItemizedCostResponse;

/**
 * A task that returns reservation details.
 */
public class FetchSummaryTask extends XmlRequestRunnable<GetReservationItemizedCostRequest, GetReservationItemizedCostResponse> {

	@Override
	protected GetReservationItemizedCostResponse callService(
			WebServiceXmlClient client,
			String sessionId,
			GetReservationItemizedCostRequest request)
			throws WebServiceException
	{

		// The response is returned exactly as received from the client, and any
		// WebServiceException from the call propagates out of callService.
		return client.getReservationDetails(sessionId, request);

	}

}
