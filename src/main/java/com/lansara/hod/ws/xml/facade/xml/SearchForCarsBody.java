/*
 * Carries the request for XmlRpcClient.searchForCars, written as a searchForCars element in the
 * xmlsvc namespace; the response fields come from SoapBody.
 */
package com.lansara.hod.ws.xml.facade.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import app.carpark.model.XmlRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class SearchForCarsBody extends SoapBody {

	@Element(name = "searchForCars", required = false)
	@Namespace(prefix = XmlRpcClient.XMLSVC_PREFIX, reference = XmlRpcClient.XMLSVC_NAMESPACE)
	private XmlRequest xmlRequest;

	public SearchForCarsBody( final XmlRequest xmlRequest ) {
		this.xmlRequest = xmlRequest;
	}

	public XmlRequest getXmlRequest() {
		return xmlRequest;
	}

	@Override
	@NonNull
	public String toString() {
		// String concatenation calls XmlRequest.toString() and prints null when there is no
		// request.
		return "SearchForCarsBody [xmlRequest=" + xmlRequest + "]";
	}
}
