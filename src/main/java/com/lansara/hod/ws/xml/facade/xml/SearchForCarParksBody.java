/*
 * Wraps one XmlRequest as the searchForCarParks element of a SOAP body, namespaced through
 * XmlRpcClient's constants, so XmlRpcClient.searchForCarParks can send it through invokeXml.
 */
package com.lansara.hod.ws.xml.facade.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import app.carpark.model.XmlRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class SearchForCarParksBody extends SoapBody {

	/**
	 * Optional, so the element is left out when the request is null.
	 */
	@Element(name = "searchForCarParks", required = false)
	@Namespace(prefix = XmlRpcClient.XMLSVC_PREFIX, reference = XmlRpcClient.XMLSVC_NAMESPACE)
	private XmlRequest xmlRequest;

	public SearchForCarParksBody( final XmlRequest xmlRequest ) {
		this.xmlRequest = xmlRequest;
	}

	public XmlRequest getXmlRequest() {
		return xmlRequest;
	}

	@Override
	@NonNull
	public String toString() {
		return "SearchForCarParksBody [xmlRequest=" + xmlRequest + "]";
	}
}
