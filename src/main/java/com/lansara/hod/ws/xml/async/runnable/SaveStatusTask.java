/*
 * Sends a RetrieveUserNameRequest with the session id to the XML client's confirmSignup and yields
 * no value, so Void is the result type of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import signup.RetrieveUserNameRequest;

/**
 * Task that confirms a signup.
 */
public class SaveStatusTask extends XmlRequestRunnable<RetrieveUserNameRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			RetrieveUserNameRequest request)
			throws WebServiceException
	{

		// A WebServiceException from confirmSignup is not caught and ends the task before the
		// return below.
		client.confirmSignup(sessionId, request);
		
		// Void has no instances; null is the only possible result.
		return null;

	}

}
