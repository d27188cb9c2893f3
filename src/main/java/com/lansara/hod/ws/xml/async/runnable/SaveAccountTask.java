/*
 * Sends a SetLoyaltyProgramCodeRequest with the session id to the XML client's updateMemberProfile
 * and yields no value, so the task's result type is Void.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.SetLoyaltyProgramCodeRequest;

/**
 * A task that updates a member profile.
 */
public class SaveAccountTask extends XmlRequestRunnable<SetLoyaltyProgramCodeRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			SetLoyaltyProgramCodeRequest request)
			throws WebServiceException
	{

		// Any value the client call produces is not kept; a WebServiceException here skips the
		// return below.
		client.updateMemberProfile(sessionId, request);

		// Void has no instances, so null is the only possible result.
		return null;

	}

}
