/*
 * Builds the filter list sent with a car park search. The constructor fills it with the one
 * INCLUDE_OPENING_HOURS filter, and the class offers no way to change it afterwards.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/**
 * 停车场查询的过滤条件
 */
public class SearchForCarParksSpec extends RentalElement {
    private final static String includeOpeningHours = "INCLUDE_OPENING_HOURS";

    /**
     * Each filter is written as its own xmlsvc:string entry.
     */
    @ElementList(required = false, entry = "xmlsvc:string")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private ArrayList<String> filters;

    public SearchForCarParksSpec() {
        this.filters = new ArrayList<>(0);
        this.filters.add(SearchForCarParksSpec.includeOpeningHours);
    }

    @NonNull
    @Override
    public String toString() {
        return "SearchForCarParksResponseSpec [filters=" + filters + "]";
    }
}
