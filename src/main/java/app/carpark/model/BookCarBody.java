/*
 * Wraps a booking request as the SOAP body. The XmlRequest given to the constructor is written as
 * an element named bookCar, using the service's xmlsvc prefix and namespace.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class BookCarBody extends SoapBody {

    @Element(name = "bookCar", required = false)
    @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private XmlRequest xmlRequest;

    public BookCarBody(XmlRequest xmlRequest) {
        this.xmlRequest = xmlRequest;
    }

    public XmlRequest getXmlRequest() {
        return xmlRequest;
    }

    @NonNull
    @Override
    public String toString() {
        return "BookCarBody [xmlRequest=" + xmlRequest + "]";
    }
}
