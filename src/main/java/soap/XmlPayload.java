package soap;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;

/**
 * The SOAP Header. It is written as an empty SAML_TOKEN_PLACEHOLDER element, which SoapService
 * replaces by the raw XML once the envelope is serialized. The raw XML itself is not serialized.
 */
public class XmlPayload extends ModelBase {

	@Element(name = "SAML_TOKEN_PLACEHOLDER", required = false)
	private String placeholder = "";

	private transient RawXml rawXml;

	// Used by the serializer when a response carries a header.
	@SuppressWarnings("unused")
	private XmlPayload() {
	}

	public XmlPayload(RawXml rawXml) {
		this.rawXml = rawXml;
	}

	public RawXml getRawXml() {
		return rawXml;
	}
}
