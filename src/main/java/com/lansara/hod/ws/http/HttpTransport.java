package com.lansara.hod.ws.http;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * All three methods return a response that the caller must close.
 */
public interface HttpTransport {


	/**
	 * Send Get request
	 *
	 * @param uri
	 * @param headers
	 * @return http response
	 * @throws IOException
	 */
	HttpResponse get(URI uri, Map<String, String> headers) throws IOException;

	/**
	 * Send Post Payload
	 *
	 * @param uri
	 * @param headers
	 * @param payload
	 * @return http response
	 * @throws IOException
	 */
	HttpResponse postBody(URI uri, Map<String, String> headers,
						  String payload) throws IOException;

	/**
	 * Send Post Form
	 *
	 * @param uri
	 * @param form
	 * @return http response
	 * @throws IOException
	 */
	HttpResponse postForm(URI uri, Map<String, String> form) throws IOException;
}
