/*
 * Sends a SignUpRequest with the session id to the XML client's submitSignupForm and yields no
 * value, making Void the result type of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import signup.SignUpRequest;

/**
 * Task to submit a signup form request.
 */
public class SaveReportTask extends XmlRequestRunnable<SignUpRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			SignUpRequest request)
			throws WebServiceException
	{

		// A WebServiceException from the call propagates and the null return below is not reached.
		client.submitSignupForm(sessionId, request);

		// null is the only value a Void method can return.
		return null;

	}

}
