/*
 * Sends an InviteMemberRequest with the session id to the XML client's updateMemberInfo; no value
 * is produced, so the task's result type is Void.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.InviteMemberRequest;

/**
 * A task that updates member info.
 */
public class SaveLinkTask extends XmlRequestRunnable<InviteMemberRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			InviteMemberRequest request)
			throws WebServiceException
	{

		// A WebServiceException from updateMemberInfo reaches the caller and the null return below
		// is never reached.
		client.updateMemberInfo(sessionId, request);
		
		// Void has no instances, so null is returned.
		return null;
		
	}

}
