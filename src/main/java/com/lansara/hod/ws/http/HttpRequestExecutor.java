/*
 * Process-wide executor for HTTP form posts. Each request is wrapped with its callback in an
 * AsyncHttpCall, bound to a fresh task and the single shared transport, and then handed to submit.
 */
package com.lansara.hod.ws.http;

import com.lansara.hod.ws.xml.async.AsyncExecutor;

public class HttpRequestExecutor extends AsyncExecutor {

	private static final HttpRequestExecutor INSTANCE = new HttpRequestExecutor();

	/**
	 * Shared by every task. UrlHttpTransport keeps no per-request fields, and each call opens its
	 * own connection.
	 */
	private final UrlHttpTransport transport = new UrlHttpTransport();

	protected HttpRequestExecutor() {
		super();
	}


	private <T, U> void run(T request, HttpCallback<DefaultHttpResponse> callback, HttpAsyncTask<T> action) {
		AsyncHttpCall<T> call = new AsyncHttpCall<>(request, callback);
		action.prepare(call, transport);
		submit(action);
	}

	public static HttpRequestExecutor getInstance() {
		return INSTANCE;
	}

	/**
	 * Submit form.
	 *
	 * @param data
	 * @param callback
	 */
	public void submitForm(final FormData data, final HttpCallback<DefaultHttpResponse> callback) {
		run(data, callback, new FormDataRequest());
	}
}
