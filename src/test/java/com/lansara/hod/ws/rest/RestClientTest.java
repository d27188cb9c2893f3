/*
 * Runs the REST client against an in-process JDK HTTP server on loopback. The server's handler
 * records the method and path, the Cookie header and the body of the latest request, and replies
 * with the status and text the test set before its call. An OkHttp interceptor replaces only the
 * scheme, host and port of each request, so the handler sees the path the client built. start runs
 * before each test and stop after it, so every test gets a fresh server on a new port.
 */
package com.lansara.hod.ws.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansara.hod.ws.rest.transform.CalendarAdapter;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collections;
import okhttp3.Interceptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import rental.report.ReportRequest;

/** The REST client (Retrofit, Gson with CalendarAdapter, OkHttp) against a loopback handler. */
public class RestClientTest {

    private HttpServer server;
    private RestClient client;
    /**
     * Each test must set status and answer before calling the client, because the handler builds
     * every reply from them.
     */
    private int status;
    private String answer;
    /**
     * The handler thread writes request, cookie and body for each call; the test reads them after
     * the synchronous call returns, so they only ever hold the latest request.
     */
    private String request;
    private String cookie;
    private String body;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            cookie = exchange.getRequestHeaders().getFirst("Cookie");
            // The whole request body is read before replying; a request without a body gives an
            // empty string.
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length is counted in UTF-8 bytes, not chars; an empty answer would give 0, which
            // this API treats as a chunked body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The port is only known once the server is bound, which is why it is read here.
        int port = server.getAddress().getPort();
        // The client's own base URL names another host: this interceptor sends its requests here.
        Interceptor loopback = chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build())
                .build());
        client = new RestClient(Collections.singletonList(loopback));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void tokenCallSendsCredentialsAndValidityWindowAndGivesTheBase64Token() throws Exception {
        status = 200;
        answer = "{\"token\":\"PHNhbWw6QXNzZXJ0aW9uLz4=\"}";

        // The Java literal holds a single backslash, so the JSON encoding must escape it and the
        // parsed body must give it back unchanged.
        assertEquals("PHNhbWw6QXNzZXJ0aW9uLz4=", client.createSessionToken("hod-android-app\\ann@example.org", "s3cret"));

        assertEquals("POST /api/v1/token", request);
        JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
        assertEquals("hod-android-app\\ann@example.org", sent.get("userName").getAsString());
        assertEquals("s3cret", sent.get("password").getAsString());
        // CalendarAdapter.fromJson takes JSON text, so the element is passed with its quotes
        // through toString rather than through getAsString.
        Calendar validAfter = new CalendarAdapter().fromJson(sent.get("validAfter").toString());
        Calendar expires = new CalendarAdapter().fromJson(sent.get("expires").toString());
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        // With day = 86,400,000 ms, validAfter must lie one day before now, give or take one
        // minute.
        assertTrue(Math.abs(now - day - validAfter.getTimeInMillis()) < 60_000);
        // 180 * day is computed in long (15,552,000,000 ms), so expires must lie more than 180
        // days ahead.
        assertTrue(expires.getTimeInMillis() - now > 180 * day);
    }

    @Test
    public void refusedCallsGiveNoTokenAndAnAuthError() {
        status = 401;
        answer = "Bad credentials";

        // A 401 on the token call gives null rather than an exception.
        assertNull(client.createSessionToken("hod-android-app\\ann@example.org", "wrong"));

        // The same 401 on a search call must raise WebServiceRestException instead.
        WebServiceRestException e = assertThrows(WebServiceRestException.class,
                () -> client.searchItemsSync("QUJD", new ReportRequest("V1", "R1", ReportRequest.PICK_UP_TYPE)));
        assertEquals("POST /api/v1/vehicleCondition/search", request);
        // The token argument travels as the samlToken0 cookie value, exactly as passed.
        assertEquals("samlToken0=QUJD", cookie);
        assertEquals(401, e.getStatusCode());
        assertTrue(e.isAuthError());
    }
}
