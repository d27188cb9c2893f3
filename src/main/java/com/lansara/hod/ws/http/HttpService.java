/*
 * Entry point for form submission. Every instance forwards to the same shared HttpRequestExecutor,
 * so separate instances behave identically.
 */
package com.lansara.hod.ws.http;

public class HttpService {

	private final HttpRequestExecutor executor;

	public HttpService() {
		super();
		this.executor = HttpRequestExecutor.getInstance();
	}

	/**
	 * Submit form data.
	 *
	 * @param form
	 * @param callback
	 */
	public void submitForm(final FormData form, final HttpCallback<DefaultHttpResponse> callback) {
		executor.submitForm(form, callback);
	}

}
