/*
 * Takes no input and yields no value; its only work is to ask the XML client to log out the given
 * session id.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;

/**
 * A task that logs out a member session
 */
public class ClearSessionTask extends XmlRequestRunnable<Void, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			Void input)
			throws WebServiceException
	{

		// If logoutMember throws WebServiceException, the return below is never reached.
		client.logoutMember(sessionId);
		
		// Void has no instances, so null is the only value this method can return.
		return null;

	}

}
