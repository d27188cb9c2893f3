/*
 * Base class for the rental XML model classes. Helpers such as requireNonNull and formatCalendar
 * reach the subclasses through Validator. It also holds the namespace URI and the xmlElem prefix
 * that the subclasses' Simple annotations reference, plus enums shared across the model.
 */
package app.carpark.model;

import com.lansara.hod.ws.xml.model.Validator;

public class RentalElement extends Validator {

    public static final String NAMESPACE_URI = "http://xmlRpcServices.talsanex.com";
    /**
     * This value must match the literal prefix in entry names such as xmlElem:OpeningDays, which
     * Simple takes exactly as written.
     */
    public static final String NAMESPACE_PREFIX = "xmlElem";

    public enum CarrierType {Lufthansa, Hertz247 }

    public enum PlaceType {
        AIRPORT, DEALERSHIP, EQUIPMENT_RENTALS, FBO, GARAGE_REPAIR_SHOP, GOVERNMENT, HOTEL,
        INSTALLATION_AREA, OFFICE, ON_STREET, PARKING_LOT, SHOPPING_MALL, THIRD_PARTY_STORE,
        HOUSING_COMPLEX, CAR_WASH, OFFICE_THIRD_PARTY, UNIVERSITY, TRAIN_STATION, GAS_STATION
    }

    public enum LocationStaffing {
        UNMANNED_LOCATION, MANNED_LOCATION_INTERNAL_EMPLOYEE, MANNED_LOCATION_THIRD_PARTY_EMPLOYEE
    }

    public enum DistanceUnit {
        KILOMETER, MILE
    }

    public enum TransferType {
        PICKUP,
        DROPOFF,
        ROUNDTRIP
    }

    public enum AvailabilityMode {
        ANY,
        ONLY
    }

}
