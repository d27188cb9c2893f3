/*
 * Wraps a request as the SOAP body of a start-or-end-reservation call, written as a
 * startOrEndReservation element in the xmlsvc namespace.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * 车辆开始结束请求soap
 */
public class StartOrEndReservationBody extends SoapBody {
    @Element(required = false, name = "startOrEndReservation")
    @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private XmlRequest xmlRequest;

    /**
     * The request is stored as given; if it is null, Simple XML leaves the optional element out of
     * the body.
     */
    public StartOrEndReservationBody(XmlRequest startOrEndReservationRequest) {
        this.xmlRequest = startOrEndReservationRequest;
    }

    public XmlRequest getXmlRequest() {
        return xmlRequest;
    }

    @NonNull
    @Override
    public String toString() {
        return "StartOrEndReservationBody [xmlRequest=" + xmlRequest + "]";
    }
}
