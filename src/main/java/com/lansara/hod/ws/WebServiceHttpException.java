/*
 * Carries an HTTP error's status code and a reader over the response body, both set once in the
 * constructor, with a message such as "HTTP returned 404".
 */
package com.lansara.hod.ws;

import java.io.Reader;

/**
 * An exception class which arises from an HTTP error.
 */
public class WebServiceHttpException extends WebServiceException {
	private static final long serialVersionUID = 7038992031845950529L;

	private final int statusCode;
	/**
	 * Stored as passed in; this class never reads or closes it.
	 */
	private final Reader responseReader;

	public WebServiceHttpException(int statusCode, Reader responseReader) {
		super("HTTP returned " + statusCode);
		this.statusCode = statusCode;
		this.responseReader = responseReader;
	}

	public Reader getResponseReader() {
		return responseReader;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
