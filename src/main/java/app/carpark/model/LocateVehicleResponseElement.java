/*
 * Parses the answer to a vehicle location request. Simple fills the single optional position
 * element, written with the xmlElem prefix, and getPosition returns it, or null when the response
 * carried none.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class LocateVehicleResponseElement extends RentalElement {

    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Position position;

    private LocateVehicleResponseElement() { /* for Simple */}

    /**
     * @return the position
     */
    public Position getPosition() {
        return position;
    }

    @NonNull
    @Override
    public String toString() {
        return "LocateVehicleResponseElement [position=" + position + "]";
    }
}
