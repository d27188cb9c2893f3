/*
 * Sets XmlRequestRunnable's input to ModifyMemberOptionsRequest and its result to an ArrayList of
 * MemberOptionError, and fills that list by one call to the XML client's findMemberAddresses with
 * the session id.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberOptionsRequest;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;

import java.util.ArrayList;

/**
 * A task that looks up all member addresses.
 */
public class FetchMemberListTask extends XmlRequestRunnable<ModifyMemberOptionsRequest, ArrayList<MemberOptionError>> {

	@Override
	protected ArrayList<MemberOptionError> callService(
			WebServiceXmlClient client,
			String sessionId,
			ModifyMemberOptionsRequest request)
			throws WebServiceException
	{

		// Returns the client's list as is, so an empty list from the client is the task's result
		// too; a WebServiceException propagates to the caller.
		return client.findMemberAddresses(sessionId, request);

	}

}
