/*
 * Holds the result of a car search: a list of per-car elements and one pricing segment, both read
 * from inside the first xmlsvc:return element. Either can be null when missing, and the private
 * constructor leaves creation to Simple XML.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/**
 * 车辆查询请求响应值
 */
public class SearchForCarsResponse extends RentalElement {
    /**
     * Items sit inside an elements wrapper, and each one is an
     * xmlElem:SearchForCarsResponseElement entry.
     */
    @ElementList(entry = "xmlElem:SearchForCarsResponseElement", name = "elements", required = false)
    @Path("xmlsvc:return/[1]")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private ArrayList<SearchForCarsResponseElement> searchForCarsResponseElements;

    /**
     * Read as a sibling of the elements list under the same return element.
     */
    @Element(required = false)
    @Path("xmlsvc:return/[1]")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private PricingSegment pricingSegment;

    private SearchForCarsResponse() {
        super();
    }

    public PricingSegment getPricingSegment() {
        return pricingSegment;
    }

    public ArrayList<SearchForCarsResponseElement> getSearchForCarsResponseElements() {
        return searchForCarsResponseElements;
    }

    @NonNull
    @Override
    public String toString() {
        return "SearchForCarsResponse [searchForCarsResponseElements=" + searchForCarsResponseElements + ", pricingSegment=" + pricingSegment + "]";
    }
}
