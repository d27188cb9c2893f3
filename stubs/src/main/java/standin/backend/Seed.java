// Stand-in back-end (stubs/): the shape of the one seed data file (stubs/data/backend-seed.json)
// that fills the stand-in server's in-memory state. Gson fills these fields by name.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {

    static final class Account {
        String userName;
        String password;
    }

    static final class TokenSettings {
        String issuer;
        int lifetimeMinutes;
    }

    static final class Currency {
        String alpha;
        String num;
        String symbol;
        String name;
    }

    static final class Code {
        String name;
        String code;
    }

    static final class PaymentMethod {
        String label;
        String type;
        boolean isDefault;
        String usageType;
        boolean deactivated;
        Map<String, String> company;
    }

    static final class Member {
        int id;
        String userName;
        String password;
        String passwordStatus;
        String firstName;
        String lastName;
        String phone;
        String organization;
        String drivingPlan;
        String renterType;
        String memberType;
        String accountNumber;
        String birthDate;
        String licenceNumber;
        String licenceIssueDate;
        String licenceExpirationDate;
        String promotionalCode;
        Map<String, String> address = new LinkedHashMap<>();
        Map<String, String> options = new LinkedHashMap<>();
        List<String> favorites = new ArrayList<>();
        List<PaymentMethod> paymentMethods = new ArrayList<>();
        List<Code> loyaltyCodes = new ArrayList<>();
        List<Code> specificCodes = new ArrayList<>();
        JsonObject businessAccount;
        JsonObject identityProfile;
        JsonObject identityCheck;
        boolean deactivated;
        String enrollmentStatus;   // the member's enrolment (MemberDto.RegistrationStatus); FINALIZED if absent
    }

    static final class Opening {
        String dayOfWeek;
        String from;
        String to;
        boolean closed;
    }

    static final class CarPark {
        String uid;
        String name;
        String organization;
        String shortDescription;
        String locationType;
        double lat;
        double lon;
        String timeZone;
        boolean offHoursAllowed;
        Map<String, String> address = new LinkedHashMap<>();
        List<Opening> openingHours = new ArrayList<>();
    }

    static final class VehicleClass {
        String name;
        String photoUrl;
        int hourlyCents;
        int dailyCents;
        int seats;
        int doors;
        String propulsion;
        boolean electric;
    }

    static final class Vehicle {
        String uid;
        String name;
        String model;
        String vehicleClass;
        String carPark;
        String numberPlate;
        String color;
        boolean bleEquipped;
        boolean pinpadEnabled;
        double lat;
        double lon;
    }

    static final class Reservation {
        int id;
        int member;
        String car;
        String pickUpCarPark;
        String dropOffCarPark;
        String start;
        String end;
        List<Integer> vas = new ArrayList<>();
        String paymentMethod;
        String usage;
        boolean canceled;
    }

    static final class Promotion {
        String code;
        int percent;
    }

    static final class DrivingPlan {
        String name;
        String organization;
        String type;
        float registrationFee;
        boolean isDefault;
        String description;
    }

    TokenSettings token;
    Account service;
    Currency currency;
    List<Member> members = new ArrayList<>();
    /** Each entry is the organisation as the REST call returns it, plus "id" and "provider". */
    List<JsonObject> organizations = new ArrayList<>();
    Map<String, List<String>> countries = new LinkedHashMap<>();
    List<CarPark> carParks = new ArrayList<>();
    List<VehicleClass> vehicleClasses = new ArrayList<>();
    List<Vehicle> vehicles = new ArrayList<>();
    /** Each entry is the option (VAS) as the REST call returns it (id, organizationId, calculationMode, ...). */
    List<JsonObject> vas = new ArrayList<>();
    List<DrivingPlan> drivingPlans = new ArrayList<>();
    List<Reservation> reservations = new ArrayList<>();
    List<Promotion> promotions = new ArrayList<>();
    /** Vehicle condition documents and pictures (REST vehicle reports). */
    List<JsonObject> documents = new ArrayList<>();
}
