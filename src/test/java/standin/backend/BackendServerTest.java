package standin.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in back-end computes its answers from the requests the app posts and its state. */
public class BackendServerTest {

    private static final String XMLSVC = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/";
    private static final String BOOK = "http://booking.facade.services.zenon.zws.talsanex.com/";

    private BackendServer server;

    @Before
    public void start() throws IOException {
        server = BackendServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private String[] post(String path, String type, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        // As UrlHttpTransport does: announced as gzip, sent plain.
        c.setRequestProperty("Content-Encoding", "gzip");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return new String[] {String.valueOf(status), bytes.toString(StandardCharsets.UTF_8)};
    }

    /** The SAML assertion the app splices into the SOAP header: the Base64-decoded REST token. */
    private String login(String user, String password) throws IOException {
        String[] r = post("/api/v1/token", "application/json", "{\"userName\":\"hod-android-app\\\\" + user
                + "\",\"password\":\"" + password + "\",\"validAfter\":\"2024-01-01T00:00:00+00:00\"}");
        assertEquals(r[1], "200", r[0]);
        String token = r[1].replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        return new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8);
    }

    /** An envelope as SoapService writes it: operation element, then arg0 with the DTO's fields. */
    private String[] soap(String path, String saml, String prefix, String ns, String op, String fields)
            throws IOException {
        return post(path, "text/xml;charset=UTF-8",
                "<soapEnv:Envelope xmlns:soapEnv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapEnv:Header>"
                + saml + "</soapEnv:Header><soapEnv:Body><" + prefix + ":" + op + " xmlns:" + prefix + "=\"" + ns
                + "\"><" + prefix + ":arg0>" + fields + "</" + prefix + ":arg0></" + prefix + ":" + op.trim()
                + "></soapEnv:Body></soapEnv:Envelope>");
    }

    private String[] searchCars(String saml) throws IOException {
        return soap("/api/xmlrpc", saml, "xmlsvc", XMLSVC, "searchForCars",
                "<memberId>1001</memberId><carParkUid>CP-PAR-01</carParkUid>"
                + "<reservationStartDate>2030-06-10T09:00:00+02:00</reservationStartDate>"
                + "<reservationReturnDate>2030-06-10T11:00:00+02:00</reservationReturnDate>"
                + "<availableFilter>ONLY</availableFilter><locale>en_GB</locale>");
    }

    @Test
    public void searchOverDatesLeavesOutBookedVehiclesAndPricesTheOthers() throws IOException {
        String[] r = searchCars(login("anna@example.org", "anna-pass-1"));

        assertEquals("200", r[0]);
        // CAR-002 is booked from 08:00 to 18:00 that day; CAR-001 is free: 2 hours at 6.00.
        assertFalse(r[1].contains("<uid>CAR-002</uid>"));
        assertTrue(r[1].contains("<uid>CAR-001</uid>"));
        assertTrue(r[1].contains("<amountAsCents>1200</amountAsCents>"));
    }

    @Test
    public void bookedCarIsListedAndNoLongerAvailable() throws IOException {
        String saml = login("anna@example.org", "anna-pass-1");
        String[] booked = soap("/api/xmlrpc", saml, "xmlsvc", XMLSVC, "bookCar",
                "<memberId>1001</memberId><carUid>CAR-001</carUid><pickUpCarParkUid>CP-PAR-01</pickUpCarParkUid>"
                + "<reservationStartDate>2030-06-10T09:30:00+02:00</reservationStartDate>"
                + "<reservationReturnDate>2030-06-10T10:30:00+02:00</reservationReturnDate>"
                + "<selectedVasList><xmlElem:int xmlns:xmlElem=\"urn:x\">2</xmlElem:int></selectedVasList>"
                + "<termsAndConditionsAccepted>true</termsAndConditionsAccepted>");
        assertEquals(booked[1], "200", booked[0]);
        // One hour at 6.00 plus the fixed child seat at 5.00.
        assertTrue(booked[1].contains("<itemizedCost><amount>1100</amount>"));
        String id = booked[1].replaceAll("(?s).*<reservationId>(\\d+)</reservationId>.*", "$1");

        String[] list = soap("/api/booking", saml, "book", BOOK, "getReservations",
                "<period><begin>2030-06-01T00:00:00+00:00</begin><end>2030-06-30T00:00:00+00:00</end></period>");
        assertTrue(list[1].contains("<reservationId>" + id + "</reservationId>"));
        assertTrue(list[1].contains("<status>UPCOMING</status>"));
        assertFalse(searchCars(saml)[1].contains("<uid>CAR-001</uid>"));
    }

    @Test
    public void wrongPasswordAndUnknownTokenAreRefused() throws IOException {
        String[] token = post("/api/v1/token", "application/json",
                "{\"userName\":\"anna@example.org\",\"password\":\"wrong\"}");
        assertEquals("401", token[0]);
        assertTrue(token[1].contains("Bad credentials"));

        String[] fault = searchCars("<saml2:Assertion xmlns:saml2=\"urn:oasis:names:tc:SAML:2.0:assertion\" ID=\"_x\"/>");
        assertEquals("401", fault[0]);
        assertTrue(fault[1].contains("<faultstring>Validation of security token failed"));
        assertTrue(fault[1].contains("<code>10105</code>"));
    }
}
