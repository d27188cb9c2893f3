// Stand-in back-end (stubs/): the in-memory state of the stand-in server, seeded from
// stubs/data/backend-seed.json, and the rules it computes answers with: token issue and check,
// vehicle availability over dates, opening hours, prices and quotes, booking, modification,
// cancellation and listing of reservations.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class State {

    /** A refusal the server answers with: a SOAP fault or an HTTP error, with its status. */
    static final class Fault extends RuntimeException {
        final int status;
        final int code;
        final String category;

        Fault(int status, int code, String category, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.category = category;
        }
    }

    static Fault auth(String message) {
        return new Fault(401, 10105, "SECURITY", message);
    }

    static Fault business(int code, String category, String message) {
        return new Fault(500, code, category, message);
    }

    /** One reservation as the server keeps it. */
    static final class Booking {
        int id;
        int member;
        String car;
        String pickUp;
        String dropOff;
        OffsetDateTime start;
        OffsetDateTime end;
        List<Integer> vas = new ArrayList<>();
        String paymentMethod;
        String usage;
        String promotionCode;
        String comment;
        boolean canceled;
        boolean started;
        boolean ended;

        String uid() {
            return "R-" + id;
        }

        /** The 6-digit code that opens the car (the box's BLE PIN, the NFC card's code). */
        String pinCode() {
            return String.format("%06d", (id * 104729L + 7) % 1_000_000);
        }
    }

    /** A computed price in cents, with its parts. */
    static final class Price {
        int hours;
        int base;
        int vas;
        int oneWay;
        int discount;
        int total;
        List<int[]> vasParts = new ArrayList<>();
    }

    static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    final Seed seed;
    final List<Booking> bookings = new ArrayList<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final List<String> passwordResets = new ArrayList<>();
    final List<String> invitations = new ArrayList<>();
    private int nextBooking = 9000;
    private int nextMember = 2000;

    State(String seedJson) {
        seed = new Gson().fromJson(seedJson, Seed.class);
        for (Seed.Reservation r : seed.reservations) {
            Booking b = new Booking();
            b.id = r.id;
            b.member = r.member;
            b.car = r.car;
            b.pickUp = r.pickUpCarPark;
            b.dropOff = r.dropOffCarPark != null ? r.dropOffCarPark : r.pickUpCarPark;
            b.start = seedTime(r.start);
            b.end = seedTime(r.end);
            b.vas.addAll(r.vas);
            b.paymentMethod = r.paymentMethod;
            b.usage = r.usage;
            b.canceled = r.canceled;
            bookings.add(b);
            nextBooking = Math.max(nextBooking, r.id + 1);
        }
        for (Seed.Member m : seed.members) {
            nextMember = Math.max(nextMember, m.id + 1);
        }
    }

    // ---- dates

    /** Reads the app's date forms: +hh:mm, +hhmm, Z, with or without fractions; no zone = UTC. */
    /** A seed time: a date and time, or "now" plus or minus an ISO duration (a running rental). */
    static OffsetDateTime seedTime(String s) {
        if (s.startsWith("now")) {
            java.time.Duration shift = java.time.Duration.parse(s.substring(4));
            return OffsetDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.MINUTES)
                    .plus(s.charAt(3) == '-' ? shift.negated() : shift);
        }
        return time(s);
    }

    static OffsetDateTime time(String s) {
        if (s == null || s.isBlank()) {
            return null;
        }
        String t = s.trim().replace(' ', 'T');
        if (t.matches(".*[+-]\\d{4}$")) {
            t = t.substring(0, t.length() - 2) + ":" + t.substring(t.length() - 2);
        }
        if (!t.matches(".*(Z|[+-]\\d{2}:\\d{2})$")) {
            t = t + "Z";
        }
        if (t.length() == 10 + 1) {
            t = t.substring(0, 10) + "T00:00:00Z";
        }
        return OffsetDateTime.parse(t);
    }

    static String wire(OffsetDateTime t) {
        return t == null ? null : WIRE.format(t.withOffsetSameInstant(ZoneOffset.UTC));
    }

    // ---- token

    synchronized String issueToken(String userName, String password) {
        String account = account(userName);
        boolean ok;
        if (seed.service != null && account.equalsIgnoreCase(account(seed.service.userName))) {
            ok = seed.service.password.equals(password);
        } else {
            Seed.Member m = member(account);
            ok = m != null && !m.deactivated && m.password.equals(password);
        }
        if (!ok) {
            throw new Fault(401, 10105, "SECURITY", "Bad credentials");
        }
        String id = "_" + UUID.randomUUID();
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        String saml = "<saml2:Assertion xmlns:saml2=\"urn:oasis:names:tc:SAML:2.0:assertion\" ID=\"" + id
                + "\" IssueInstant=\"" + wire(now) + "\" Version=\"2.0\"><saml2:Issuer>" + seed.token.issuer
                + "</saml2:Issuer><saml2:Subject><saml2:NameID>" + escape(account)
                + "</saml2:NameID></saml2:Subject><saml2:Conditions NotBefore=\"" + wire(now.minusMinutes(5))
                + "\" NotOnOrAfter=\"" + wire(now.plusMinutes(seed.token.lifetimeMinutes))
                + "\"/></saml2:Assertion>";
        tokens.put(id, account);
        return Base64.getEncoder().encodeToString(saml.getBytes(StandardCharsets.UTF_8));
    }

    /** The account a SAML assertion (XML, as the SOAP header carries it) was issued to. */
    String accountOf(org.w3c.dom.Element assertion) {
        if (assertion == null) {
            throw auth("Validation of security token failed: no token");
        }
        String id = assertion.getAttribute("ID");
        String account = tokens.get(id);
        if (account == null) {
            throw auth("Validation of security token failed: unknown token");
        }
        Seed.Member m = member(account);
        if (m != null && m.deactivated) {
            throw auth("Access is denied: account closed");
        }
        return account;
    }

    /** The account of a Base64 token as the REST cookie carries it. */
    String accountOfBase64(String token) {
        if (token == null) {
            throw auth("Validation of security token failed: no token");
        }
        try {
            org.w3c.dom.Element root = Xml.parse(Base64.getMimeDecoder().decode(token.trim()));
            return accountOf("Assertion".equals(Xml.name(root)) ? root : Xml.find(root, "Assertion"));
        } catch (Fault f) {
            throw f;
        } catch (Exception e) {
            throw auth("Validation of security token failed: unreadable token");
        }
    }

    /** Drops a "DOMAIN\" or "app\" prefix from a user name. */
    static String account(String userName) {
        if (userName == null) {
            return "";
        }
        int slash = userName.lastIndexOf('\\');
        return (slash >= 0 ? userName.substring(slash + 1) : userName).trim();
    }

    Seed.Member member(String userName) {
        String account = account(userName);
        for (Seed.Member m : seed.members) {
            if (m.userName.equalsIgnoreCase(account)) {
                return m;
            }
        }
        return null;
    }

    Seed.Member requireMember(String account) {
        Seed.Member m = member(account);
        if (m == null) {
            throw auth("Access is denied: user " + account + " not found");
        }
        return m;
    }

    // ---- reference data

    Seed.CarPark carPark(String uid) {
        for (Seed.CarPark c : seed.carParks) {
            if (c.uid.equals(uid)) {
                return c;
            }
        }
        return null;
    }

    Seed.Vehicle vehicle(String uid) {
        for (Seed.Vehicle v : seed.vehicles) {
            if (v.uid.equals(uid)) {
                return v;
            }
        }
        return null;
    }

    Seed.VehicleClass vehicleClass(Seed.Vehicle v) {
        for (Seed.VehicleClass c : seed.vehicleClasses) {
            if (c.name.equals(v.vehicleClass)) {
                return c;
            }
        }
        throw new IllegalStateException("no class " + v.vehicleClass);
    }

    JsonObject organization(String name) {
        for (JsonObject o : seed.organizations) {
            if (o.getAsJsonObject("organization").get("name").getAsString().equalsIgnoreCase(name)) {
                return o;
            }
        }
        return null;
    }

    int organizationId(String name) {
        JsonObject o = organization(name);
        return o == null ? 0 : o.get("id").getAsInt();
    }

    JsonObject vas(int id) {
        for (JsonObject v : seed.vas) {
            if (v.get("id").getAsInt() == id) {
                return v;
            }
        }
        return null;
    }

    // ---- availability

    private static boolean overlaps(Booking b, OffsetDateTime start, OffsetDateTime end) {
        return !b.canceled && !b.ended && b.start.isBefore(end) && start.isBefore(b.end);
    }

    synchronized boolean isFree(String carUid, OffsetDateTime start, OffsetDateTime end, int exceptBooking) {
        for (Booking b : bookings) {
            if (b.id != exceptBooking && b.car.equals(carUid) && overlaps(b, start, end)) {
                return false;
            }
        }
        return true;
    }

    List<Seed.Vehicle> vehiclesAt(String carParkUid) {
        List<Seed.Vehicle> out = new ArrayList<>();
        for (Seed.Vehicle v : seed.vehicles) {
            if (v.carPark.equals(carParkUid)) {
                out.add(v);
            }
        }
        return out;
    }

    int freeCount(String carParkUid, OffsetDateTime start, OffsetDateTime end) {
        int n = 0;
        for (Seed.Vehicle v : vehiclesAt(carParkUid)) {
            if (start == null || end == null || isFree(v.uid, start, end, -1)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Availability over a window: one event at the window start and one at each reservation start
     * or end inside it, each with the number of the given vehicles free at that instant.
     */
    synchronized List<Object[]> timeline(List<Seed.Vehicle> vehicles, OffsetDateTime from, OffsetDateTime to) {
        List<Object[]> events = new ArrayList<>();
        if (from == null || to == null) {
            return events;
        }
        TreeSet<OffsetDateTime> instants = new TreeSet<>();
        instants.add(from);
        for (Booking b : bookings) {
            for (Seed.Vehicle v : vehicles) {
                if (b.car.equals(v.uid) && overlaps(b, from, to)) {
                    if (b.start.isAfter(from)) {
                        instants.add(b.start);
                    }
                    if (b.end.isBefore(to)) {
                        instants.add(b.end);
                    }
                }
            }
        }
        for (OffsetDateTime t : instants) {
            int free = 0;
            for (Seed.Vehicle v : vehicles) {
                if (isFree(v.uid, t, t.plusSeconds(1), -1)) {
                    free++;
                }
            }
            events.add(new Object[] {t, free});
        }
        return events;
    }

    /** Refuses dates in the wrong order, in the past, or outside the car parks' opening hours. */
    void checkDates(OffsetDateTime start, OffsetDateTime end, Seed.CarPark pickUp, Seed.CarPark dropOff) {
        if (start == null || end == null || !start.isBefore(end)) {
            throw business(20001, "INVALID_DATES", "The return date must follow the pickup date");
        }
        if (end.isBefore(OffsetDateTime.now())) {
            throw business(20002, "INVALID_RENTAL_DATES", "The rental period is over");
        }
        if (!isOpen(pickUp, start) || !isOpen(dropOff, end)) {
            throw business(20003, "INVALID_RENTAL_DATES", "The car park is closed at that time");
        }
    }

    static boolean isOpen(Seed.CarPark c, OffsetDateTime t) {
        if (c == null || c.offHoursAllowed || c.openingHours.isEmpty()) {
            return true;
        }
        ZonedDateTime local = t.atZoneSameInstant(ZoneId.of(c.timeZone));
        DayOfWeek day = local.getDayOfWeek();
        for (Seed.Opening o : c.openingHours) {
            if (DayOfWeek.valueOf(o.dayOfWeek).equals(day)) {
                if (o.closed) {
                    return false;
                }
                LocalTime at = local.toLocalTime();
                return !at.isBefore(LocalTime.parse(o.from)) && !at.isAfter(LocalTime.parse(o.to));
            }
        }
        return false;
    }

    // ---- prices

    /**
     * Price in cents: whole days at the class's daily rate, the hours left at the hourly rate but no
     * more than a day; options per started day (capped by their maximum) or fixed; a one-way fee when
     * the return car park differs; then a promotion code's percentage off.
     */
    Price price(Seed.Vehicle v, OffsetDateTime start, OffsetDateTime end, List<Integer> vasIds,
            String promotionCode, String pickUp, String dropOff) {
        Seed.VehicleClass c = vehicleClass(v);
        Price p = new Price();
        long minutes = Math.max(0, Duration.between(start, end).toMinutes());
        p.hours = (int) ((minutes + 59) / 60);
        int days = p.hours / 24;
        p.base = days * c.dailyCents + Math.min((p.hours % 24) * c.hourlyCents, c.dailyCents);
        int startedDays = Math.max(1, (p.hours + 23) / 24);
        for (Integer id : vasIds) {
            JsonObject o = vas(id);
            if (o == null) {
                continue;
            }
            JsonObject mode = o.getAsJsonObject("calculationMode");
            int amount = mode.get("amount").getAsInt();
            int cost = "PER_DAY".equals(mode.get("calculationModeType").getAsString()) ? amount * startedDays : amount;
            if (mode.has("maxAmount") && !mode.get("maxAmount").isJsonNull()) {
                cost = Math.min(cost, mode.get("maxAmount").getAsInt());
            }
            p.vasParts.add(new int[] {id, cost});
            p.vas += cost;
        }
        if (dropOff != null && pickUp != null && !dropOff.equals(pickUp)) {
            Seed.CarPark cp = carPark(pickUp);
            JsonObject org = cp == null ? null : organization(cp.organization);
            p.oneWay = org != null && org.has("oneWayFeeCents") ? org.get("oneWayFeeCents").getAsInt() : 0;
        }
        int gross = p.base + p.vas + p.oneWay;
        Seed.Promotion promo = promotion(promotionCode);
        p.discount = promo == null ? 0 : gross * promo.percent / 100;
        p.total = gross - p.discount;
        return p;
    }

    Seed.Promotion promotion(String code) {
        for (Seed.Promotion p : seed.promotions) {
            if (p.code.equalsIgnoreCase(code == null ? "" : code)) {
                return p;
            }
        }
        return null;
    }

    Price price(Booking b) {
        return price(vehicle(b.car), b.start, b.end, b.vas, b.promotionCode, b.pickUp, b.dropOff);
    }

    // ---- reservations

    synchronized Booking book(Seed.Member m, String carUid, String pickUp, String dropOff, OffsetDateTime start,
            OffsetDateTime end, List<Integer> vas, String paymentMethod, String usage, String promotionCode,
            String comment) {
        Seed.Vehicle v = vehicle(carUid);
        if (v == null) {
            throw business(20004, "NOT_FOUND", "Unknown vehicle " + carUid);
        }
        String from = pickUp != null ? pickUp : v.carPark;
        String to = dropOff != null ? dropOff : from;
        checkDates(start, end, carPark(from), carPark(to));
        if (!isFree(carUid, start, end, -1)) {
            throw business(20005, "VEHICLE_NOT_AVAILABLE", "The vehicle is not available for these dates");
        }
        Booking b = new Booking();
        b.id = nextBooking++;
        b.member = m.id;
        b.car = carUid;
        b.pickUp = from;
        b.dropOff = to;
        b.start = start;
        b.end = end;
        b.vas.addAll(vas);
        b.paymentMethod = paymentMethod != null ? paymentMethod : defaultPayment(m);
        b.usage = usage != null ? usage : "PERSONAL";
        b.promotionCode = promotion(promotionCode) != null ? promotionCode : null;
        b.comment = comment;
        bookings.add(b);
        return b;
    }

    synchronized Booking booking(Seed.Member m, Integer id) {
        for (Booking b : bookings) {
            if (id != null && b.id == id && b.member == m.id) {
                return b;
            }
        }
        throw business(20006, "NOT_FOUND", "No reservation " + id);
    }

    /** The member's open booking of the car whose period covers now, else the first open one. */
    synchronized Booking activeBooking(Seed.Member m, String carUid) {
        OffsetDateTime now = OffsetDateTime.now();
        Booking first = null;
        for (Booking b : bookings) {
            if (b.member == m.id && b.car.equals(carUid) && !b.canceled && !b.ended) {
                if (!b.start.isAfter(now) && b.end.isAfter(now)) {
                    return b;
                }
                first = first != null ? first : b;
            }
        }
        if (first != null) {
            return first;
        }
        throw business(20006, "NOT_FOUND", "No reservation for vehicle " + carUid);
    }

    /** Modifiable until its return unless cancelled or ended: before it begins, and while it runs. */
    static boolean modifiable(Booking b) {
        return !b.canceled && !b.ended && b.end.isAfter(OffsetDateTime.now());
    }

    /** A running rental keeps its pickup: only its return moves (an extension). */
    synchronized void modify(Booking b, OffsetDateTime start, OffsetDateTime end, String paymentMethod,
            String usage, String comment) {
        OffsetDateTime s = start != null ? start : b.start;
        OffsetDateTime e = end != null ? end : b.end;
        boolean extension = !b.start.isAfter(OffsetDateTime.now());
        if (!modifiable(b) || extension && !s.isEqual(b.start)) {
            throw business(20007, "NOT_MODIFIABLE", "The reservation can no longer be modified");
        }
        if (!s.isEqual(b.start) || !e.isEqual(b.end)) {
            checkDates(s, e, extension ? null : carPark(b.pickUp), carPark(b.dropOff));
            if (!isFree(b.car, s, e, b.id)) {
                throw business(20005, "VEHICLE_NOT_AVAILABLE", "The vehicle is not available for these dates");
            }
        }
        b.start = s;
        b.end = e;
        if (paymentMethod != null) {
            b.paymentMethod = paymentMethod;
        }
        if (usage != null) {
            b.usage = usage;
        }
        if (comment != null) {
            b.comment = comment;
        }
    }

    synchronized void cancel(Booking b) {
        if (!modifiable(b)) {
            throw business(20007, "NOT_MODIFIABLE", "The reservation can no longer be cancelled");
        }
        b.canceled = true;
    }

    synchronized List<Booking> bookingsOf(Seed.Member m, OffsetDateTime from, OffsetDateTime to) {
        List<Booking> out = new ArrayList<>();
        for (Booking b : bookings) {
            if (b.member == m.id && (from == null || b.end.isAfter(from)) && (to == null || b.start.isBefore(to))) {
                out.add(b);
            }
        }
        out.sort((a, c) -> a.start.compareTo(c.start));
        return out;
    }

    static String status(Booking b) {
        OffsetDateTime now = OffsetDateTime.now();
        if (b.canceled) {
            return "CANCELED";
        }
        if (b.ended || b.end.isBefore(now)) {
            return "ENDED";
        }
        return b.started || b.start.isBefore(now) ? "HAPPENING" : "UPCOMING";
    }

    String defaultPayment(Seed.Member m) {
        for (Seed.PaymentMethod p : m.paymentMethods) {
            if (p.isDefault && !p.deactivated) {
                return p.label;
            }
        }
        return m.paymentMethods.isEmpty() ? null : m.paymentMethods.get(0).label;
    }

    Seed.PaymentMethod paymentMethod(Seed.Member m, String label) {
        for (Seed.PaymentMethod p : m.paymentMethods) {
            if (p.label.equals(label)) {
                return p;
            }
        }
        return null;
    }

    synchronized Seed.Member signUp(String login, String password, String organization) {
        if (member(login) != null) {
            throw business(30001, "USERNAME_TAKEN", "The user name is already taken");
        }
        Seed.Member m = new Seed.Member();
        m.id = nextMember++;
        m.userName = login;
        m.password = password;
        m.passwordStatus = "OK";
        m.organization = organization;
        m.memberType = "SINGLE";
        m.renterType = "PERSONAL";
        m.accountNumber = "A" + m.id;
        seed.members.add(m);
        return m;
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        Xml.escape(s, sb);
        return sb.toString();
    }
}
