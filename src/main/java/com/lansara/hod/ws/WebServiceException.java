package com.lansara.hod.ws;

/**
 * An exception representing a general class of webservice error.
 *
 */
public class WebServiceException extends Exception {
	private static final long serialVersionUID = 8876419303084245059L;

	public WebServiceException(String s, Exception e) {
		super(s, e);
	}

	public WebServiceException(String s) {
		super(s);
	}

	/**
	 * The message becomes the cause's toString(), or null for a null cause.
	 */
	public WebServiceException(Throwable s) {
		super(s);
	}
}
