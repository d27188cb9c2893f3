package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import loyalty.LoyaltyProgramCode;

import java.util.ArrayList;

/**
 * Task returning the LoyaltyProgramCode list from listCountries. It takes no request, so its Void
 * input is always null.
 */
public class FetchTypeListTask extends XmlRequestRunnable<Void, ArrayList<LoyaltyProgramCode>> {

	@Override
	protected ArrayList<LoyaltyProgramCode> callService(
			WebServiceXmlClient client,
			String sessionId,
			Void input)
			throws WebServiceException
	{
		
		// Make a call on the web service client to retrieve country data
		return client.listCountries(sessionId);
		
	}

}
