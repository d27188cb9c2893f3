package com.lansara.hod.ws.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.booking.xml.GetReservationWithQuoteRequest;
import app.carpark.model.LocateVehicleRequest;
import app.carpark.model.LocateVehicleResponseElement;
import app.reservation.dto.Reservation;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.UrlHttpTransport;
import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsRequest;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import membership.MembershipSummary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signup.IsUniqueUserNameRequest;

/**
 * The SOAP client against a small handler on loopback: one operation per service family (path,
 * operation element, token in the header, response read back), a SOAP fault and an HTTP error.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceXmlClientTest {

    private static final String TOKEN = "<saml:Assertion xmlns:saml=\"urn:t\">tok</saml:Assertion>";

    private HttpServer server;
    private WebServiceXmlClient client;
    private String path;
    private String request;
    private int status;
    private String reply;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        client = new WebServiceXmlClient("http://127.0.0.1:" + server.getAddress().getPort(), new UrlHttpTransport());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void answer(int code, String body) {
        status = code;
        reply = "<soapEnv:Envelope xmlns:soapEnv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapEnv:Body>"
                + body + "</soapEnv:Body></soapEnv:Envelope>";
    }

    private void assertPosted(String expectedPath, String operation) {
        assertEquals(expectedPath, path);
        assertTrue(request, request.contains(":" + operation));
        assertTrue(request, request.replaceAll(">\\s+<", "><").contains("<soapEnv:Header>" + TOKEN + "</soapEnv:Header>"));
    }

    @Test
    public void commonCountries() throws Exception {
        answer(200, "<common:getCountriesGenericResponse xmlns:common=\"urn:c\"><common:return><countries>"
                + "<common:string>FR</common:string><common:string>GB</common:string>"
                + "</countries></common:return></common:getCountriesGenericResponse>");
        assertEquals(Arrays.asList("FR", "GB"), client.listLocations(TOKEN));
        assertPosted("/api/common", "getCountriesGeneric");
    }

    @Test
    public void memberAddFavorite() throws Exception {
        answer(200, "<member:addFavoriteLocationsResponse xmlns:member=\"urn:m\"><member:return>"
                + "<hasChanged>true</hasChanged></member:return></member:addFavoriteLocationsResponse>");
        assertTrue(client.verifyMemberCredentials(TOKEN, new AddFavoriteLocationsRequest(new ArrayList<>(Arrays.asList("cp-1")))));
        assertPosted("/api/member", "addFavoriteLocations");
        assertTrue(request, request.contains("cp-1"));
    }

    @Test
    public void bookingReservationWithQuote() throws Exception {
        answer(200, "<book:getReservationWithQuoteGenericResponse xmlns:book=\"urn:b\"><book:return><reservation>"
                + "<pickUpCarParkUid>cp-1</pickUpCarParkUid><dropOffCarParkUid>cp-2</dropOffCarParkUid>"
                + "<status>UPCOMING</status></reservation></book:return></book:getReservationWithQuoteGenericResponse>");
        Reservation reservation = client.getRatePlan(TOKEN, new GetReservationWithQuoteRequest(42));
        assertPosted("/api/booking", "getReservationWithQuoteGeneric");
        assertTrue(request, request.contains(">42<"));
        assertEquals("cp-1", reservation.getPickUpCarParkUid());
        assertEquals("cp-2", reservation.getDropOffCarParkUid());
    }

    @Test
    public void signupUserNameUnique() throws Exception {
        answer(200, "<signup:isUniqueUserNameGenericResponse xmlns:signup=\"urn:s\"><signup:return>"
                + "<freeUserName>false</freeUserName></signup:return></signup:isUniqueUserNameGenericResponse>");
        assertFalse(client.checkSession(TOKEN, new IsUniqueUserNameRequest("jane")));
        assertPosted("/api/signup", "isUniqueUserNameGeneric");
    }

    @Test
    public void xmlRpcLocateVehicle() throws Exception {
        answer(200, "<xmlsvc:locateVehicleResponse xmlns:xmlsvc=\"urn:x\"><xmlsvc:return><locateVehicleResponseElement>"
                + "<position><latitude>48.5</latitude><longitude>2.25</longitude></position>"
                + "</locateVehicleResponseElement></xmlsvc:return></xmlsvc:locateVehicleResponse>");
        LocateVehicleResponseElement located = client.getRentalAgreement(TOKEN, new LocateVehicleRequest("unit-7"));
        assertPosted("/api/xmlrpc", "locateVehicle");
        assertEquals(48.5, located.getPosition().getLatitude(), 0);
    }

    @Test
    public void businessManagedAccount() throws Exception {
        answer(200, "<business:getManagedAccountResponse xmlns:business=\"urn:a\"><business:return><membershipSummary>"
                + "<paymentMethods><paymentMethod><label>Corporate</label></paymentMethod></paymentMethods>"
                + "</membershipSummary></business:return></business:getManagedAccountResponse>");
        MembershipSummary summary = client.getPreferences(TOKEN);
        assertPosted("/api/business-account", "getManagedAccount");
        assertEquals("Corporate", summary.getPaymentMethods().get(0).getLabel());
    }

    @Test
    public void soapFaultBecomesSoapException() throws Exception {
        answer(500, "<soapEnv:Fault><faultcode>soapEnv:Server</faultcode>"
                + "<faultstring>Access is denied</faultstring></soapEnv:Fault>");
        try {
            client.listLocations(TOKEN);
            fail();
        } catch (WebServiceSOAPException e) {
            assertEquals("Access is denied", e.getFaultString());
            assertTrue(e.isAuthenticationFailure());
        }
    }

    @Test
    public void httpErrorWithoutFault() throws Exception {
        status = 503;
        reply = "Service Unavailable";
        try {
            client.listLocations(TOKEN);
            fail();
        } catch (WebServiceSOAPException e) {
            fail("no SOAP fault in the reply");
        } catch (WebServiceException e) {
            assertEquals("Exception without SOAP Fault", e.getMessage());
        }
    }
}
