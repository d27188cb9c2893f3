/*
 * Mutable holder for a form post: the target URI and the name/value pairs that
 * UrlHttpTransport.postForm URL-encodes into the request body.
 */
package com.lansara.hod.ws.http;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.Map;

public class FormData {

	private URI uri;

	/**
	 * Stored by reference, not copied. It must be non-null by the time the form is posted, because
	 * postForm iterates its entries.
	 */
	private Map<String, String> parameters;

	public FormData() {
	}

	public FormData(final URI uri, final Map<String, String> parameters) {
		super();
		this.uri = uri;
		this.parameters = parameters;
	}



	public Map<String, String> getParameters() {
		return parameters;
	}

	public URI getUri() {
		return uri;
	}

	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}

	public void setUri(URI uri) {
		this.uri = uri;
	}

	@NonNull
	@Override
	public String toString() {
		return "FormData [uri=" + uri + ", parameters=" + parameters + "]";
	}
}
