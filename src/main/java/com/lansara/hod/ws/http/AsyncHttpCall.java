/*
 * Fixes the generic call wrapper for HTTP use: any payload type, a DefaultHttpResponse result and
 * IOException as the error type.
 */
package com.lansara.hod.ws.http;

import com.lansara.hod.ws.ResultCallback;
import com.lansara.hod.ws.xml.async.AsyncCallback;

import java.io.IOException;

public final class AsyncHttpCall<T> extends AsyncCallback<T, DefaultHttpResponse, IOException> {

	public AsyncHttpCall(T payload, ResultCallback<DefaultHttpResponse, IOException> callback) {
		super(payload, callback);
	}

}
