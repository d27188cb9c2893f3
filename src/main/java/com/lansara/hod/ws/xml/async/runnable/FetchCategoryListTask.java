/*
 * Needs no input; it asks the XML client's listVehicleClasses for the given session and returns
 * the ArrayList of carbooking CarPark entries it gets back.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import carbooking.CarPark;

import java.util.ArrayList;

/**
 * Task to retrieve list of vehicle classes.
 *
 */
public class FetchCategoryListTask extends XmlRequestRunnable<Void, ArrayList<CarPark>> {

	@Override
	protected ArrayList<CarPark> callService(
			WebServiceXmlClient client,
			String sessionId,
			Void input)
			throws WebServiceException
	{

		// Only the session id is sent; the list comes straight from the client, and any
		// WebServiceException from the call propagates.
		return client.listVehicleClasses(sessionId);

	}

}
