/*
 * Holds one car from a search reply: the car itself, its cost, its availability and a flag about
 * the pickup period. Each is an optional element that Simple XML reads and leaves null when
 * absent. Instances come only from deserialization, through the private constructor.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * 查询车辆的响应信息
 */
public class SearchForCarsResponseElement extends RentalElement {
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private Car car;
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private Cost cost;
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private CarAvailability carAvailability;
    /**
     * Boxed Boolean, so callers see three states: true, false, or null when the element was
     * missing. Unboxing it directly throws NullPointerException in the null case.
     */
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private Boolean tooShortPickupPeriod;

    private SearchForCarsResponseElement() {
        super();
    }

    public Car getCar() {
        return car;
    }

    public CarAvailability getCarAvailability() {
        return carAvailability;
    }

    public Cost getCost() {
        return cost;
    }

    public Boolean getTooShortPickupPeriod() {
        return tooShortPickupPeriod;
    }

    @NonNull
    @Override
    public String toString() {
        return "SearchForCarsResponseElement [car=" + car + ", carAvailability=" + carAvailability + ", cost=" + cost + ", tooShortPickupPeriod=" + tooShortPickupPeriod + "]";
    }
}
