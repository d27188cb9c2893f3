/*
 * Takes no input and returns a UserSessionInformation obtained from the XML client's
 * getMemberProfile for the given session id, so the task yields whatever that one call returns.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.UserSessionInformation;

/**
 * A task that retrieves data associated with the
 * session.
 *
 */
public class FetchDataTask extends XmlRequestRunnable<Void, UserSessionInformation> {

	@Override
	protected UserSessionInformation callService(
			WebServiceXmlClient client,
			String sessionId,
			Void input)
			throws WebServiceException
	{

		// The client's result is passed back without change; a WebServiceException from
		// getMemberProfile is not caught here.
		return client.getMemberProfile(sessionId);

	}

}
