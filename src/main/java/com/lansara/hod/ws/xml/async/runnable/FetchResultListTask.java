/*
 * Sends a GetReservationsRequest with the session id to the XML client's listReservationHistory
 * and returns the ArrayList of ReservationLight it produces as the task result.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.booking.xml.GetReservationsRequest;
import app.reservation.dto.ReservationLight;

import java.util.ArrayList;

/**
 * Return a list of reservations based on criteria
 */
public class FetchResultListTask extends XmlRequestRunnable<GetReservationsRequest, ArrayList<ReservationLight>> {

	@Override
	protected ArrayList<ReservationLight> callService(
			WebServiceXmlClient client,
			String sessionId,
			GetReservationsRequest request)
			throws WebServiceException
	{

		// The request is forwarded unchanged and the client's list is returned directly, empty or
		// not; a WebServiceException from listReservationHistory propagates to the caller.
		return client.listReservationHistory(sessionId, request);

	}

}
