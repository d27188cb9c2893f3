package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Object request for the SOAP message body
 *
 */
public class GetCarParksBody extends SoapBody {
	
	/**
	 * The request is written as a getCarParks element in the facade namespace with the xmlsvc
	 * prefix. The constructor accepts null without a check.
	 */
	@Element(name="getCarParks",required = false)
	@Namespace(prefix="xmlsvc", reference="http://xmlRpcServices.facade.services.carsharing.example/")
	private XmlRequest xmlRequest;
	
	/**
	 * Constructor setting all fields
	 * @param xmlRequest the object bean
	 */
	public GetCarParksBody(XmlRequest xmlRequest){
		this.xmlRequest = xmlRequest;
	}

	@Override
	@NonNull
	public String toString() {
		return "GetCarParksBody [xmlRequest=" + xmlRequest + "]";
	}
	
	

}
