/*
 * Adds the method path to an AsyncCallback whose error type is WebServiceException, so a task
 * knows which operation to call and where to report.
 */
package com.lansara.hod.ws.xml.async;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

public final class MethodRequest<T, U> extends AsyncCallback<T, U, WebServiceException> {

	private final String methodName;

	public MethodRequest(String methodName, T payload, ServiceCallback<U> callback) {
		super(payload, callback);
		this.methodName = methodName;
	}

	public String getMethodName() {
		return methodName;
	}

}
