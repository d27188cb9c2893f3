/*
 * Request body that writes its XmlRequest as a quoteReservation element in the XmlRpcClient
 * namespace, the element name selecting the operation, while inheriting all of SoapBody's response
 * fields.
 */
package com.lansara.hod.ws.xml.facade.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import app.carpark.model.XmlRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class QuoteReservationBody extends SoapBody{

	@Element(name = "quoteReservation", required = false)
	@Namespace(prefix = XmlRpcClient.XMLSVC_PREFIX, reference = XmlRpcClient.XMLSVC_NAMESPACE)
	private XmlRequest xmlRequest;

	/**
	 * Stores the reference as given; a null request simply leaves the optional element out.
	 */
	public QuoteReservationBody( final XmlRequest xmlRequest ) {
		this.xmlRequest = xmlRequest;
	}

	public XmlRequest getXmlRequest() {
		return xmlRequest;
	}

	@Override
	@NonNull
	public String toString() {
		return "QuoteReservationBody [xmlRequest=" + xmlRequest + "]";
	}
}
