package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;

import java.util.ArrayList;

/**
 * Task that retrieves a list of locations via the
 * web service client and returns it as a list.
 */
public class FetchNameListTask extends XmlRequestRunnable<Void, ArrayList<String>> {

	/**
	 * Takes no request. The Void input is always null, and listLocations receives just the session
	 * id.
	 */
	@Override
	protected ArrayList<String> callService(
			WebServiceXmlClient client,
			String sessionId,
			Void input)
			throws WebServiceException
	{

		return client.listLocations(sessionId);

	}

}
