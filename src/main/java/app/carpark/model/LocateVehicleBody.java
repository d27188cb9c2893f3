/*
 * Wraps a request as the SOAP body of a vehicle-location call, written as a locateVehicle element
 * in the xmlsvc namespace.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * 请求车辆位置soap
 */
public class LocateVehicleBody extends SoapBody {
    @Element(required = false, name = "locateVehicle")
    @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private XmlRequest xmlRequest;

    /**
     * A null request is stored as is; since the element is optional, Simple XML then leaves it out
     * of the body.
     */
    public LocateVehicleBody(XmlRequest xmlRequest) {
        this.xmlRequest = xmlRequest;
    }

    public XmlRequest getXmlRequest() {
        return xmlRequest;
    }

    @NonNull
    @Override
    public String toString() {
        return "LocateVehicleBody [xmlRequest=" + xmlRequest + "]";
    }
}
