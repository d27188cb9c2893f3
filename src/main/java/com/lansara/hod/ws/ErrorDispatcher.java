/*
 * Hands an exception to a callback's onError; anything not a WebServiceException makes the cast
 * throw ClassCastException.
 */
package com.lansara.hod.ws;

public final class ErrorDispatcher {
	public static void dispatchError(ServiceCallback callback, Exception e) {
		callback.onError((WebServiceException) e);
	}
}
