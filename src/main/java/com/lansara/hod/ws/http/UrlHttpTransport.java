/*
 * Performs HTTP requests over HttpURLConnection. get, postBody and postForm each open a new
 * connection with Connection: close, set headers and method, write any body, and then pass the
 * connection to readResponse. readResponse picks the success or error stream by status, unwraps
 * gzip, and returns a DefaultHttpResponse that disconnects when closed. On an IOException before
 * that hand-off, the connection is disconnected and the exception is rethrown. The caller
 * therefore holds the connection only through the returned response.
 */
package com.lansara.hod.ws.http;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class UrlHttpTransport implements HttpTransport {

	/**
	 * Logger tag.
	 */
	private final static String TAG = UrlHttpTransport.class.getSimpleName();

	/**
	 * Used both to count body bytes and to write them, so the declared fixed length matches what
	 * is actually sent.
	 */
	private static final Charset CHARSET = StandardCharsets.UTF_8;

	/**
	 * get and postBody request this in Accept-Encoding, and readResponse compares it against the
	 * response Content-Encoding.
	 */
	private static final String GZIP_ENCODING = "gzip";
	private static final String ACCEPT_ENCODING_HEADER = "Accept-Encoding";

	/**
	 * Parse http response from given connection.
	 *
	 * @param httpURLConnection
	 * @return response object
	 * @throws IOException
	 */
	private DefaultHttpResponse readResponse(HttpURLConnection httpURLConnection) throws IOException {
		if (null == httpURLConnection)
			throw new IllegalStateException("httpURLConnection is null");
		String responseMessage;
		int responseCode;
		// Reading the status makes the exchange complete. If that fails there is no response to
		// wrap, so the connection is torn down and the exception propagates.
		try {
			responseMessage = httpURLConnection.getResponseMessage();
			responseCode = httpURLConnection.getResponseCode();
		} catch (IOException x) {
			// Release the response stream before dropping the connection
			try {
				httpURLConnection.getInputStream().close();
			} catch (IOException e) {
				Log.e(TAG, "Exception while releasing resources", e);
			}
			httpURLConnection.disconnect();
			throw x;
		}
		String contentEncoding = httpURLConnection.getContentEncoding();
		// This is an exact, case-sensitive match on the header value; any other encoding leaves
		// the stream as it is.
		boolean useGzipFlag = null!=contentEncoding && GZIP_ENCODING.equals(contentEncoding);
		try {
			InputStream inputStream; 
			 // Success codes (2xx) read the normal stream. Every other code reads the error
			 // stream.
			 if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
				 // For example, 200 and 204 land here, while 404 or 500 take the error stream
				 // below.
				 inputStream = useGzipFlag ? new GZIPInputStream(httpURLConnection.getInputStream()) : httpURLConnection.getInputStream();
			} else {
				inputStream = useGzipFlag ? new GZIPInputStream(httpURLConnection.getErrorStream()) : httpURLConnection.getErrorStream();
			}
			// The method reference becomes the ConnectionReleaser, so closing the response is what
			// disconnects; until then the connection stays open for reading.
			return new DefaultHttpResponse(responseCode, responseMessage, inputStream, httpURLConnection.getContentType(), httpURLConnection::disconnect);	
		} catch (IOException x) {
			// Covers a failure while opening a stream, or while reading the gzip header, which
			// GZIPInputStream does in its constructor.
			httpURLConnection.disconnect();
			throw x;
		}
	}

	@Override
	public DefaultHttpResponse get(URI uri, Map<String, String> headers) throws IOException {
		HttpURLConnection httpURLConnection = null;
		try {
			httpURLConnection = (HttpURLConnection) uri.toURL().openConnection();
			httpURLConnection.setRequestProperty("Connection", "close");
			httpURLConnection.setRequestProperty(ACCEPT_ENCODING_HEADER, GZIP_ENCODING);
			// Caller headers are set after the defaults, so a caller header named Connection or
			// Accept-Encoding replaces the default value.
			if (headers != null) {
				for (Map.Entry<String, String> entry : headers.entrySet())
					httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
			}

			httpURLConnection.setDoInput(true);
			httpURLConnection.setRequestMethod("GET");
		}  catch (IOException x) {
			if (httpURLConnection != null)
				httpURLConnection.disconnect();
			throw x;
		}
		return readResponse(httpURLConnection);
	}

	@Override
	public DefaultHttpResponse postBody(URI uri, Map<String, String> headers, String body) throws IOException {
		HttpURLConnection httpURLConnection = null;
		Writer writer = null;
		// This runs before any connection is opened. The length counts UTF-8 bytes, not chars: "é"
		// is one char but two bytes.
		final byte[] bytes = body.getBytes(CHARSET);
		final int length = bytes.length;
		try {

			httpURLConnection = (HttpURLConnection) uri.toURL().openConnection();
			httpURLConnection.setRequestProperty("Connection", "close");
			httpURLConnection.setRequestProperty(ACCEPT_ENCODING_HEADER, GZIP_ENCODING);
			if (headers != null) {
				for (Map.Entry<String, String> entry : headers.entrySet())
					httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
			}
			httpURLConnection.setDoInput(true);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setRequestMethod("POST");
			// The body streams with exactly this many bytes; writing more or fewer makes the write
			// or close fail.
			httpURLConnection.setFixedLengthStreamingMode(length);
			
			writer = new OutputStreamWriter(new BufferedOutputStream(httpURLConnection.getOutputStream()), CHARSET);
			writer.write(body);
			writer.flush();
			// Closing the writer closes the connection's output stream, which completes the
			// request body before the response is read.
			writer.close();
		} catch (IOException e) {
			// Cleanup failures are only logged, so the caller still receives the original
			// exception e.
			try {
				if (writer != null) {
					writer.close();
				}
				if (httpURLConnection != null) {
					httpURLConnection.disconnect();
				}
			} catch (IOException x) {
				Log.e(TAG, "Exception while releasing resources", x);
			}
			throw e;
		}

		return readResponse(httpURLConnection);
	}

	@Override
	public DefaultHttpResponse postForm(URI uri, final Map<String, String> parameters) throws IOException {
		// builder stays null until the first entry, so "&" goes only between pairs. For example,
		// {a="1", b="x y"} in that order yields "a=1&b=x+y", and an empty map yields an empty
		// body.
		StringBuilder builder = null;
		for (Map.Entry<String, String> parameter : parameters.entrySet()) {

			if(builder != null)
				builder.append("&");
			else
				builder = new StringBuilder();
			builder.append(parameter.getKey());
			builder.append("=");
			// Only the value passes through URLEncoder; a null value yields "key=" with nothing
			// after the equals sign.
			builder.append(parameter.getValue() != null ? URLEncoder.encode(parameter.getValue(), CHARSET.name()) : "");
		}
		String content = "";
		if(builder != null)
			content = builder.toString();

		HttpURLConnection httpURLConnection = null;
		Writer writer = null;
		// Computed from the finished form string, so the fixed streaming length matches the bytes
		// written below.
		final byte[] bytes = content.getBytes(CHARSET);
		final int length = bytes.length;
		try {
			httpURLConnection = (HttpURLConnection) uri.toURL().openConnection();
			httpURLConnection.setRequestProperty("Connection", "close");
			// No Accept-Encoding is sent here, but readResponse still unwraps a gzip reply.
			httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			httpURLConnection.setUseCaches(false);
			httpURLConnection.setDoInput(true);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setRequestMethod("POST");
			httpURLConnection.setFixedLengthStreamingMode(length);

			writer = new OutputStreamWriter(new BufferedOutputStream(httpURLConnection.getOutputStream()), CHARSET);
			writer.write(content);
			writer.flush();
			writer.close();
		} catch (IOException e) {
			try {
				if (writer != null) {
					writer.close();
				}
				if (httpURLConnection != null) {
					httpURLConnection.disconnect();
				}
			} catch (IOException x) {
				Log.e(TAG, "Exception while releasing resources", x);
			}
			throw e;
		}

		return readResponse(httpURLConnection);
	}
}
