/*
 * Sends a SearchForCarParksRequest with the session id to the XML client's listRentals and returns
 * the ArrayList of SearchForCarParksResponseElement it yields as the task's result.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.carpark.model.SearchForCarParksRequest;
import app.carpark.model.SearchForCarParksResponseElement;

import java.util.ArrayList;

/**
 * Task that retrieves a list of all matching rentals.
 *
 */
public class FetchDetailListTask extends XmlRequestRunnable<SearchForCarParksRequest, ArrayList<SearchForCarParksResponseElement>> {

	@Override
	protected ArrayList<SearchForCarParksResponseElement> callService(
			WebServiceXmlClient client,
			String sessionId,
			SearchForCarParksRequest request)
			throws WebServiceException
	{

		// The list from the client is returned directly, so an empty or null list from listRentals
		// reaches the caller unchanged; a WebServiceException propagates likewise.
		return client.listRentals(sessionId, request);

	}

}
