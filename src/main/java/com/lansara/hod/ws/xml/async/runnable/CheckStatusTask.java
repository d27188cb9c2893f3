/*
 * Sets XmlRequestRunnable's input to RemoveFavoriteLocationsRequest and its result to Boolean, and
 * obtains that Boolean by one call to the XML client's verifyMember.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.RemoveFavoriteLocationsRequest;

/**
 * Task that verifies a member.
 */
public class CheckStatusTask extends XmlRequestRunnable<RemoveFavoriteLocationsRequest, Boolean> {

	@Override
	protected Boolean callService(
			WebServiceXmlClient client,
			String sessionId,
			RemoveFavoriteLocationsRequest request)
			throws WebServiceException
	{

		// The session id and request are forwarded unchanged; any WebServiceException from the
		// client is declared on callService and not caught here.
		return client.verifyMember(sessionId, request);

	}

}
