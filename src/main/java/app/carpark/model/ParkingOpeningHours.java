/*
 * Groups a car park's opening days parsed from XML. Simple collects each xmlElem:OpeningDays entry
 * into the list, which stays null when the element is missing. It also reads an optional
 * resOffHoursAuthorized flag.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class ParkingOpeningHours extends RentalElement {

    @ElementList(entry = "xmlElem:OpeningDays", required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private ArrayList<OpeningDays> openingDays;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Boolean resOffHoursAuthorized;

    private ParkingOpeningHours() { /* for Simple */}

    /**
     * Returns the parsed list itself, so callers can change its entries; when nothing was sent the
     * result is null, not an empty list.
     */
    public ArrayList<OpeningDays> getOpeningDays() {
        return openingDays;
    }

    @NonNull
    @Override
    public String toString() {
        return "ParkingOpeningHours [resOffHoursAuthorized=" + resOffHoursAuthorized + ", openingDays=" + openingDays
                + "]";
    }
}
