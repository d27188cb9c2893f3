package app.reservation.dto;

import androidx.annotation.NonNull;

import java.util.TimeZone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Reservation read from the return element of getReservationGeneric and
 * getReservationWithQuoteGeneric. Every element is optional, so any getter may return null.
 */
public class Reservation extends Filter {

    @Element(name = "organizationName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String organizationName;

    @Element(name = "pickUpCarParkName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String pickUpCarParkName;

    @Element(name = "pickUpCarParkUid", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String pickUpCarParkUid;

    @Element(name = "pickUpTimeZone", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private TimeZone pickUpTimeZone;

    @Element(name = "dropOffCarParkName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String dropOffCarParkName;

    @Element(name = "dropOffCarParkUid", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String dropOffCarParkUid;

    @Element(name = "dropOffTimeZone", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private TimeZone dropOffTimeZone;

    @Element(name = "status", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private ReservationStatus status;

    // Used by Simple XML when reading.
    private Reservation() {
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPickUpCarParkName() {
        return pickUpCarParkName;
    }

    public String getPickUpCarParkUid() {
        return pickUpCarParkUid;
    }

    public TimeZone getPickUpTimeZone() {
        return pickUpTimeZone;
    }

    public String getDropOffCarParkName() {
        return dropOffCarParkName;
    }

    public String getDropOffCarParkUid() {
        return dropOffCarParkUid;
    }

    public TimeZone getDropOffTimeZone() {
        return dropOffTimeZone;
    }

    public ReservationStatus getStatus() {
        return status;
    }

    @Override
    @NonNull
    public String toString() {
        return "Reservation [pickUpCarParkUid=" + pickUpCarParkUid + ", dropOffCarParkUid=" + dropOffCarParkUid
                + ", status=" + status + "]";
    }
}
