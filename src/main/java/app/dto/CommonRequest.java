/*
 * Wraps one request model into the element sent as a call argument. The argument is serialised as
 * arg0 in the facade namespace, with the common DTO namespace declared for its children.
 */
package app.dto;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Wraps the request argument into the common request element.
 */
public final class CommonRequest extends CommonDto {

	/**
	 * The list declares the common DTO namespace under the ELEMENT_NAME prefix, so elements of the
	 * nested model resolve against it.
	 */
	@Element(name = "arg0", required = false)
	@Namespace(prefix = "common", reference = "http://common.facade.service.example/")
	@NamespaceList({ @Namespace(prefix = ELEMENT_NAME, reference = NAMESPACE_URI) })
	private ModelBase requestArgument;

	/**
	 * A null argument is accepted; because the element is not required, arg0 is then left out.
	 */
	public CommonRequest(ModelBase requestArgument) {
		super();
		this.requestArgument = requestArgument;
	}

	public ModelBase getRequestArgument() {
		return requestArgument;
	}

	@NonNull
	@Override
	public String toString() {
		return "CommonRequest [requestArgument=" + requestArgument + "]";
	}

}
