/*
 * Sends a SearchForCarsRequest with the session id to the XML client's getRentalDetail and returns
 * the SearchForCarsResponse it yields, which makes these the input and result types of this
 * XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.carpark.model.SearchForCarsRequest;
import app.carpark.model.SearchForCarsResponse;

/**
 * Task to retrieve rental details.
 */
public class ConvertTask extends XmlRequestRunnable<SearchForCarsRequest, SearchForCarsResponse> {

	@Override
	protected SearchForCarsResponse callService(
			WebServiceXmlClient client,
			String sessionId,
			SearchForCarsRequest request)
			throws WebServiceException
	{

		// The client's response is returned as is; a WebServiceException thrown by the call
		// propagates out of callService.
		return client.getRentalDetail(sessionId, request);

	}

}
