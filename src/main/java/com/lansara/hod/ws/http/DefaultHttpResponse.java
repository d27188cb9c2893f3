/*
 * Wraps one HTTP response: the status, the reason text, the body stream, the content type and a
 * hook that frees the connection. getReader and getInputStream both read the same stream, so the
 * body can be read through only one of them. close then shuts the stream and afterwards runs the
 * release hook.
 */
package com.lansara.hod.ws.http;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DefaultHttpResponse implements HttpResponse {

	private final static String TAG = DefaultHttpResponse.class.getSimpleName();

	/**
	 * Body text is always decoded as UTF-8, and any charset named in the Content-Type header is
	 * not consulted.
	 */
	private static final Charset charset = StandardCharsets.UTF_8;

	private final int statusCode;
	private final String message;
	private final InputStream stream;
	private final String contentType;

	private final ConnectionReleaser releaser;

	public DefaultHttpResponse(int statusCode, String message, InputStream stream, String contentType, ConnectionReleaser releaser) {
		super();
		this.statusCode = statusCode;
		this.stream = stream;
		this.message = message;
		this.contentType = contentType;
		this.releaser = releaser;
	}

	@Override
	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public Reader getReader() {
		// Returns null rather than a reader when no body stream was supplied.
		if(stream == null)
			return null;
		return new InputStreamReader(stream, charset);
	}

	@Override
	public void close() {
		try {
			// The inner finally runs the release hook even if closing the stream throws; that
			// IOException is then only logged, never rethrown.
			try {
				if(stream != null)
					stream.close();
			} finally {
				if(releaser != null)
					releaser.close();
			}
		} catch(IOException e) {
			Log.e(TAG, "Exception while releasing resources", e);
		}
	}

	@Override
	public boolean isXml() {
		// This is a prefix match, so "text/xml; charset=UTF-8" counts but "application/xml" does
		// not.
		return (contentType != null) && contentType.startsWith("text/xml");
	}


	@Override
	public InputStream getInputStream() {
		return stream;
	}
}
