/*
 * Runs one web-service call for an asynchronous request: it passes the session id and an
 * IsUniqueUserNameRequest to the XML client and returns the Boolean the client gives back.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import signup.IsUniqueUserNameRequest;

/**
 * Task that checks a session.
 */
public class CheckAccessTask extends XmlRequestRunnable<IsUniqueUserNameRequest, Boolean> {

	@Override
	protected Boolean callService(
			WebServiceXmlClient client,
			String sessionId,
			IsUniqueUserNameRequest request)
			throws WebServiceException
	{

		// Nothing here catches a WebServiceException from checkSession, so it reaches the caller
		// unchanged.
		return client.checkSession(sessionId, request);

	}

}
