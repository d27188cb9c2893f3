/*
 * Models the SOAP 1.1 envelope for Simple XML: a required Body holding a SoapBody and an optional
 * Header holding an XmlPayload, with Order writing Header before Body.
 */
package com.lansara.hod.ws.xml.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import soap.XmlPayload;

@Root(name = "Envelope")
@Namespace(prefix = SoapEnvelope.SOAP_PREFIX, reference = SoapEnvelope.ENVELOPE_NAMESPACE)
@Order(elements = {"Header", "Body"})
public class SoapEnvelope extends ModelBase {

    // SoapBody uses these for its Fault element, which keeps both in one namespace.
    public static final String SOAP_PREFIX = "soapEnv";
    public static final String ENVELOPE_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";

    // The Body is required, so writing with a null body or reading XML without a Body fails in the
    // serializer.
    @Element(name = "Body") @Namespace(reference = SoapEnvelope.ENVELOPE_NAMESPACE)
    private SoapBody body;

    @Element(name = "Header", required = false) @Namespace(reference = SoapEnvelope.ENVELOPE_NAMESPACE)
    private XmlPayload header;

    // This is the no-argument constructor the serializer uses when reading.
    @SuppressWarnings("unused")
    private SoapEnvelope() {
    }

    /**
     * @return the {@code body}
     */
    public SoapBody getBody() {
        return body;
    }

    /**
     * @return the {@code header}
     */
    public XmlPayload getHeader() {
        return header;
    }

    @Override
    @NonNull
    public String toString() {
        return "Envelope [header=" + header + ", body=" + body + "]";
    }

    public SoapEnvelope(final XmlPayload header, final SoapBody body) {
        this.header = header;
        this.body = body;
    }
}
