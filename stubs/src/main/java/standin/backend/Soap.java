// Stand-in back-end (stubs/): the SOAP/XML operations of the stand-in server. Each operation reads
// the app's request (the first element of the SOAP Body, then its arg0) by local names, works on
// the in-memory State, and writes the response element the app's SoapBody reads
// (<xxxResponse><return>...</return></xxxResponse>, element names as the app's DTO fields).
package standin.backend;

import static standin.backend.Xml.el;
import static standin.backend.Xml.val;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.w3c.dom.Element;

import standin.backend.State.Booking;
import standin.backend.State.Fault;
import standin.backend.State.Price;
import standin.backend.Xml.X;

final class Soap {

    static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String ROOT = ".facade.services.zenon.zws.talsanex.com/";

    /** One operation: the service prefix and namespace its answer is written in, and its work. */
    private static final class Op {
        final String prefix;
        final String response;
        final boolean memberOnly;
        final BiFunction<Call, Element, List<X>> work;

        Op(String prefix, String response, boolean memberOnly, BiFunction<Call, Element, List<X>> work) {
            this.prefix = prefix;
            this.response = response;
            this.memberOnly = memberOnly;
            this.work = work;
        }
    }

    /** The caller of one request: its account and, when it is a member, the member. */
    static final class Call {
        String account;
        Seed.Member member;
        String baseUrl;
    }

    private final State state;
    private final Map<String, Op> ops = new LinkedHashMap<>();

    Soap(State state) {
        this.state = state;
        // booking
        op("cancelReservationGeneric", "book", "cancelReservationGenericResponse", true, this::cancelReservation);
        op("getReservationGeneric", "book", "getReservationGenericResponse", true, this::getReservation);
        op("getReservationWithQuoteGeneric", "book", "getReservationWithQuoteGenericResponse", true, this::getReservation);
        op("getReservations", "book", "getReservationsResponse", true, this::getReservations);
        op("modifyReservationGeneric", "book", "modifyReservationGenericResponse", true, this::modifyReservation);
        op("modifyValueAddedServices", "book", "modifyValueAddedServicesResponse", true, this::modifyOptions);
        // common
        op("getCountriesGeneric", "common", "getCountriesGenericResponse", false, this::countries);
        op("getStatesByCountryGeneric", "common", "getStatesByCountryGenericResponse", false, this::states);
        // member
        op("addFavoriteLocations", "member", "addFavoriteLocationsResponse", true, (c, a) -> favorites(c, a, true));
        op("removeFavoriteLocations", "member", "removeFavoriteLocationsResponse", true, (c, a) -> favorites(c, a, false));
        op("getFavoriteLocations", "member", "getFavoriteLocationsResponse", true, this::getFavorites);
        op("deactivateMember", "member", "deactivateMemberResponse", true, this::deactivate);
        op("getMemberInformationGeneric", "member", "getMemberInformationGenericResponse", true, this::memberInformation);
        op("modifyMemberInformationGeneric", "member", "modifyMemberInformationGenericResponse", true, this::modifyMemberInformation);
        op("getMemberOptions", "member", "getMemberOptionsResponse", true, this::memberOptions);
        op("modifyMemberOptions", "member", "modifyMemberOptionsResponse", true, this::modifyMemberOptions);
        op("getUserSessionInformationGeneric", "member", "getUserSessionInformationGenericResponse", true, this::session);
        op("inviteMember", "member", "inviteMemberResponse", true, this::invite);
        op("modifyGlobalRatePlan", "member", "modifyGlobalRatePlanResponse", true, this::modifyRatePlan);
        op("modifyMemberPasswordGeneric", "member", "modifyMemberPasswordGenericResponse", true, this::modifyPassword);
        // personal preferences (the member namespace under the prefix pref)
        op("getLoyaltyProgramCodes", "pref", "getLoyaltyProgramCodesResponse", true, this::loyaltyCodes);
        op("setLoyaltyProgramCode", "pref", "setLoyaltyProgramCodeResponse", true, this::setLoyaltyCode);
        // member billing
        op("addPaymentCard", "bill", "addPaymentCardResponse", true, this::addPaymentCard);
        op("addPaymentMethod", "bill", "addPaymentMethodResponse", true, this::addPaymentMethod);
        op("getPaymentMethods", "bill", "getPaymentMethodsResponse", true, this::paymentMethods);
        op("getReservationItemizedCost", "bill", "getReservationItemizedCostResponse", true, this::itemizedCost);
        op("modifyPaymentMethod", "bill", "modifyPaymentMethodResponse", true, this::modifyPaymentMethod);
        // sign-up
        op("getDrivingPlansGeneric", "signup", "getDrivingPlansGenericResponse", false, this::drivingPlans);
        op("getPaymentProviderSubscriptionParamsGeneric", "signup", "getPaymentProviderSubscriptionParamsGenericResponse", false, this::providerParams);
        op("isUniqueUserNameGeneric", "signup", "isUniqueUserNameGenericResponse", false, this::uniqueUserName);
        op("resetPasswordGeneric", "signup", "resetPasswordResponse", false, this::resetPassword);
        op("retrieveUserNameGeneric", "signup", "retrieveUserNameResponse", false, this::retrieveUserName);
        op("signUpGeneric2", "signup", "signUpResponse", false, this::signUp);
        // xmlRpcServices
        op("bookCar", "xmlsvc", "bookCarResponse", true, this::bookCar);
        op("getCarParks", "xmlsvc", "getCarParksResponse", false, this::getCarParks);
        op("locateVehicle", "xmlsvc", "locateVehicleResponse", true, this::locateVehicle);
        op("quoteReservation", "xmlsvc", "quoteReservationResponse", false, this::quote);
        op("searchForCarParks", "xmlsvc", "searchForCarParksResponse", false, this::searchCarParks);
        op("searchForCars", "xmlsvc", "searchForCarsResponse", false, this::searchCars);
        op("startOrEndReservation", "xmlsvc", "startOrEndReservationResponse", true, this::startOrEnd);
        // business account
        op("getManagedAccount", "business", "getManagedAccountResponse", true, this::managedAccount);
    }

    private void op(String name, String prefix, String response, boolean memberOnly,
            BiFunction<Call, Element, List<X>> work) {
        ops.put(name, new Op(prefix, response, memberOnly, work));
    }

    /** The operation names served, for the server's log and README. */
    Iterable<String> names() {
        return ops.keySet();
    }

    static String namespace(String prefix) {
        switch (prefix) {
            case "book": return "http://booking" + ROOT;
            case "bill": return "http://billing.member" + ROOT;
            case "pref": return "http://member" + ROOT;
            case "xmlsvc": return "http://xmlRpcServices" + ROOT;
            default: return "http://" + prefix + ROOT;
        }
    }

    /** Answers one posted envelope: returns {status, xml}. */
    Object[] handle(byte[] body, String baseUrl) {
        try {
            Element envelope = Xml.parse(Xml.maybeGunzip(body));
            Element soapBody = Xml.child(envelope, "Body");
            List<Element> parts = Xml.children(soapBody);
            if (parts.isEmpty()) {
                throw State.business(90001, "CLIENT", "Empty SOAP body");
            }
            Element request = parts.get(0);
            String name = Xml.name(request);
            Op op = ops.get(name);
            if (op == null) {
                throw State.business(90002, "CLIENT", "Unknown operation " + name);
            }
            Call call = new Call();
            call.baseUrl = baseUrl;
            call.account = state.accountOf(Xml.find(Xml.child(envelope, "Header"), "Assertion"));
            call.member = state.member(call.account);
            if (op.memberOnly && call.member == null) {
                throw State.auth("Access is denied: user " + call.account + " not found");
            }
            Element arg = Xml.child(request, "arg0");
            List<X> returns = op.work.apply(call, arg != null ? arg : request);
            X response = el(op.prefix + ":" + op.response, returns);
            return new Object[] {200, envelope(op.prefix, response)};
        } catch (Fault f) {
            return new Object[] {f.status, fault(f)};
        } catch (Exception e) {
            Fault f = State.business(90000, "SERVER", String.valueOf(e));
            return new Object[] {500, fault(f)};
        }
    }

    private static String envelope(String prefix, X content) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<soapEnv:Envelope xmlns:soapEnv=\"").append(ENVELOPE_NS).append('"');
        if (prefix != null) {
            sb.append(" xmlns:").append(prefix).append("=\"").append(namespace(prefix)).append('"');
        }
        sb.append("><soapEnv:Body>");
        content.write(sb);
        return sb.append("</soapEnv:Body></soapEnv:Envelope>").toString();
    }

    static String fault(Fault f) {
        X zws = el("ZwsException", val("category", f.category),
                val("classNameWithCategory", "ZwsException." + f.category), val("code", f.code),
                val("UUID", java.util.UUID.randomUUID()));
        X fault = el("soapEnv:Fault", val("faultcode", f.status == 401 ? "soapEnv:Client" : "soapEnv:Server"),
                val("faultstring", f.getMessage()), el("detail", zws));
        return envelope(null, fault);
    }

    private static List<X> ret(Object... items) {
        List<X> out = new ArrayList<>();
        out.add(el("return", items));
        return out;
    }

    private static List<X> none() {
        return new ArrayList<>();
    }

    private static Integer integer(String s) {
        return s == null ? null : Integer.valueOf(s.trim());
    }

    private static List<Integer> integers(List<String> texts) {
        List<Integer> out = new ArrayList<>();
        for (String t : texts) {
            out.add(Integer.valueOf(t));
        }
        return out;
    }

    // ---------------------------------------------------------------- element builders

    private X currency(String name) {
        Seed.Currency c = state.seed.currency;
        return el(name, val("entity", c.alpha), val("iso4217AlphaCode", c.alpha), val("iso4217NumCode", c.num),
                val("name", c.name), val("symbol", c.symbol));
    }

    private X address(String name, Map<String, String> a) {
        if (a == null) {
            return null;
        }
        X x = el(name);
        for (String k : new String[] {"addressLine1", "addressLine2", "addressLine3", "zipCode", "city", "state",
            "country"}) {
            x.add(val(k, a.get(k)));
        }
        return x;
    }

    /** A car park, with the fields of both car-park DTOs the app reads (rental and booking). */
    private X carPark(String name, Seed.CarPark c) {
        if (c == null) {
            return null;
        }
        X days = el("openingDays");
        for (Seed.Opening o : c.openingHours) {
            days.add(el("OpeningDays", val("dayOfWeek", o.dayOfWeek), val("from", o.from), val("to", o.to),
                    val("closedTheWholeDay", o.closed)));
        }
        return el(name, val("name", c.name), val("uid", c.uid), val("shortDescription", c.shortDescription),
                val("longDescription", c.shortDescription), address("address", c.address),
                val("timeZone", c.timeZone), el("gpsData", val("latitude", c.lat), val("longitude", c.lon)),
                val("organizationId", state.organizationId(c.organization)),
                val("organizationName", c.organization), val("countFamilySpots", state.vehiclesAt(c.uid).size()),
                val("nbOneWaySpots", state.vehiclesAt(c.uid).size()),
                val("locationPersonnel", "UNMANNED_LOCATION"),
                el("parkingOpeningHours", days, val("resOffHoursAuthorized", c.offHoursAllowed)),
                val("locationType", c.locationType), val("migratedToUFO", false));
    }

    /** A vehicle, with the fields of the rental Car and the booking CarLight/CarWithProperties. */
    private X car(String name, Seed.Vehicle v, boolean withCarPark) {
        if (v == null) {
            return null;
        }
        Seed.VehicleClass k = state.vehicleClass(v);
        X props = el("properties", el("CarProperty", val("name", "PROPULSION"), val("value", k.propulsion)),
                el("CarProperty", val("name", "NB_SEATS"), val("value", k.seats)),
                el("CarProperty", val("name", "NB_DOORS"), val("value", k.doors)));
        String rate = String.format("%.2f %s/h, %.2f %s/day", k.hourlyCents / 100.0, state.seed.currency.symbol,
                k.dailyCents / 100.0, state.seed.currency.symbol);
        return el(name, val("uid", v.uid), val("name", v.name), val("shortDescription", k.name),
                val("longDescription", v.name + " (" + k.name + ")"), val("photoUrl", k.photoUrl), props,
                val("numberPlate", v.numberPlate), val("carModelName", v.model), val("bleEquiped", v.bleEquipped),
                el("model", val("name", v.model), val("photoUrl", k.photoUrl)), val("color", v.color),
                withCarPark ? carPark("carPark", state.carPark(v.carPark)) : null,
                val("lowResPictureLocation", k.photoUrl), val("highResPictureLocation", k.photoUrl),
                val("rateDescription", rate), val("familyName", k.name),
                el("family", val("name", k.name), val("photoUrl", k.photoUrl)), val("electric", k.electric),
                val("pinpadEnabled", v.pinpadEnabled), val("publicAdvertiseName", v.name));
    }

    private X cost(String name, int cents) {
        return el(name, val("amountAsCents", cents), currency("currency"), val("exchangedAmountAsCents", cents),
                currency("exchangedCurrency"));
    }

    private X itemizedCost(String name, Price p, String promotionCode) {
        X vasCosts = el("vasCosts");
        for (int[] part : p.vasParts) {
            JsonObject o = state.vas(part[0]);
            vasCosts.add(el("VasCost", val("name", o.get("type").getAsString()), val("type", "FIXED_AMOUNT"),
                    val("quantity", 1.0), val("amount", part[1]), val("exchangedAmount", part[1])));
        }
        X surcharges = el("surcharges");
        if (p.oneWay > 0) {
            surcharges.add(el("Surcharge", val("name", "ONE_WAY"), val("type", "FEE"), val("valueType", "AMOUNT"),
                    val("value", p.oneWay / 100.0), val("amount", p.oneWay), val("exchangedAmount", p.oneWay)));
        }
        X promotions = el("promotions");
        if (p.discount > 0) {
            promotions.add(el("Promotion", val("name", promotionCode), val("type", "AMOUNT"),
                    val("amount", p.discount), val("exchangedAmount", p.discount)));
        }
        X promotion = promotionCode == null ? null
                : el("promotion", val("applied", p.discount > 0),
                        p.discount > 0 ? null : val("errorCode", "NOT_FOUND"));
        String alpha = state.seed.currency.alpha;
        return el(name, val("amount", p.total), val("currencyAlphaISOCode", alpha), val("exchangedAmount", p.total),
                val("exchangedCurrencyAlphaISOCode", alpha), val("beforeTaxesAmount", p.total * 100 / 120),
                el("offers"),
                el("outOfOffersUsages", el("UsageCost", val("name", "DURATION"), val("quantity", (double) p.hours),
                        val("quantityUnit", "HOURS"), val("usageType", "DURATION"), val("amount", p.base),
                        val("exchangedAmount", p.base))),
                promotions, surcharges, promotion, vasCosts);
    }

    private X paymentMethod(String name, Seed.Member m, String label) {
        Seed.PaymentMethod p = state.paymentMethod(m, label);
        if (p == null) {
            return null;
        }
        X address = address("billingAddress", m.address).add(val("firstName", m.firstName),
                val("lastName", m.lastName));
        X company = p.company == null ? null
                : el("company", val("name", p.company.get("name")), val("vatNumber", p.company.get("vatNumber")));
        return el(name, val("label", p.label), val("type", p.type), val("isDefault", p.isDefault), address,
                val("usageType", p.usageType), company);
    }

    private X reservationLight(String name, Booking b, Seed.Member m) {
        Seed.CarPark from = state.carPark(b.pickUp);
        Seed.CarPark to = state.carPark(b.dropOff);
        return el(name, car("car", state.vehicle(b.car), true), cost("cost", state.price(b).total),
                val("dropOffCarParkName", to.name), val("dropOffTimeZone", to.timeZone),
                val("modifiable", State.modifiable(b)), val("oneWay", !b.pickUp.equals(b.dropOff)),
                val("organizationName", from.organization), paymentMethod("paymentMethod", m, b.paymentMethod),
                val("pickUpCarParkName", from.name), val("pickUpTimeZone", from.timeZone),
                val("pickupDate", State.wire(b.start)), val("reservationId", b.id), val("reservationUid", b.uid()),
                val("returnDate", State.wire(b.end)), val("status", State.status(b)),
                val("updateDeadline", State.wire(b.start)));
    }

    /** The full reservation: the list fields plus car parks, options, usage, costs and comment. */
    private X reservation(String name, Booking b, Seed.Member m) {
        X x = reservationLight(name, b, m);
        X vas = el("valueAddedServices");
        for (Integer id : b.vas) {
            vas.add(val("int", id));
        }
        // app.reservation.dto.Reservation reads the car parks by uid.
        return x.add(val("pickUpCarParkUid", b.pickUp), val("dropOffCarParkUid", b.dropOff),
                carPark("pickUpCarPark", state.carPark(b.pickUp)),
                carPark("dropOffCarPark", state.carPark(b.dropOff)), vas,
                el("reservationUsageType", val("name", b.usage)), val("comment", b.comment),
                itemizedCost("itemizedCost", state.price(b), b.promotionCode), val("started", b.started),
                val("ended", b.ended), val("canceled", b.canceled), val("pinCode", b.pinCode()),
                val("vehicleReady", State.status(b).equals("HAPPENING")));
    }

    private X memberInformations(Seed.Member m) {
        return el("information", val("EMail", m.userName), address("userAddress", m.address),
                el("userFullName", val("firstName", m.firstName), val("lastName", m.lastName),
                        val("nickName", m.firstName)),
                el("licence", val("fullName", m.firstName + " " + m.lastName),
                        val("driverLicenseNumber", m.licenceNumber), val("driverLicenseCountry",
                                m.address.get("country"))),
                val("licenceNumber", m.licenceNumber), val("daytimePhoneNumber", m.phone),
                val("mobilePhoneNumber", m.phone), val("userName", m.userName), val("memberType", m.memberType),
                val("accountNumber", m.accountNumber), val("isHomeAddressFlag", true),
                address("defaultBillingAddress", m.address),
                m.birthDate == null ? null : val("birthDate", State.wire(State.time(m.birthDate + "T00:00:00Z"))),
                val("memberEnrollmentStatus", or(m.enrollmentStatus, "FINALIZED")));
    }

    private static X codes(String listName, String entry, List<Seed.Code> codes) {
        X x = el(listName);
        for (Seed.Code c : codes) {
            x.add(el(entry, val("name", c.name), val("code", c.code)));
        }
        return x;
    }

    private static X options(String listName, Map<String, String> options) {
        X x = el(listName);
        for (Map.Entry<String, String> e : options.entrySet()) {
            x.add(el("Option", val("name", e.getKey()), val("value", e.getValue())));
        }
        return x;
    }

    // ---------------------------------------------------------------- booking

    private List<X> cancelReservation(Call c, Element a) {
        state.cancel(state.booking(c.member, integer(Xml.text(a, "reservationId"))));
        return none();
    }

    private List<X> getReservation(Call c, Element a) {
        return ret(reservation("reservation", state.booking(c.member, integer(Xml.text(a, "reservationId"))), c.member));
    }

    private List<X> getReservations(Call c, Element a) {
        Element period = Xml.find(a, "period");
        X list = el("reservations");
        for (Booking b : state.bookingsOf(c.member, State.time(Xml.text(period, "begin")),
                State.time(Xml.text(period, "end")))) {
            list.add(reservationLight("ReservationLight", b, c.member));
        }
        return ret(list);
    }

    private List<X> modifyReservation(Call c, Element a) {
        Booking b = state.booking(c.member, integer(Xml.text(a, "reservationId")));
        Element usage = Xml.find(a, "reservationUsageType");
        state.modify(b, State.time(Xml.text(a, "pickupDate")), State.time(Xml.text(a, "returnDate")),
                Xml.text(Xml.find(a, "paymentMethod"), "label"), Xml.text(usage, "name"), Xml.text(a, "comment"));
        return none();
    }

    private List<X> modifyOptions(Call c, Element a) {
        Booking b = state.booking(c.member, integer(Xml.text(a, "reservationId")));
        if (!State.modifiable(b)) {
            throw State.business(20007, "NOT_MODIFIABLE", "The reservation can no longer be modified");
        }
        List<Integer> ids = integers(Xml.list(a, "valueAddedServices"));
        for (Integer id : ids) {
            if (state.vas(id) == null) {
                throw State.business(20008, "NOT_FOUND", "Unknown option " + id);
            }
        }
        synchronized (state) {
            b.vas.clear();
            b.vas.addAll(ids);
        }
        return none();
    }

    // ---------------------------------------------------------------- common

    private List<X> countries(Call c, Element a) {
        X list = el("countries");
        for (String code : state.seed.countries.keySet()) {
            list.add(val("string", code));
        }
        return ret(list);
    }

    private List<X> states(Call c, Element a) {
        String country = Xml.text(a, "countryIsoCode");
        List<String> states = state.seed.countries.get(country == null ? "" : country.toUpperCase());
        if (states == null) {
            throw State.business(40001, "NOT_FOUND", "Unknown country " + country);
        }
        X list = el("states");
        for (String s : states) {
            list.add(val("string", s));
        }
        return ret(list);
    }

    // ---------------------------------------------------------------- member

    private List<X> favorites(Call c, Element a, boolean add) {
        boolean changed = false;
        synchronized (state) {
            for (String uid : Xml.list(a, "carparkUids")) {
                if (add && state.carPark(uid) != null && !c.member.favorites.contains(uid)) {
                    changed |= c.member.favorites.add(uid);
                } else if (!add) {
                    changed |= c.member.favorites.remove(uid);
                }
            }
        }
        return ret(val("hasChanged", changed));
    }

    private List<X> getFavorites(Call c, Element a) {
        X list = el("carparks");
        for (String uid : c.member.favorites) {
            list.add(carPark("CarPark", state.carPark(uid)));
        }
        return ret(list);
    }

    private List<X> deactivate(Call c, Element a) {
        c.member.deactivated = true;
        return none();
    }

    private List<X> memberInformation(Call c, Element a) {
        return ret(memberInformations(c.member), codes("specificCodes", "SpecificCode", c.member.specificCodes));
    }

    private List<X> modifyMemberInformation(Call c, Element a) {
        Seed.Member m = c.member;
        Element info = Xml.find(a, "memberInformations");
        synchronized (state) {
            if (info != null) {
                Element name = Xml.find(info, "userFullName");
                m.firstName = or(Xml.text(name, "firstName"), m.firstName);
                m.lastName = or(Xml.text(name, "lastName"), m.lastName);
                m.phone = or(Xml.text(info, "mobilePhoneNumber"), or(Xml.text(info, "daytimePhoneNumber"), m.phone));
                Element address = Xml.find(info, "userAddress");
                for (Element e : Xml.children(address)) {
                    m.address.put(Xml.name(e), e.getTextContent().trim());
                }
                String email = Xml.text(info, "EMail");
                if (email != null && !email.equalsIgnoreCase(m.userName)) {
                    if (state.member(email) != null) {
                        throw State.business(30001, "USERNAME_TAKEN", "The e-mail address is already used");
                    }
                    m.userName = email;
                }
            }
            Element specific = Xml.find(a, "specificCodes");
            if (specific != null) {
                m.specificCodes.clear();
                for (Element e : Xml.children(specific)) {
                    Seed.Code code = new Seed.Code();
                    code.name = Xml.text(e, "name");
                    code.code = Xml.text(e, "code");
                    m.specificCodes.add(code);
                }
            }
        }
        return none();
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    private List<X> memberOptions(Call c, Element a) {
        return ret(options("options", c.member.options));
    }

    private List<X> modifyMemberOptions(Call c, Element a) {
        X errors = el("optionErrors");
        synchronized (state) {
            for (Element e : Xml.children(Xml.find(a, "options"))) {
                String name = Xml.text(e, "name");
                String value = Xml.text(e, "value");
                if (!c.member.options.containsKey(name)) {
                    errors.add(el("MemberOptionError", val("name", name), val("reason", "UNKNOWN_OPTION")));
                } else {
                    c.member.options.put(name, value);
                }
            }
        }
        return ret(errors, options("options", c.member.options));
    }

    private List<X> session(Call c, Element a) {
        Seed.Member m = c.member;
        X states = el("states");
        String[][] entries = {{"emailValidated", "true"}, {"suspended", "false"}, {"activated", "true"},
            {"enrollment", "ALL_INFORMATION_PROVIDED"}, {"passwordStatus", or(m.passwordStatus, "OK")},
            {"outOfCredit", "false"}};
        for (String[] e : entries) {
            states.add(el("Entry", val("key", e[0]), val("value", e[1])));
        }
        return ret(el("userSessionInformation",
                el("userFullName", val("firstName", m.firstName), val("lastName", m.lastName)),
                val("userId", m.id), val("userStatus", "DRIVER"), val("locale", "en_GB"),
                val("timezone", "Europe/Paris"), val("organizationName", m.organization), states,
                val("drivingPlanType", m.renterType), val("drivingPlanName", m.drivingPlan),
                el("pendingBARegistrations"), val("smsStatus", "YES")));
    }

    private List<X> invite(Call c, Element a) {
        synchronized (state) {
            state.invitations.addAll(Xml.list(a, "emails"));
        }
        return none();
    }

    private List<X> modifyRatePlan(Call c, Element a) {
        String plan = Xml.text(a, "globalRatePlanName");
        boolean known = false;
        for (Seed.DrivingPlan p : state.seed.drivingPlans) {
            known |= p.name.equals(plan);
        }
        if (known) {
            c.member.drivingPlan = plan;
        }
        return ret(val("success", known));
    }

    private List<X> modifyPassword(Call c, Element a) {
        String current = Xml.text(a, "currentPassword");
        String next = Xml.text(a, "newPassword");
        if (!c.member.password.equals(current)) {
            throw State.business(10110, "INVALID_PASSWORD", "The current password is wrong");
        }
        if (next == null || next.length() < 6 || !next.equals(Xml.text(a, "confirmNewPassword"))) {
            throw State.business(10111, "INVALID_PASSWORD", "The new password is refused");
        }
        c.member.password = next;
        c.member.passwordStatus = "OK";
        return none();
    }

    private List<X> loyaltyCodes(Call c, Element a) {
        return ret(codes("codes", "LoyaltyProgramCode", c.member.loyaltyCodes));
    }

    private List<X> setLoyaltyCode(Call c, Element a) {
        Element code = Xml.find(a, "code");
        String name = Xml.text(code, "name");
        synchronized (state) {
            c.member.loyaltyCodes.removeIf(k -> k.name.equals(name));
            String value = Xml.text(code, "code");
            if (value != null) {
                Seed.Code k = new Seed.Code();
                k.name = name;
                k.code = value;
                c.member.loyaltyCodes.add(k);
            }
        }
        return none();
    }

    // ---------------------------------------------------------------- billing

    /** Card registration: the provider's form is the stand-in page of this server. The merchant is the one
     *  the member's organisation names in its card entry (subscriptionProviders PAYMENT_CARD): "paybox" the
     *  Paybox page, any other the card merchant (CBS), whose cards "card-3ds" sends through 3-D Secure first. */
    private List<X> addPaymentCard(Call c, Element a) {
        String label = or(Xml.text(a, "cardLabel"), "Card");
        String merchant = null;
        JsonObject org = state.organization(c.member.organization);
        Object providers = org == null ? null : org.get("subscriptionProviders");
        if (providers instanceof JsonArray) {
            for (JsonElement p : (JsonArray) providers) {
                if ("PAYMENT_CARD".equals(p.getAsJsonObject().get("name").getAsString())) {
                    merchant = p.getAsJsonObject().get("value").getAsString();
                }
            }
        }
        if ("paybox".equals(merchant)) {
            return ret(el("params", val("subscriptionPageUrl", c.baseUrl + "/billing/provider/PAYBOX"),
                    el("subscriptionParameters", property("member", String.valueOf(c.member.id)), property("label", label))));
        }
        X params = el("params", val("subscriptionPageUrl", c.baseUrl + "/billing/card-form"),
                el("subscriptionParameters", property("member", String.valueOf(c.member.id)),
                        // the card page's merchant kind, which the app reads to post the card form itself
                        property("merchant_defined_data7", "CBS"),
                        "card-3ds".equals(merchant) ? property("subsequentAuthFirst", "true") : null,
                        property("label", label), property("return_url",
                                or(Xml.text(a, "redirectUrl"), c.baseUrl + "/billing/card-result"))));
        return ret(params);
    }

    private static X property(String name, String value) {
        return el("PaymentProviderSubscriptionProperty", val("name", name), val("value", value));
    }

    /** A billing stand-in answers unpaid: no payment method is ever registered. */
    private List<X> addPaymentMethod(Call c, Element a) {
        throw State.business(50001, "INVALID_PAYMENT_METHOD", "The stand-in billing service registers no payment method");
    }

    private List<X> paymentMethods(Call c, Element a) {
        X list = el("paymentMethods");
        for (Seed.PaymentMethod p : c.member.paymentMethods) {
            if (!p.deactivated) {
                list.add(paymentMethod("PaymentMethod", c.member, p.label));
            }
        }
        return ret(list);
    }

    private List<X> itemizedCost(Call c, Element a) {
        Booking b = state.booking(c.member, integer(Xml.text(a, "reservationId")));
        List<X> out = ret(itemizedCost("itemizedCost", state.price(b), b.promotionCode));
        out.add(el("return", val("invoiceReference", "ENDED".equals(State.status(b)) ? "INV-" + b.id : null)));
        return out;
    }

    private List<X> modifyPaymentMethod(Call c, Element a) {
        synchronized (state) {
            Seed.PaymentMethod p = state.paymentMethod(c.member, Xml.text(a, "oldPaymentMethodLabel"));
            if (p == null) {
                throw State.business(50003, "NOT_FOUND", "No such payment method");
            }
            p.label = or(Xml.text(a, "newPaymentMethodLabel"), p.label);
            if (Boolean.parseBoolean(Xml.text(a, "defaultPaymentMethod"))) {
                c.member.paymentMethods.forEach(k -> k.isDefault = false);
                p.isDefault = true;
            }
            if (Boolean.parseBoolean(Xml.text(a, "deactivated"))) {
                p.deactivated = true;
                p.isDefault = false;
            }
        }
        return none();
    }

    // ---------------------------------------------------------------- sign-up

    private List<X> drivingPlans(Call c, Element a) {
        String org = Xml.text(a, "organizationName");
        String type = Xml.text(a, "type");
        X list = el("drivingPlans");
        for (Seed.DrivingPlan p : state.seed.drivingPlans) {
            if ((org == null || p.organization.equalsIgnoreCase(org)) && (type == null || p.type.equals(type))) {
                list.add(el("DrivingPlan", val("name", p.name), val("type", p.type), el("parameters"),
                        val("registrationFee", p.registrationFee),
                        el("pricingSegment", val("name", p.name), val("commercialName", p.name),
                                val("description", p.description)),
                        val("isDefault", p.isDefault), val("ratePlanDescription", p.description)));
            }
        }
        return ret(list);
    }

    /** PayPal / SEPA / Paybox subscription: the provider page is the stand-in page of this server. */
    private List<X> providerParams(Call c, Element a) {
        String type = or(Xml.text(a, "paymentMethodType"), "PAYPAL");
        X params = el("params", val("subscriptionPageUrl", c.baseUrl + "/billing/provider/" + type),
                el("subscriptionParameters", property("userName", Xml.text(a, "userName")),
                        property("successUrl", Xml.text(a, "successUrl")),
                        property("failureUrl", Xml.text(a, "failureUrl")),
                        property("cancelUrl", Xml.text(a, "cancelUrl"))));
        return ret(params);
    }

    private List<X> uniqueUserName(Call c, Element a) {
        return ret(val("freeUserName", state.member(Xml.text(a, "userName")) == null));
    }

    private List<X> resetPassword(Call c, Element a) {
        Seed.Member m = state.member(Xml.text(a, "userName"));
        if (m == null) {
            throw State.business(30002, "NOT_FOUND", "Unknown user name");
        }
        synchronized (state) {
            m.passwordStatus = "TEMPORARY";
            state.passwordResets.add(m.userName);
        }
        return none();
    }

    private List<X> retrieveUserName(Call c, Element a) {
        if (state.member(Xml.text(a, "emailAddress")) == null) {
            throw State.business(30002, "NOT_FOUND", "Unknown e-mail address");
        }
        return none();
    }

    private List<X> signUp(Call c, Element a) {
        Element account = Xml.find(a, "userAccount");
        String login = State.account(or(Xml.text(account, "login"), Xml.text(a, "email")));
        String password = Xml.text(account, "password");
        if (login.isEmpty() || password == null) {
            throw State.business(30003, "INVALID_SIGNUP", "A login and a password are needed");
        }
        if (!Boolean.parseBoolean(Xml.text(a, "termsAndConditionsAcceptance"))) {
            throw State.business(30004, "INVALID_SIGNUP", "The terms and conditions must be accepted");
        }
        Seed.Member m = state.signUp(login, password, Xml.text(a, "organizationName"));
        Element user = Xml.find(a, "userInformation");
        Element name = Xml.find(user, "userFullName");
        synchronized (state) {
            m.firstName = Xml.text(name, "firstName");
            m.lastName = Xml.text(name, "lastName");
            m.phone = or(Xml.text(user, "mobilePhoneNumber"), Xml.text(user, "phoneNumber"));
            for (Element e : Xml.children(Xml.find(user, "address"))) {
                m.address.put(Xml.name(e), e.getTextContent().trim());
            }
            m.licenceNumber = Xml.text(a, "driverLicenseNumber");
            m.licenceIssueDate = Xml.text(a, "driverLicenseIssueDate");
            m.licenceExpirationDate = Xml.text(a, "driverLicenseExpirationDate");
            m.promotionalCode = Xml.text(Xml.find(a, "userBilling"), "promotionalCode");
            m.drivingPlan = Xml.text(Xml.find(a, "drivingPlan"), "name");
        }
        return none();
    }

    // ---------------------------------------------------------------- xmlRpcServices

    private List<Integer> selectedVas(Element a) {
        return integers(Xml.list(a, "selectedVasList"));
    }

    private List<X> bookCar(Call c, Element a) {
        if (!Boolean.parseBoolean(Xml.text(a, "termsAndConditionsAccepted"))) {
            throw State.business(20009, "TERMS_NOT_ACCEPTED", "The terms and conditions must be accepted");
        }
        Booking b = state.book(c.member, Xml.text(a, "carUid"), Xml.text(a, "pickUpCarParkUid"),
                Xml.text(a, "dropOffCarParkUid"), State.time(Xml.text(a, "reservationStartDate")),
                State.time(Xml.text(a, "reservationReturnDate")), selectedVas(a),
                Xml.text(Xml.find(a, "paymentMethod"), "label"), Xml.text(Xml.find(a, "reservationUsageType"), "name"),
                Xml.text(Xml.find(a, "promotionCode"), "code"), Xml.text(a, "comment"));
        X element = el("element", car("car", state.vehicle(b.car), false),
                carPark("dropOffCarPark", state.carPark(b.dropOff)), el("reservationUsageType", val("name", b.usage)),
                itemizedCost("itemizedCost", state.price(b), b.promotionCode), el("bookingFields"),
                paymentMethod("paymentMethod", c.member, b.paymentMethod),
                carPark("pickUpCarPark", state.carPark(b.pickUp)),
                el("reservation", val("pickupDate", State.wire(b.start)), val("returnDate", State.wire(b.end)),
                        val("reservationId", b.id)));
        return ret(element);
    }

    private List<X> getCarParks(Call c, Element a) {
        X list = el("carParks");
        for (String uid : Xml.list(a, "carParkUids")) {
            list.add(carPark("CarPark", state.carPark(uid)));
        }
        return ret(list);
    }

    private List<X> locateVehicle(Call c, Element a) {
        Seed.Vehicle v = state.vehicle(Xml.text(a, "carUid"));
        if (v == null) {
            throw State.business(20004, "NOT_FOUND", "Unknown vehicle");
        }
        state.activeBooking(c.member, v.uid);
        return ret(el("locateVehicleResponseElement",
                el("position", val("latitude", v.lat), val("longitude", v.lon))));
    }

    private List<X> quote(Call c, Element a) {
        Seed.Vehicle v = state.vehicle(Xml.text(a, "carUid"));
        if (v == null) {
            throw State.business(20004, "NOT_FOUND", "Unknown vehicle");
        }
        String pickUp = or(Xml.text(a, "pickUpCarParkUid"), v.carPark);
        String dropOff = or(Xml.text(a, "dropOffCarParkUid"), pickUp);
        OffsetDateTime start = State.time(Xml.text(a, "reservationStartDate"));
        OffsetDateTime end = State.time(Xml.text(a, "reservationReturnDate"));
        state.checkDates(start, end, state.carPark(pickUp), state.carPark(dropOff));
        String promo = Xml.text(Xml.find(a, "promotionCode"), "code");
        Price p = state.price(v, start, end, selectedVas(a), promo, pickUp, dropOff);
        String plan = c.member != null ? c.member.drivingPlan : visitorPlan(state.carPark(pickUp));
        return ret(el("reservationQuote", val("pickupDate", State.wire(start)), val("returnDate", State.wire(end)),
                val("drivingPlanName", plan), val("estimatedCost", p.total), val("exchangedEstimatedCost", p.total),
                currency("exchangeCurrency"), currency("currency"), car("car", v, false),
                plan == null ? null : el("pricingSegment", val("name", plan), val("commercialName", plan)),
                carPark("pickUpCarPark", state.carPark(pickUp)), carPark("dropOffCarPark", state.carPark(dropOff)),
                itemizedCost("itemizedCost", p, promo)));
    }

    private X timeline(List<Seed.Vehicle> vehicles, Element a) {
        OffsetDateTime from = State.time(or(Xml.text(a, "timeLineStartDate"), Xml.text(a, "reservationStartDate")));
        OffsetDateTime to = State.time(or(Xml.text(a, "timeLineReturnDate"), Xml.text(a, "reservationReturnDate")));
        X events = el("timelineEvents");
        for (Object[] e : state.timeline(vehicles, from, to)) {
            events.add(el("TimelineEvent", val("numberOfElementsAvailable", e[1]),
                    val("date", State.wire((OffsetDateTime) e[0]))));
        }
        return el("timeline", events);
    }

    private List<X> searchCarParks(Call c, Element a) {
        OffsetDateTime start = State.time(Xml.text(a, "reservationStartDate"));
        OffsetDateTime end = State.time(Xml.text(a, "reservationReturnDate"));
        boolean onlyAvailable = "ONLY".equals(Xml.text(a, "availableFilter"));
        String uid = Xml.text(a, "carParkUid");
        Element upperLeft = Xml.find(a, "upperLeft");
        Element lowerRight = Xml.find(a, "lowerRight");
        X list = el("elements");
        for (Seed.CarPark cp : state.seed.carParks) {
            if (uid != null && !uid.equals(cp.uid)) {
                continue;
            }
            if (uid == null && upperLeft != null && lowerRight != null) {
                double north = Double.parseDouble(Xml.text(upperLeft, "latitude"));
                double west = Double.parseDouble(Xml.text(upperLeft, "longitude"));
                double south = Double.parseDouble(Xml.text(lowerRight, "latitude"));
                double east = Double.parseDouble(Xml.text(lowerRight, "longitude"));
                if (cp.lat > north || cp.lat < south || cp.lon < west || cp.lon > east) {
                    continue;
                }
            }
            int free = state.freeCount(cp.uid, start, end);
            if (onlyAvailable && (free == 0 || (start != null && !State.isOpen(cp, start)))) {
                continue;
            }
            list.add(el("SearchForCarParksResponseElement", carPark("carPark", cp),
                    el("carparkAvailability", val("numberCarsAvailable", free),
                            timeline(state.vehiclesAt(cp.uid), a))));
        }
        return ret(list);
    }

    private List<X> searchCars(Call c, Element a) {
        String uid = Xml.text(a, "carParkUid");
        OffsetDateTime start = State.time(Xml.text(a, "reservationStartDate"));
        OffsetDateTime end = State.time(Xml.text(a, "reservationReturnDate"));
        if (start == null || end == null || !start.isBefore(end)) {
            throw State.business(20001, "INVALID_DATES", "The return date must follow the pickup date");
        }
        boolean onlyAvailable = "ONLY".equals(Xml.text(a, "availableFilter"));
        X list = el("elements");
        for (Seed.Vehicle v : state.seed.vehicles) {
            if (uid != null && !uid.equals(v.carPark)) {
                continue;
            }
            boolean free = state.isFree(v.uid, start, end, -1);
            if (onlyAvailable && !free) {
                continue;
            }
            Price p = state.price(v, start, end, new ArrayList<>(), null, v.carPark, v.carPark);
            List<Seed.Vehicle> one = new ArrayList<>();
            one.add(v);
            list.add(el("SearchForCarsResponseElement", car("car", v, false), cost("cost", p.total),
                    el("carAvailability", timeline(one, a)),
                    val("tooShortPickupPeriod", start.isBefore(OffsetDateTime.now().plusMinutes(15)))));
        }
        String plan = c.member != null ? c.member.drivingPlan : visitorPlan(state.carPark(uid));
        return ret(list, plan == null ? null : el("pricingSegment", val("name", plan), val("commercialName", plan)));
    }

    /** A visitor is priced on the default personal plan of the car park's organisation. */
    private String visitorPlan(Seed.CarPark cp) {
        for (Seed.DrivingPlan p : state.seed.drivingPlans) {
            if (cp != null && p.isDefault && "PERSONAL".equals(p.type) && p.organization.equalsIgnoreCase(cp.organization)) {
                return p.name;
            }
        }
        return null;
    }

    private List<X> startOrEnd(Call c, Element a) {
        Booking b = state.activeBooking(c.member, Xml.text(a, "carUid"));
        synchronized (state) {
            if (!b.started) {
                if (b.start.isAfter(OffsetDateTime.now().plusMinutes(30))) {
                    throw State.business(20010, "TOO_EARLY", "The reservation has not begun");
                }
                b.started = true;
            } else {
                b.ended = true;
            }
        }
        return none();
    }

    // ---------------------------------------------------------------- business account

    private List<X> managedAccount(Call c, Element a) {
        JsonObject ba = c.member.businessAccount;
        if (ba == null) {
            return ret();
        }
        // As the app reads it (business.ManagedAccountResponse, membership.MembershipSummary): the
        // member's driving plan and the payment methods for professional use.
        X plan = null;
        for (Seed.DrivingPlan p : state.seed.drivingPlans) {
            if (p.name.equals(c.member.drivingPlan)) {
                plan = el("drivingPlan", val("name", p.name), val("type", p.type),
                        val("registrationFee", p.registrationFee), val("isDefault", p.isDefault),
                        val("ratePlanDescription", p.description));
            }
        }
        X methods = el("paymentMethods");
        for (Seed.PaymentMethod p : c.member.paymentMethods) {
            if (!p.deactivated && "PROFESSIONAL".equals(p.usageType)) {
                methods.add(paymentMethod("paymentMethod", c.member, p.label));
            }
        }
        return ret(el("membershipSummary", plan, methods));
    }
}
