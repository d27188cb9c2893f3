/*
 * Sets this XmlRequestRunnable's input to AddPaymentCardRequest and its result to
 * PaymentProviderSubscriptionParams, and produces the result by one call to the XML client's
 * getBillingStatement.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import billing.AddPaymentCardRequest;
import signup.PaymentProviderSubscriptionParams;

/**
 * Task to retrieve a billing statement.
 *
 */
public class ExecuteQueryTask extends XmlRequestRunnable<AddPaymentCardRequest, PaymentProviderSubscriptionParams> {

	@Override
	protected PaymentProviderSubscriptionParams callService(
			WebServiceXmlClient client,
			String sessionId,
			AddPaymentCardRequest request)
			throws WebServiceException
	{

		// Session id and request go to the client unchanged and its return value becomes the task
		// result; any WebServiceException propagates to the caller.
		return client.getBillingStatement(sessionId, request);

	}

}
