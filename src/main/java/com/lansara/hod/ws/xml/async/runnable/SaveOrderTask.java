/*
 * Sends a ResetPasswordRequest with the session id to the XML client's submitSignup and yields no
 * value, so Void is the result type of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import signup.ResetPasswordRequest;

/**
 * Task to submit a signup request.
 */
public class SaveOrderTask extends XmlRequestRunnable<ResetPasswordRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			ResetPasswordRequest request)
			throws WebServiceException
	{

		// A WebServiceException from submitSignup is not caught and ends the task before the
		// return below.
		client.submitSignup(sessionId, request);

		// null is the only value a Void method can return.
		return null;

	}

}
