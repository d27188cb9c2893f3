/*
 * Sends an AddPaymentMethodRequest with the session id to the XML client's updateBillingAddress
 * and yields no value, making Void the result type of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import billing.AddPaymentMethodRequest;

/**
 * A task that updates a billing address.
 */
public class SaveDocumentTask extends XmlRequestRunnable<AddPaymentMethodRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			AddPaymentMethodRequest request)
			throws WebServiceException
	{

		// If this call throws WebServiceException, it reaches the caller and the null return below
		// is skipped.
		client.updateBillingAddress(sessionId, request);
		
		// Void cannot be instantiated, so null is returned.
		return null;
		
	}

}
