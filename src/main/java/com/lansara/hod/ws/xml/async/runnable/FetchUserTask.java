/*
 * Produces a MemberOptions value by calling the XML client's getMemberStatus with the session id;
 * the task's declared input type is String.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;

/**
 * Returns the member options data.
 *
 */
public class FetchUserTask extends XmlRequestRunnable<String, MemberOptions> {

	@Override
	protected MemberOptions callService(
			WebServiceXmlClient client,
			String sessionId,
			String input)
			throws WebServiceException
	{

		// The MemberOptions from the client is returned as is, and any WebServiceException from
		// the call propagates.
		return client.getMemberStatus(sessionId);

	}

}
