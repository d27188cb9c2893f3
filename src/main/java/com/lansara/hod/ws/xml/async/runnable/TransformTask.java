/*
 * Sends a LocateVehicleRequest with the session id to the XML client's getRentalAgreement and
 * returns the LocateVehicleResponseElement it yields as the result of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.carpark.model.LocateVehicleRequest;
import app.carpark.model.LocateVehicleResponseElement;

/**
 * Task to retrieve a rental agreement.
 */
public class TransformTask extends XmlRequestRunnable<LocateVehicleRequest, LocateVehicleResponseElement> {

	@Override
	protected LocateVehicleResponseElement callService(
			WebServiceXmlClient client,
			String sessionId,
			LocateVehicleRequest request)
			throws WebServiceException
	{
		
		// The element is returned exactly as the client produced it; any WebServiceException from
		// getRentalAgreement propagates out of callService uncaught.
		return client.getRentalAgreement(sessionId, request);
		
	}

}
