/*
 * A web service exception for a string failing a regular-expression check; one constructor builds
 * the message from string and pattern, the other uses it as given.
 */
package com.lansara.hod.ws;

import java.util.regex.Pattern;

public class PatternValidationException extends WebServiceException {
	private static final long serialVersionUID = 265625358186484735L;

	public PatternValidationException(String string, Pattern pattern) {
		super("String " + string + " does not conform to pattern " + pattern);
	}

	public PatternValidationException(String string) {
		super(string);
	}
}
