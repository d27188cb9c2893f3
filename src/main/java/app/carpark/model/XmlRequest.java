/*
 * Wraps any ModelBase as the single arg0 argument of a service call. The argument is bound under
 * the xmlsvc prefix, and the xmlElem namespace is also declared so nested elements can be written
 * with that prefix.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Generic XML request.
 */
public final class XmlRequest extends RentalElement {
	@Element(name = "arg0", required = false)
	@Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
	@NamespaceList({
			@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	})
	private ModelBase requestArgument;        // the request argument

	/**
	 * Stores the argument as given; because arg0 is not required, a null argument leaves the
	 * element out of the written XML.
	 */
	public XmlRequest(ModelBase requestArgument) {
		this.requestArgument = requestArgument;
	}

	@Override
	@NonNull
	public String toString() {
		return "XMLRequest [requestArgument=" + requestArgument + "]";
	}
}
