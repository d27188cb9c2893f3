/*
 * Produces an ArrayList of PaymentMethod by calling the XML client's listBillingHistory with the
 * session id; the task's declared input type is String.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import billing.PaymentMethod;

import java.util.ArrayList;

/**
 * A task that retrieves the billing history.
 */
public class FetchTagListTask extends XmlRequestRunnable<String, ArrayList<PaymentMethod>> {

	@Override
	protected ArrayList<PaymentMethod> callService(
			WebServiceXmlClient client,
			String sessionId,
			String input)
			throws WebServiceException
	{

		// The client's list becomes the result unchanged; a WebServiceException from
		// listBillingHistory is not caught here.
		return client.listBillingHistory(sessionId);

	}

}
