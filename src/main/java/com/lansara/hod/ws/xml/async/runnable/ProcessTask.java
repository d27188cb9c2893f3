/*
 * Sends a GetPaymentProviderSubscriptionParamsRequest with the session id to the XML client's
 * getPayment and returns the PaymentProviderSubscriptionParams it produces as the task result.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import signup.GetPaymentProviderSubscriptionParamsRequest;
import signup.PaymentProviderSubscriptionParams;

/**
 * Task to get payment info.
 */
public class ProcessTask extends XmlRequestRunnable<GetPaymentProviderSubscriptionParamsRequest, PaymentProviderSubscriptionParams> {

	@Override
	protected PaymentProviderSubscriptionParams callService(
			WebServiceXmlClient client,
			String sessionId,
			GetPaymentProviderSubscriptionParamsRequest request)
			throws WebServiceException
	{

		// The returned parameters come straight from the client with no change; any
		// WebServiceException thrown by getPayment leaves callService uncaught.
		return client.getPayment(sessionId, request);

	}

}
