/*
 * Returns a MembershipSummary obtained by calling the XML client's getPreferences with the session
 * id; the task's declared input type is String.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import membership.MembershipSummary;

/**
 * Task to retrieve membership summary information for a member.
 */
public class FetchProfileTask extends XmlRequestRunnable<String, MembershipSummary> {

	@Override
	protected MembershipSummary callService(
			WebServiceXmlClient client,
			String sessionId,
			String input)
			throws WebServiceException
	{

		// The summary is returned as the client produced it, and any WebServiceException from
		// getPreferences propagates out of callService.
		return client.getPreferences(sessionId);

	}

}
