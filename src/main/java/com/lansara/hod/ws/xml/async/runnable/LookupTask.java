/*
 * Sends a BookCarRequest with the session id to the XML client's getInvoice and returns the
 * BookCarResponseElement it yields as the result of this XmlRequestRunnable.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import app.carpark.model.BookCarRequest;
import app.carpark.model.BookCarResponseElement;

/**
 * Looks up invoice details.
 */
public class LookupTask extends XmlRequestRunnable<BookCarRequest, BookCarResponseElement> {

	@Override
	protected BookCarResponseElement callService(
			WebServiceXmlClient client,
			String sessionId,
			BookCarRequest request)
			throws WebServiceException
	{

		// Session id and request are forwarded unchanged and the client's element is returned
		// directly; a WebServiceException from getInvoice propagates to the caller.
		return client.getInvoice(sessionId, request);

	}

}
