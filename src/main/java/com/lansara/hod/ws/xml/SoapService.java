package com.lansara.hod.ws.xml;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.WebServiceHttpException;
import com.lansara.hod.ws.http.HttpResponse;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.model.SoapBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Serializer;

import soap.RawXml;
import soap.XmlPayload;

/**
 * Base class for services tied to the SOAP protocol, that is to say, that use the 
 * SOAP envelope.
 */
public abstract class SoapService {
	
	/**
	 * Not read inside this class; subclasses can use these shared names when addressing return
	 * elements and the first argument.
	 */
	public static final String returnPath1 = "return/[1]";
	public static final String returnPath2 = "return/[2]";
	public static final String firstArgName = "arg0";
	
	private final Serializer serializer;

	/**
	 * Headers sent on every request through post. They are filled once in the constructor and
	 * shared by all calls on this instance.
	 */
	private final Map<String, String> headers = new HashMap<String, String>();
	
	private static final String contentTypeHeader = "Content-Type";
	
	private static final String xmlContentType = "text/xml;charset=UTF-8";
	
	private static final String acceptCharsetHeader = "Accept-Charset";
	
	private static final String utf8Charset = "UTF-8";

	private final HttpTransport httpClient;
	
	private final String baseUrl;
	
	private static final String soapActionHeader = "SOAPAction";
	
	/**
	 * Static, so setDebug turns request printing on or off for every SoapService instance at once.
	 */
	private static boolean debugEnabled = false;

	/**
	 * Constructor for SoapService implementations
	 *
	 * @param baseURL
	 * 			the base url to build endpoint off
	 * @param httpTransport
	 * 			an {@link HttpTransport} to use
	 * @param serializer
	 * 			a {@link Serializer} to use
	 */
	public SoapService(String baseURL, HttpTransport httpTransport, Serializer serializer) {
		this.httpClient = httpTransport;
		this.baseUrl = baseURL;
		this.serializer = serializer;
		// Every request declares an XML body in UTF-8 and asks for a UTF-8 response. No other
		// header is added in this class.
		headers.put(contentTypeHeader, xmlContentType);
		headers.put(acceptCharsetHeader, utf8Charset);
	}

	/**
	 * Reads and decodes a SOAP Envelope from a given reader
	 * 
	 * @param reader
	 * 			a {@link Reader} pointed at a response containing a SOAP envelope
	 * @return a {@link com.lansara.hod.ws.xml.model.SoapEnvelope} object with corresponding data
	 * @throws WebServiceException
	 *		if serialization cannot be performed
	 */
	private com.lansara.hod.ws.xml.model.SoapEnvelope readEnvelope(Reader reader) throws WebServiceException {
		try {
			// The false argument turns off strict mode, so elements the response model does not
			// declare are ignored instead of failing the read.
			return serializer.read(com.lansara.hod.ws.xml.model.SoapEnvelope.class, reader, false);
		} catch (Exception e) {
			// Any serializer failure, including malformed XML, reaches callers as
			// WebServiceException.
			throw new WebServiceException(e);
		}
	}

	/**
	 * Plain text replacement of an empty placeholder element in the serialized envelope. Every
	 * occurrence is replaced, and the XML comes back unchanged if there is none. The token is
	 * inserted unescaped, so it must already be well-formed XML.
	 */
	private String injectSamlToken(String xml, String samlToken) {
		return xml.replace("<SAML_TOKEN_PLACEHOLDER></SAML_TOKEN_PLACEHOLDER>", samlToken);
	}
	
	/**
	 * Writes out and encodes a SOAP Envelope to a given stream
	 * 
	 * @param env
	 * 			the {@link com.lansara.hod.ws.xml.model.SoapEnvelope} to serialize
	 * @param writer
	 * 			a {@link Writer} as the output target
	 * @throws WebServiceException
	 *		if serialization cannot be performed
	 */
	private void writeEnvelope(com.lansara.hod.ws.xml.model.SoapEnvelope env, Writer writer) throws WebServiceException {
		try {
			serializer.write(env, writer);
		} catch (Exception e) {
			throw new WebServiceException(e);
		}
	}
	
	/**
	 * Enables output to System.out of SOAP requests
	 */
	public static void setDebug(boolean enabled) {
		SoapService.debugEnabled = enabled;
	}

	/**
	 * Invokes a service operation, putting the given raw xml in place of the
	 * SAML token placeholder of the SOAP header
	 * 
	 * @param xml
	 *   a String containing the raw xml for the header
	 * @param body
	 *   the {@link SoapBody} for the expected response
	 * @return
	 *   the {@link SoapBody} of the response
	 * @throws WebServiceException
	 */
	public SoapBody invokeXml(String xml, SoapBody body) throws WebServiceException {
		RawXml rawXml = new RawXml(xml);
		// Always parses the response as a stream, without buffering.
		return invokeEnvelope(rawXml, body, false);
	}
	
	/**
	 * Invokes a service operation and builds a SOAP Envelope with a given payload,
	 * deserializing the response with a given expected body response
	 * 
	 * @param payload
	 * 			the {@link RawXml} for your request
	 * @param responseMethod
	 * 			the {@link SoapBody} for your expected response
	 * @param bufferResponse
	 * 			reads the whole response into a string before parsing it
	 * @return the expected {@link SoapBody} response
	 * @throws WebServiceException
	 */
	public SoapBody invokeEnvelope(RawXml payload, SoapBody responseMethod, boolean bufferResponse) throws WebServiceException {
		XmlPayload payloadEnvelope = new XmlPayload(payload);
		com.lansara.hod.ws.xml.model.SoapEnvelope envelope = new com.lansara.hod.ws.xml.model.SoapEnvelope(payloadEnvelope, responseMethod);
		// The reply is parsed into a new envelope, and only its body is returned.
		com.lansara.hod.ws.xml.model.SoapEnvelope response = send(envelope, bufferResponse);
		return response.getBody();
	}

	/**
	 * Creates and sends a SOAP envelope to an endpoint
	 * 
	 * @param soapEnvelope
	 * 			defines the {@link com.lansara.hod.ws.xml.model.SoapEnvelope} to send
	 * @param bufferResponse
	 * 			reads the whole response into a string before parsing it
	 * @return the {@link com.lansara.hod.ws.xml.model.SoapEnvelope} representing the server's response
	 * @throws WebServiceException
	 *		if the serialization cannot be performed
	 */
	protected com.lansara.hod.ws.xml.model.SoapEnvelope send(com.lansara.hod.ws.xml.model.SoapEnvelope soapEnvelope, boolean bufferResponse) throws WebServiceException {

		// Prepare writer target for body XML
		String body;
		StringWriter writer = new StringWriter();
		
		// Write XML
		writeEnvelope(soapEnvelope, writer);
		body = writer.toString();
		// The token is injected after serialization, so the serializer never escapes it. Each link
		// of the chain is null-checked, so a header without raw XML is sent exactly as written.
		if(soapEnvelope.getHeader() != null
			&& soapEnvelope.getHeader().getRawXml() != null
			&& soapEnvelope.getHeader().getRawXml().getXml() != null) {
				body = injectSamlToken(body, soapEnvelope.getHeader().getRawXml().getXml());
		}
		
		// Printing happens after injection, so the printed body includes the token.
		if (debugEnabled) {
			System.out.println(body);
		}

		// Call service
		HttpResponse response;
		try {
			response = post(headers, body);
		} catch (WebServiceHttpException e) {
			// A non-200 status lands here with the error body. It is parsed as a SOAP envelope so
			// that a server fault becomes a WebServiceSOAPException carrying the HTTP status code.
			Reader r = e.getResponseReader();
	    	try {
				com.lansara.hod.ws.xml.model.SoapEnvelope errorEnv = readEnvelope(r);
				throw new WebServiceSOAPException(e.getStatusCode(), errorEnv.getBody().getSoapFault());
			} catch (WebServiceSOAPException se) {
				throw se;
			} catch (Exception se) {
				throw new WebServiceException("Exception without SOAP Fault", se);
			}
		}
		
		// Read XML
		if (bufferResponse) {
			// Reading line by line turns every line terminator into "\n" and adds one after the
			// last line. The XML content is otherwise unchanged.
			BufferedReader rd = new BufferedReader(response.getReader());
			String tempRead;
			StringBuilder temp = new StringBuilder();
			try {
				while ((tempRead = rd.readLine()) != null) {
					temp.append(tempRead);
					temp.append("\n");
				}
			} catch (IOException e) {
				// Releases the response before the read failure is reported.
				response.close();
				throw new WebServiceException("Cannot read string", e);
			}
			String strResponse = temp.toString();
			// Close streams, then parse SOAP envelope from the copy
			response.close();

			return readEnvelope(new StringReader(strResponse));
		} else {
			// Parses straight from the connection's reader, with no in-memory copy.
			com.lansara.hod.ws.xml.model.SoapEnvelope env;
			try {
				env = readEnvelope(response.getReader());
			} finally {
				response.close();
			}
			return env;
		}
	}

	/**
	 * Plain concatenation with no separator added. A base ending in "/ws" and a path "/Member"
	 * give ".../ws/Member", so exactly one side must supply the slash.
	 */
	protected URI buildEndpointUri() throws URISyntaxException {
		String endpoint = this.baseUrl + getOperationPath();
		return new URI(endpoint);
	}
	
	/**
	 * Called on every post, so an implementation may return a different path per call.
	 */
	protected abstract String getOperationPath();

	// Turns a null list from the remote side into an empty list
	protected <T> ArrayList<T> nonNullList(ArrayList<T> list) {
		// A new empty list each time, so callers may add to it without affecting other results.
		return list == null ? new ArrayList<T>(0) : list;
	}

	/**
	 * Make a SOAP request to the web service
	 *
	 * @param headers
	 * 			one or more HTTP headers to set on the SOAP request
	 * @param xml
	 * 			the SOAP envelope as a string
	 * @return the HTTP response
	 * @throws WebServiceException
	 */
	protected HttpResponse post(Map<String, String> headers, String xml) throws WebServiceException {
		// Init
		URI url;
		try {
			url = buildEndpointUri();
			// Guards against an overriding buildEndpointUri that returns null. This
			// NullPointerException is not wrapped in WebServiceException.
			if(url == null) {
				throw new NullPointerException("url is null");
			}
		} catch (URISyntaxException e) {
			throw new WebServiceException(e);
		}

		// Call service
		HttpResponse result;
		try {
			// Only IOException is wrapped. Runtime exceptions from the transport pass through
			// unchanged.
			result = httpClient.postBody(url, headers, xml);
		} catch (IOException e) {
			throw new WebServiceException(e);
		}

		// Verify result
		if(result == null) {
			throw new WebServiceException("Web Service Empty response");
		}
		// Any status other than exactly 200, other 2xx codes included, is a failure. The reader is
		// handed on so send can parse a SOAP fault from it.
		if(result.getStatusCode() != 200) {
			int statusCode = result.getStatusCode();
			StringBuilder errorBody = new StringBuilder();
			try {
				Reader errorReader = result.getReader();
				int c;
				while (errorReader != null && (c = errorReader.read()) != -1) {
					errorBody.append((char) c);
				}
			} catch (IOException e) {
				throw new WebServiceException(e);
			} finally {
				result.close();
			}
			throw new WebServiceHttpException(statusCode, new StringReader(errorBody.toString()));
		}
		return result;
	}

	
}
