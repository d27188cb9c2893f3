/*
 * Holds the two parts of a SOAP fault that callers read, its fault string and its detail, as
 * mapped by Simple XML. strict = false lets any other child elements be skipped.
 */
package com.lansara.hod.ws.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SoapFault extends ModelBase
{
    /**
     * Optional, so a fault without this element deserializes with a null value.
     */
    @Element(required = false)
    @Namespace(prefix = "soapEnv", reference = "http://schemas.xmlsoap.org/soap/envelope/")
    private String faultstring;

    @Element(required = false)
    @Namespace(prefix = "soapEnv", reference = "http://schemas.xmlsoap.org/soap/envelope/")
    private SoapFaultDetail detail;

    /**
     * Private, so instances come from deserialization rather than from callers.
     */
    private SoapFault()
    {
        super();
    }

    public SoapFaultDetail getDetail()
    {
        return detail;
    }

    public String getFaultString()
    {
        return faultstring;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "SOAPFault [detail=" + detail + ", faultstring=" + faultstring + "]";
    }
}
