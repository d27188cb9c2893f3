/*
 * Adapts RequestRunnable to WebServiceXmlClient calls. prepare stores the request and the client,
 * and execute passes the request's method name and payload to the subclass's callService, so
 * prepare has to run before the task does.
 */
package com.lansara.hod.ws.xml.async;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;

public abstract class XmlRequestRunnable<T, U> extends RequestRunnable<T, U, WebServiceException,
		MethodRequest<T, U>> {

	private WebServiceXmlClient service;

	public XmlRequestRunnable() {

	}

	public void prepare(MethodRequest<T, U> request, WebServiceXmlClient service) {
		super.setRequest(request);
		this.service = service;
	}

	protected abstract U callService(WebServiceXmlClient service, String methodPath, T payload) throws WebServiceException;

	@Override
	protected U execute(MethodRequest<T, U> request) throws WebServiceException {
		// Reached when prepare was given a null client, since run already rejects a task that
		// never got a request.
		if (service == null) {
			throw new IllegalStateException("WebServiceRunnable instance not initialized correctly");
		}
		return callService(service, request.getMethodName(), request.getPayload());
	}

}
