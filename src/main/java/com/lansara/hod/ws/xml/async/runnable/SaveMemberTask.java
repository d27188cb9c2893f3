/*
 * Sends a ModifyMemberPasswordRequest with the session id to the XML client's updateMemberAddress;
 * nothing is returned, so the result type of this task is Void.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberPasswordRequest;

/**
 * A task that updates a member's address.
 */
public class SaveMemberTask extends XmlRequestRunnable<ModifyMemberPasswordRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			ModifyMemberPasswordRequest request)
			throws WebServiceException
	{
		
		// The request goes to the client unchanged; a WebServiceException from the call propagates
		// and skips the return below.
		client.updateMemberAddress(sessionId, request);
		
		// Void cannot be instantiated, so null is returned.
		return null;
		
	}

}
