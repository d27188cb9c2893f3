/*
 * Sends a ModifyMemberInformationRequest with the session id to the XML client's updateMemberCard
 * and yields no value, so Void is the result type of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberInformationRequest;

/**
 * Task that updates a member card.
 */
public class SaveFlagTask extends XmlRequestRunnable<ModifyMemberInformationRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			ModifyMemberInformationRequest request)
			throws WebServiceException
	{

		// The request is forwarded unchanged; a WebServiceException from the call propagates and
		// the return below is skipped.
		client.updateMemberCard(sessionId, request);

		// null is the only value a Void method can return.
		return null;

	}

}
