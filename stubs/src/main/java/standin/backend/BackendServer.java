// Stand-in back-end (stubs/): the server that stands for the app's back-end, which cannot be had.
// It answers the app's SOAP/XML operations (any POST whose body is XML, dispatched by the operation
// element in the SOAP Body) and REST/JSON calls (see Rest), and serves the card-payment, 3-D Secure
// and payment-provider pages as plain stand-in pages that answer "not paid", and the Info tab's
// FAQ, terms and privacy pages and the organisations' own terms pages as plain pages. It listens on
// 127.0.0.1 only. Settings: the port (first argument, or -Dbackend.port; 0 = any free port;
// default 8089) and the seed file (second argument, or -Dbackend.seed; default
// stubs/data/backend-seed.json).
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final String DEFAULT_SEED = "stubs/data/backend-seed.json";

    private final HttpServer server;
    private final ExecutorService pool;
    private final State state;
    private final Soap soap;
    private final Rest rest;

    private BackendServer(int port, String seedJson) throws IOException {
        state = new State(seedJson);
        soap = new Soap(state);
        rest = new Rest(state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        // An organisation's own terms page (referenceCode in the seed) is a path on this server.
        for (com.google.gson.JsonObject o : state.seed.organizations) {
            com.google.gson.JsonObject params = o.getAsJsonObject("organization").getAsJsonObject("params");
            if (params.has("referenceCode")) {
                params.addProperty("referenceCode", baseUrl() + params.get("referenceCode").getAsString());
            }
        }
    }

    /** Starts a server on 127.0.0.1 with the state of the given seed file; port 0 takes a free port. */
    public static BackendServer start(int port, Path seed) throws IOException {
        BackendServer s = new BackendServer(port, Files.readString(seed, StandardCharsets.UTF_8));
        s.server.start();
        return s;
    }

    /** Starts a server on a free port with the default seed file (for tests). */
    public static BackendServer start() throws IOException {
        return start(0, Paths.get(DEFAULT_SEED));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to point the app's settings at, e.g. http://127.0.0.1:8089 */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The member kept under this user name as JSON (null if none): what the app sent, for tests to see. */
    public String member(String userName) {
        synchronized (state) {
            return new com.google.gson.Gson().toJson(state.member(userName));
        }
    }

    /** The uploaded identity documents kept (REST content upload: name, source, size, content in Base64) as JSON. */
    public String documents() {
        synchronized (state) {
            return new com.google.gson.Gson().toJson(state.seed.documents.stream().filter(d -> d.has("content")).collect(java.util.stream.Collectors.toList()));
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            byte[] body = Xml.maybeGunzip(ex.getRequestBody().readAllBytes());
            if (path.contains("/billing/") || Pages.isInfoPage(path)) {
                send(ex, 200, "text/html; charset=utf-8", Pages.page(path, query(ex, body), baseUrl()));
                return;
            }
            if ("POST".equals(method) && looksLikeXml(body)) {
                Object[] answer = soap.handle(body, baseUrl());
                send(ex, (Integer) answer[0], "text/xml;charset=UTF-8", (String) answer[1]);
                return;
            }
            Rest.Req r = new Rest.Req();
            r.method = method;
            r.body = body;
            r.cookie = ex.getRequestHeaders().getFirst("Cookie");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.query.putAll(query(ex, new byte[0]));
            Rest.Reply reply = rest.handle(method, path, r);
            if (reply == null) {
                send(ex, 404, "text/plain", "No stand-in for " + method + " " + path);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static boolean looksLikeXml(byte[] body) {
        for (byte b : body) {
            if (!Character.isWhitespace(b)) {
                return b == '<';
            }
        }
        return false;
    }

    /** Query string parameters, and form fields of a url-encoded body. */
    private static java.util.Map<String, String> query(HttpExchange ex, byte[] body) {
        java.util.Map<String, String> out = new java.util.LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        String form = new String(body, StandardCharsets.UTF_8);
        for (String s : new String[] {q, form.contains("=") && !form.startsWith("<") ? form : null}) {
            if (s == null) {
                continue;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8089"));
        String seed = args.length > 1 ? args[1] : System.getProperty("backend.seed", DEFAULT_SEED);
        BackendServer s = start(port, Paths.get(seed));
        System.out.println("Stand-in back-end on " + s.baseUrl() + " (seed " + seed + "); SOAP operations: "
                + String.join(", ", s.soap.names()));
        Thread.currentThread().join();
    }
}
