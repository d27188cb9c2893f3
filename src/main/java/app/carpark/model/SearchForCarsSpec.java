/*
 * Builds the filter list sent with a car search; the list starts empty, and the two add methods
 * append the availability or cost filter.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/**
 * 查询车辆的过滤条件
 */
public class SearchForCarsSpec extends RentalElement {
    private final static String includeCarAvailability = "INCLUDE_CAR_AVAILABILITY";
    private final static String includeCost = "INCLUDE_COST";

    @ElementList(required = false, entry = "xmlsvc:string")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private ArrayList<String> filters;

    /**
     * Starts empty, so with no add calls the spec carries no filters.
     */
    public SearchForCarsSpec() {
        filters = new ArrayList<>();
    }

    /**
     * Appends without checking for an existing entry, so calling it twice sends the filter twice.
     */
    public void addCarAvailabilityFilter() {
        this.filters.add(SearchForCarsSpec.includeCarAvailability);
    }

    public void addCostFilter() {
        this.filters.add(SearchForCarsSpec.includeCost);
    }

    @NonNull
    @Override
    public String toString() {
        return "SearchForCarsResponseSpec [filters=" + filters + "]";
    }
}
