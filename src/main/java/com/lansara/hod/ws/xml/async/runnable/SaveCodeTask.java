/*
 * Sends a ModifyValueAddedServicesRequest with the session id to the XML client's cancelBooking;
 * the task has no result value, so its result type is Void.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.booking.xml.ModifyValueAddedServicesRequest;

/**
 * Cancels a booking.
 *
 */
public class SaveCodeTask extends XmlRequestRunnable<ModifyValueAddedServicesRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			ModifyValueAddedServicesRequest request)
			throws WebServiceException
	{

		// A WebServiceException from cancelBooking propagates and the return below is not reached.
		client.cancelBooking(sessionId, request);

		// null is the only value a Void method can return.
		return null;

	}

}
