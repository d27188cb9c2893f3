/*
 * Sends a GetCarParksRequest with the session id to the XML client's listRentalReceipts and
 * returns the ArrayList of app.carpark.model CarPark entries it yields as the task result.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.carpark.model.CarPark;
import app.carpark.model.GetCarParksRequest;

import java.util.ArrayList;

/**
 * Task that lists rental receipts.
 */
public class FetchItemListTask extends XmlRequestRunnable<GetCarParksRequest, ArrayList<CarPark>> {

	@Override
	protected ArrayList<CarPark> callService(
			WebServiceXmlClient client,
			String sessionId,
			GetCarParksRequest request)
			throws WebServiceException
	{

		// The list goes back unchanged; any WebServiceException from listRentalReceipts leaves
		// callService uncaught.
		return client.listRentalReceipts(sessionId, request);

	}

}
