/*
 * Request model pairing a reservation id with a list of integer value added service ids.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/**
 * Request this service to modify value added services of an already booked place.
 */
public class ModifyValueAddedServicesRequest extends BookingBaseModel {
    @Element(name = "reservationId", required = false)
    @Namespace(reference = NAMESPACE)
    private Integer reservationId;

    /**
     * Each integer is written as its own bookingElem:Int entry, so a list holding 3 and 7 gives
     * two entries.
     */
    @Element(name = "valueAddedServices", required = false)
    @ElementList(entry = "bookingElem:Int", required = false)
    @Namespace(reference = NAMESPACE)
    private ArrayList<Integer> valueAddedServices;

    /**
     * Both arguments pass through the inherited requireNonNull; the list is kept by reference, so
     * the caller's later edits change what is sent.
     */
    public ModifyValueAddedServicesRequest(Integer reservationId,
            ArrayList<Integer> valueAddedServices) throws PatternValidationException {
        this.reservationId = requireNonNull(reservationId);
        this.valueAddedServices = requireNonNull(valueAddedServices);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter the request.
     */
    public ArrayList<Integer> getValueAddedServices() {
        return valueAddedServices;
    }

    public Integer getReservationId() {
        return reservationId;
    }

    @Override
    @NonNull
    public String toString() {
        return "ModifyValueAddedServicesRequest [reservationId=" + reservationId
                + ", valueAddedServices=" + valueAddedServices + "]";
    }
}
