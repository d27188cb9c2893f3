// Stand-in back-end (stubs/): the REST/JSON calls of the stand-in server (token, organisations,
// organisation provider, options (VAS), identity check, vehicles and their condition reports and
// pictures, associations, members, content upload). The routes stand in one table below so that
// paths and verbs are easy to adjust to the app's Retrofit interfaces. Every call but the token
// issue needs the token as the cookie "samlToken0=<Base64 token>".
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.State.Fault;

final class Rest {

    /** What a route answers: a status, a content type and a body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One request as a route sees it. */
    static final class Req {
        String method;
        Map<String, String> query = new LinkedHashMap<>();
        String cookie;
        byte[] body;
        String contentType;
        List<String> path = new ArrayList<>();
        String account;
    }

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean needsToken;
        final Handler handler;

        Route(String method, String path, boolean needsToken, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(".*" + path + "/?$");
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private static final byte[] JPEG = java.util.Base64.getDecoder().decode(
            "/9j/4AAQSkZJRgABAQEASABIAAD/2wBDAP//////////////////////////////////////////////////////////////"
            + "////////////////////////wgALCAABAAEBAREA/8QAFBABAAAAAAAAAAAAAAAAAAAAAP/aAAgBAQABPxA=");

    private final State state;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();

    Rest(State state) {
        this.state = state;
        // method, path (regex, matched at the end of the URL path), needs the token cookie, handler
        // As the app's Retrofit interfaces (api.*Api, auth.TokenApi) name them, under the REST base URL.
        route("POST", "/api/v1/token", false, this::issueToken);
        route("GET", "/api/v1/organisations", true, r -> state.seed.organizations);
        route("GET", "/api/v1/organisations/([^/]+)/provider", true, this::provider);
        route("GET", "/api/v1/vas", true, this::vas);
        route("POST", "/api/v1/identity/sdkToken", true, this::sdkToken);
        route("GET", "/api/v1/identity/profile", true, r -> identity(r, "identityProfile"));
        route("GET", "/api/v1/identity/applicant", true, r -> identity(r, "identityProfile"));
        route("GET", "/api/v1/identity/checks", true, r -> identity(r, "identityCheck"));
        route("POST", "/api/v1/vehicleCondition/search", true, this::report);
        route("GET", "/api/v1/vehicleCondition/vehicle/([^/]+)", true, this::vehicleReport);
        route("GET", "/api/v1/vehicleCondition/vehicle/([^/]+)/status", true, this::vehicleReport);
        route("DELETE", "/api/v1/vehicleCondition/([^/]+)", true, this::deleteDocument);
        route("POST", "/api/v1/vehicleCondition/([^/]+)/picture", true, r -> picture(r, false));
        route("POST", "/api/v1/vehicleCondition/([^/]+)/document", true, r -> picture(r, true));
        // Any picture id, even one never uploaded, gets the same fixed JPEG. The picture handler
        // only checks that an upload has a "picture" part and keeps none of its bytes, so nothing
        // the app uploads is ever served back, whereas a back-end's image route for a picture id
        // would return the image stored under that id.
        route("GET", "/api/v1/vehicleCondition/picture/([^/]+)/image", true, r -> new Reply(200, "image/jpeg", JPEG));
        route("POST", "/api/v1/members/([^/]+)/associations", true, this::associate);
        route("GET", "/api/v1/members/([^/]+)/associations", true, this::associations);
        route("POST", "/api/v1/member", true, this::postMember);
        route("POST", "/api/v1/documents", true, this::content);
    }

    private void route(String method, String path, boolean needsToken, Handler handler) {
        routes.add(new Route(method, path, needsToken, handler));
    }

    /** The route for a method and path, or null. */
    Reply handle(String method, String path, Req r) {
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(method) || !m.matches()) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                r.path.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            }
            try {
                if (route.needsToken) {
                    r.account = state.accountOfBase64(token(r.cookie));
                }
                Object out = route.handler.handle(r);
                if (out instanceof Reply) {
                    return (Reply) out;
                }
                return out == null ? new Reply(204, "application/json", new byte[0]) : json(200, out);
            } catch (Fault f) {
                return error(f.status, f.getMessage());
            } catch (RuntimeException e) {
                return error(400, String.valueOf(e));
            }
        }
        return null;
    }

    static String token(String cookie) {
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.startsWith("samlToken0=")) {
                return p.substring("samlToken0=".length());
            }
        }
        return null;
    }

    private Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return json(status, o);
    }

    private JsonObject body(Req r) {
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Seed.Member member(Req r) {
        return state.requireMember(r.account);
    }

    // ---- handlers

    private Object issueToken(Req r) {
        JsonObject b = body(r);
        OffsetDateTime expires = State.time(str(b, "expires"));
        if (expires != null && expires.isBefore(OffsetDateTime.now())) {
            throw new Fault(400, 0, "CLIENT", "The token would be expired");
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", state.issueToken(str(b, "userName"), str(b, "password")));
        return o;
    }

    private Object provider(Req r) {
        JsonObject org = state.organization(r.path.get(0));
        if (org == null || !org.has("provider")) {
            throw new Fault(404, 0, "NOT_FOUND", "No provider for " + r.path.get(0));
        }
        return org.get("provider");
    }

    private Object vas(Req r) {
        String name = r.query.get("organizationName");
        int id = name == null ? -1 : state.organizationId(name);
        JsonArray out = new JsonArray();
        for (JsonObject v : state.seed.vas) {
            if (id < 0 || v.get("organizationId").getAsInt() == id) {
                out.add(v);
            }
        }
        return out;
    }

    private Object sdkToken(Req r) {
        if (str(body(r), "applicationId") == null) {
            throw new Fault(400, 0, "CLIENT", "applicationId missing");
        }
        JsonObject o = new JsonObject();
        o.addProperty("sdkToken", "sdk-" + UUID.randomUUID());
        return o;
    }

    private Object identity(Req r, String key) {
        Seed.Member m = member(r);
        JsonObject value = "identityProfile".equals(key) ? m.identityProfile : m.identityCheck;
        if (value == null) {
            throw new Fault(404, 0, "NOT_FOUND", "No identity " + key);
        }
        JsonObject o = new JsonObject();
        o.add("identityProfile".equals(key) ? "profile" : "check", value);
        return o;
    }

    /**
     * Finds the vehicle condition report of a vehicle, reservation and report type (the app's
     * ReportRequest), or opens it, and answers it as the app's rental.report.Reservation.
     */
    private Object report(Req r) {
        member(r);
        JsonObject b = body(r);
        if (state.vehicle(str(b, "vehicleUid")) == null) {
            throw new Fault(404, 0, "NOT_FOUND", "Unknown vehicle");
        }
        synchronized (state) {
            for (JsonObject d : state.seed.documents) {
                if (d.has("rental") && str(b, "vehicleUid").equals(vehicleOf(d))
                        && Objects.equals(str(b, "reservationUid"), str(d.getAsJsonObject("rental"), "uid"))
                        && Objects.equals(str(b, "type"), str(d, "type"))) {
                    return d;
                }
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("uuid", UUID.randomUUID().toString());
        report.addProperty("type", str(b, "type"));
        report.addProperty("creationDate", State.wire(OffsetDateTime.now()));
        report.add("condition", b.get("condition"));
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("uid", str(b, "vehicleUid"));
        JsonObject rental = new JsonObject();
        rental.addProperty("source", "RESERVATION");
        rental.addProperty("uid", str(b, "reservationUid"));
        rental.add("vehicle", vehicle);
        report.add("rental", rental);
        synchronized (state) {
            state.seed.documents.add(report);
        }
        return report;
    }

    private static String vehicleOf(JsonObject report) {
        return str(report.getAsJsonObject("rental").getAsJsonObject("vehicle"), "uid");
    }

    /**
     * The latest report of a vehicle as the app's rental.report.ReservationWithPictures: the
     * report, and in "pictures" its documents (folders: uuid, type, comment, mimeType,
     * creationDate) in upload order, each with the attachments whose parentUuid is the folder's
     * uuid in "children".
     */
    private Object vehicleReport(Req r) {
        member(r);
        String uid = r.path.get(0);
        synchronized (state) {
            JsonObject report = null;
            for (JsonObject d : state.seed.documents) {
                if (d.has("rental") && uid.equals(vehicleOf(d))) {
                    report = d;
                }
            }
            if (report == null) {
                throw new Fault(404, 0, "NOT_FOUND", "No condition report for vehicle " + uid);
            }
            JsonArray folders = new JsonArray();
            for (JsonObject f : state.seed.documents) {
                if (report.get("uuid").equals(f.get("reportUuid"))) {
                    JsonObject folder = shown(f);
                    JsonArray children = new JsonArray();
                    for (JsonObject p : state.seed.documents) {
                        if (f.get("uuid").equals(p.get("parentUuid"))) {
                            children.add(shown(p));
                        }
                    }
                    folder.add("children", children);
                    folders.add(folder);
                }
            }
            JsonObject o = report.deepCopy();
            o.add("pictures", folders);
            return o;
        }
    }

    /** A stored document or attachment as answered: without the report uuid kept for folders. */
    private static JsonObject shown(JsonObject stored) {
        JsonObject o = stored.deepCopy();
        o.remove("reportUuid");
        return o;
    }

    /**
     * Stores an uploaded picture (multipart: the file in the part "picture", its description as
     * JSON in the part "metadata") for the report whose uuid is in the path. A document (the
     * app's AttachmentNote: type, comment, mimeType) becomes a folder of the report and is
     * answered as the app's Document2; a picture (VehicleAttachment: parentUuid, type, comment,
     * mimeType, area) becomes an attachment of the folder its parentUuid names and is answered as
     * the app's Attachment.
     */
    private Object picture(Req r, boolean document) {
        member(r);
        String reportUuid = r.path.get(0);
        Map<String, byte[]> parts = multipart(r);
        if (!parts.containsKey("picture")) {
            throw new Fault(400, 0, "CLIENT", "No picture part");
        }
        JsonObject info = parts.containsKey("metadata")
                ? gson.fromJson(new String(parts.get("metadata"), StandardCharsets.UTF_8), JsonObject.class)
                : new JsonObject();
        JsonObject p = new JsonObject();
        p.addProperty("uuid", UUID.randomUUID().toString());
        synchronized (state) {
            if (!exists(reportUuid)) {
                throw new Fault(404, 0, "NOT_FOUND", "No report " + reportUuid);
            }
            if (document) {
                p.addProperty("reportUuid", reportUuid);
            } else {
                String parent = str(info, "parentUuid");
                p.addProperty("parentUuid", parent == null ? reportUuid : parent);
            }
            p.addProperty("mimeType", info.has("mimeType") ? str(info, "mimeType") : "image/jpeg");
            p.addProperty("creationDate", State.wire(OffsetDateTime.now()));
            for (String k : document ? new String[] {"comment", "type"} : new String[] {"comment", "type", "area"}) {
                if (info.has(k)) {
                    p.add(k, info.get(k));
                }
            }
            state.seed.documents.add(p);
        }
        return shown(p);
    }

    private boolean exists(String uuid) {
        for (JsonObject d : state.seed.documents) {
            if (d.has("uuid") && d.get("uuid").getAsString().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /** The parts of a multipart/form-data body by their form name. */
    private static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(r.contentType));
        if (!b.find()) {
            throw new Fault(400, 0, "CLIENT", "Not a multipart body");
        }
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) {
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    /** Deletes a report, document or attachment, with what was stored under it. */
    private Object deleteDocument(Req r) {
        member(r);
        String uuid = r.path.get(0);
        synchronized (state) {
            if (!exists(uuid)) {
                throw new Fault(404, 0, "NOT_FOUND", "No such document");
            }
            Set<String> gone = new HashSet<>();
            gone.add(uuid);
            for (JsonObject d : state.seed.documents) {
                if (uuid.equals(str(d, "reportUuid"))) {
                    gone.add(str(d, "uuid"));
                }
            }
            state.seed.documents.removeIf(d -> gone.contains(str(d, "uuid")) || gone.contains(str(d, "parentUuid")));
        }
        return null;
    }

    private final Map<String, JsonArray> associations = new LinkedHashMap<>();

    private Object associate(Req r) {
        member(r);
        synchronized (associations) {
            associations.computeIfAbsent(r.path.get(0), k -> new JsonArray()).add(body(r));
        }
        return null;
    }

    private Object associations(Req r) {
        member(r);
        String key = r.query.get("key");
        JsonArray out = new JsonArray();
        synchronized (associations) {
            for (JsonElement e : associations.getOrDefault(r.path.get(0), new JsonArray())) {
                if (key == null || e.toString().contains(key)) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    private Object postMember(Req r) {
        member(r);
        JsonObject b = body(r);
        if (str(b, "memberNumber") == null) {
            throw new Fault(400, 0, "CLIENT", "memberNumber missing");
        }
        synchronized (state) {
            state.invitations.add(str(b, "memberNumber") + ":" + str(b, "memberName"));
        }
        return null;
    }

    private Object content(Req r) {
        Seed.Member m = member(r);
        JsonObject b = body(r);
        JsonObject attachments = b.getAsJsonObject("attachments");
        if (attachments == null || attachments.size() == 0) {
            throw new Fault(400, 0, "CLIENT", "No attachment");
        }
        JsonArray stored = new JsonArray();
        synchronized (state) {
            for (String name : attachments.keySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("uuid", UUID.randomUUID().toString());
                d.addProperty("member", m.id);
                d.addProperty("name", name);
                d.addProperty("source", str(b, "source"));
                d.addProperty("size", java.util.Base64.getMimeDecoder().decode(attachments.get(name).getAsString()).length);
                d.addProperty("content", attachments.get(name).getAsString());
                state.seed.documents.add(d);
                stored.add(d);
            }
        }
        return stored;
    }
}
