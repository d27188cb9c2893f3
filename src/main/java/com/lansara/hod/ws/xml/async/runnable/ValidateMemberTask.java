/*
 * Sends an AddFavoriteLocationsRequest with the session id to the XML client's
 * verifyMemberCredentials and returns the Boolean it gives back as the task result.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsRequest;

/**
 * Task to verify a member's password.
 *
 */
public class ValidateMemberTask extends XmlRequestRunnable<AddFavoriteLocationsRequest, Boolean> {

	@Override
	protected Boolean callService(
			WebServiceXmlClient client,
			String sessionId,
			AddFavoriteLocationsRequest request)
			throws WebServiceException
	{

		// The Boolean comes straight from the client, so a null from the client would also be the
		// task's result; a WebServiceException from the call propagates.
		return client.verifyMemberCredentials(sessionId, request);

	}

}
