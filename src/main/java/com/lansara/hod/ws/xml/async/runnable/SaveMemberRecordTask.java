/*
 * Sends a ModifyPaymentMethodRequest with the session id to the XML client's updateBilling and
 * yields no value, making Void this XmlRequestRunnable's result type.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import billing.ModifyPaymentMethodRequest;

/**
 * A task that updates billing data.
 *
 */
public class SaveMemberRecordTask extends XmlRequestRunnable<ModifyPaymentMethodRequest, Void> {

	@Override
	protected Void callService(
			WebServiceXmlClient client,
			String sessionId,
			ModifyPaymentMethodRequest request)
			throws WebServiceException
	{

		// If updateBilling throws WebServiceException, it propagates and the return below is
		// skipped.
		client.updateBilling(sessionId, request);
		
		// null is the only value a Void method can return.
		return null;
		
	}

}
