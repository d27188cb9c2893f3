package com.lansara.hod.ws;

/**
 * A ResultCallback whose errors are WebServiceExceptions.
 */
public interface ServiceCallback<T> extends ResultCallback<T, WebServiceException> {
	void onError(WebServiceException e);
}
