/*
 * Passes a GetMemberInformationRequest and the session id to the XML client's
 * updateMemberPreferences and returns the GetMemberInformationResponse it gives back, making these
 * the input and result types of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationResponse;

/**
 * Task that updates the member's preferences.
 */
public class FetchDetailTask extends XmlRequestRunnable<GetMemberInformationRequest, GetMemberInformationResponse> {

	@Override
	protected GetMemberInformationResponse callService(
			WebServiceXmlClient client,
			String sessionId,
			GetMemberInformationRequest request)
			throws WebServiceException
	{

		// The response is returned exactly as the client produced it; a WebServiceException from
		// the call escapes callService without being caught.
		return client.updateMemberPreferences(sessionId, request);

	}

}
