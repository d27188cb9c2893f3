/*
 * Forwards an error to an HttpCallback; the exception must be an IOException.
 */
package com.lansara.hod.ws.http;

import java.io.IOException;

public final class HttpCallbacks {

	public static <T> void dispatchError(final HttpCallback<T> callback, final Exception ex) {
		callback.onError((IOException) ex);
	}

}
