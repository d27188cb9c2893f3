/*
 * Read side of one HTTP exchange; call close after reading to free the connection.
 */
package com.lansara.hod.ws.http;

import java.io.InputStream;
import java.io.Reader;

public interface HttpResponse {

	int getStatusCode();

	String getMessage();

	Reader getReader();

	InputStream getInputStream();

	boolean isXml();

	void close();
}
