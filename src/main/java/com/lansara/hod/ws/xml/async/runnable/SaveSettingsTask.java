/*
 * Sends a StartOrEndReservationRequest with the session id to the XML client's
 * processRentalChange; no value is produced, so the task's result type is Void.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.carpark.model.StartOrEndReservationRequest;

/**
 * Task that processes a rental change.
 */
public class SaveSettingsTask extends XmlRequestRunnable<StartOrEndReservationRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			StartOrEndReservationRequest request)
			throws WebServiceException
	{

		// The request is forwarded unchanged; a WebServiceException from processRentalChange
		// propagates and skips the return below.
		client.processRentalChange(sessionId, request);

		// Void cannot be instantiated, so null is returned.
		return null;

	}

}
