package soap;

/**
 * Raw XML text that SoapService puts, unescaped, into the SOAP header in place of the
 * SAML_TOKEN_PLACEHOLDER element after the envelope is serialized.
 */
public class RawXml {

	private final String xml;

	public RawXml(String xml) {
		this.xml = xml;
	}

	public String getXml() {
		return xml;
	}
}
