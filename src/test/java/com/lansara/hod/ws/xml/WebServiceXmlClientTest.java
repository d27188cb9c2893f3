/*
 * Runs the SOAP client with UrlHttpTransport against a JDK HTTP server on loopback. The handler
 * records the path and body of the latest request and replies with the status and text the test
 * set. answer wraps a body fragment in a SOAP envelope, and assertPosted checks where a call went
 * and what it carried. The tests cover a read response, a SOAP fault raised as
 * WebServiceSOAPException, and a plain-text error raised as another WebServiceException.
 */
package com.lansara.hod.ws.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.carpark.model.LocateVehicleRequest;
import app.carpark.model.LocateVehicleResponseElement;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.UrlHttpTransport;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The SOAP client against a small handler on loopback: one operation per service family (path,
 * operation element, token in the header, response read back), a SOAP fault and an HTTP error.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceXmlClientTest {

    /**
     * The token is a whole XML element; assertPosted looks for it verbatim, so the client must
     * insert it as written, prefix and namespace included.
     */
    private static final String TOKEN = "<saml:Assertion xmlns:saml=\"urn:t\">tok</saml:Assertion>";

    private HttpServer server;
    private WebServiceXmlClient client;
    private String path;
    private String request;
    private int status;
    private String reply;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; the base URL below is built from it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            // close also closes the response stream and ends the exchange; the fixed length tells
            // the client where the body stops.
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // The client is given only scheme, host and port; the paths seen by the handler, such as
        // /api/xmlrpc, come from the client itself.
        client = new WebServiceXmlClient("http://127.0.0.1:" + server.getAddress().getPort(), new UrlHttpTransport());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Sets both the status and a SOAP 1.1 envelope with the soapEnv prefix around the given
     * fragment.
     */
    private void answer(int code, String body) {
        status = code;
        reply = "<soapEnv:Envelope xmlns:soapEnv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapEnv:Body>"
                + body + "</soapEnv:Body></soapEnv:Envelope>";
    }

    private void assertPosted(String expectedPath, String operation) {
        assertEquals(expectedPath, path);
        // ":" + operation matches the operation as a prefixed element name, whatever the prefix.
        assertTrue(request, request.contains(":" + operation));
        // Whitespace between tags is removed first, so a pretty-printed header still matches; the
        // header must hold the token and nothing else.
        assertTrue(request, request.replaceAll(">\\s+<", "><").contains("<soapEnv:Header>" + TOKEN + "</soapEnv:Header>"));
    }

    @Test
    public void xmlRpcLocateVehicle() throws Exception {
        answer(200, "<xmlsvc:locateVehicleResponse xmlns:xmlsvc=\"urn:x\"><xmlsvc:return><locateVehicleResponseElement>"
                + "<position><latitude>48.5</latitude><longitude>2.25</longitude></position>"
                + "</locateVehicleResponseElement></xmlsvc:return></xmlsvc:locateVehicleResponse>");
        // getRentalAgreement is the method that sends this LocateVehicleRequest; the reply element
        // sits inside xmlsvc:return.
        LocateVehicleResponseElement located = client.getRentalAgreement(TOKEN, new LocateVehicleRequest("unit-7"));
        assertPosted("/api/xmlrpc", "locateVehicle");
        // A delta of 0 works because 48.5 is exact in binary floating point.
        assertEquals(48.5, located.getPosition().getLatitude(), 0);
    }

    @Test
    public void soapFaultBecomesSoapException() throws Exception {
        answer(500, "<soapEnv:Fault><faultcode>soapEnv:Server</faultcode>"
                + "<faultstring>Access is denied</faultstring></soapEnv:Fault>");
        try {
            client.listLocations(TOKEN);
            // fail throws an AssertionError, which the catch below does not take, so a call that
            // returns normally fails the test.
            fail();
        } catch (WebServiceSOAPException e) {
            assertEquals("Access is denied", e.getFaultString());
            // A fault string of "Access is denied" must count as an authentication failure.
            assertTrue(e.isAuthenticationFailure());
        }
    }

    @Test
    public void httpErrorWithoutFault() throws Exception {
        status = 503;
        // Set directly rather than through answer, so the body is plain text with no envelope at
        // all.
        reply = "Service Unavailable";
        try {
            client.listLocations(TOKEN);
            fail();
        } catch (WebServiceSOAPException e) {
            // The reply holds no fault, so a fault exception here fails the test; only another
            // WebServiceException with the fixed message passes.
            fail("no SOAP fault in the reply");
        } catch (WebServiceException e) {
            assertEquals("Exception without SOAP Fault", e.getMessage());
        }
    }
}
