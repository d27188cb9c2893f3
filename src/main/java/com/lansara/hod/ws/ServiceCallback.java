package com.lansara.hod.ws;

/**
 * This extends the raw ResultCallback, so implementations must provide onResult(Object) and both
 * onError overloads.
 */
public interface ServiceCallback<T> extends ResultCallback {
	void onError(WebServiceException e);

	@Override
	void onError(Exception e);
}
