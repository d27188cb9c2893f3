/*
 * Sends a ModifyGlobalRatePlanRequest with the session id to the XML client's validateMember call
 * and hands back its Boolean as the task result, filling in the input and result types of
 * XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.ModifyGlobalRatePlanRequest;

/**
 * A task that validates a member.
 *
 */
public class CheckPermissionTask extends XmlRequestRunnable<ModifyGlobalRatePlanRequest, Boolean> {

	@Override
	protected Boolean callService(
			WebServiceXmlClient client,
			String sessionId,
			ModifyGlobalRatePlanRequest request)
			throws WebServiceException
	{

		// The Boolean comes straight from the client; a WebServiceException from the call ends the
		// task with that exception instead.
		return client.validateMember(sessionId, request);

	}

}
