/*
 * One search hit: a car park and, optionally, its availability, both read from the service XML.
 * Either may be null when the response omits it.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Model class for each Response Element
 *
 */
public class SearchForCarParksResponseElement extends RentalElement {

    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.carsharing.example")
    private CarPark carPark;

    /**
     * The element name comes from the field, carparkAvailability with a lowercase p, so the XML
     * tag must match that spelling exactly.
     */
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.carsharing.example")
    private CarParkAvailability carparkAvailability;

    /**
     * Default persistence constructor
     */
    private SearchForCarParksResponseElement() {
    }


    /**
     * Getter for carPark
     */
    public CarPark getCarPark() {
        return carPark;
    }


    /**
     * Getter for carParkAvailability
     */
    public CarParkAvailability getCarparkAvailability() {
        return carparkAvailability;
    }

    @Override
    @NonNull
    public String toString() {
        return "SearchForCarParksResponseElement [carPark=" + carPark
                + ", carparkAvailability=" + carparkAvailability + "]";
    }


}
