/*
 * Takes a String input and passes it, with the session id, as the second argument to the XML
 * client's listPromoCodes, returning the ArrayList of strings it gets back.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;

import java.util.ArrayList;

/**
 * Task to return a list of promo codes
 */
public class FetchNamesTask extends XmlRequestRunnable<String, ArrayList<String>> {

	@Override
	protected ArrayList<String> callService(
			WebServiceXmlClient client,
			String sessionId,
			String input)
			throws WebServiceException
	{

		// The input string is forwarded unchanged and the list is returned directly; a
		// WebServiceException from the call propagates.
		return client.listPromoCodes(sessionId, input);

	}

}
