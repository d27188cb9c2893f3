/*
 * Holds the reply to a vehicle-location call. Simple XML creates it through the private
 * constructor and fills the single response element, which stays null when absent.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/**
 * 车辆位置响应业务模型
 */
public class LocateVehicleResponse extends RentalElement {
    /**
     * The path places this element inside the first xmlsvc:return child rather than directly under
     * this class's own element.
     */
    @Element(required = false)
    @Path("xmlsvc:return/[1]")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private LocateVehicleResponseElement locateVehicleResponseElement;

    private LocateVehicleResponse() {
        super();
    }

    public LocateVehicleResponseElement getLocateVehicleResponseElement() {
        return locateVehicleResponseElement;
    }

    @NonNull
    @Override
    public String toString() {
        return "LocateVehicleResponse [locateVehicleResponseElement=" + locateVehicleResponseElement + "]";
    }
}
