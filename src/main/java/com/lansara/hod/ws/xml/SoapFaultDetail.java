/*
 * Reads the detail element of a SOAP fault and keeps only its ZwsException child, if there is one.
 */
package com.lansara.hod.ws.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

public class SoapFaultDetail extends ModelBase
{
    /**
     * Not required: when the detail lacks this element, getZwsException returns null.
     */
    @Element(name = "ZwsException", required = false)
    @NamespaceList({ @Namespace(prefix = "ZwsException", reference = "http://exceptions.zws.talsanex.com") })
    private ZwsException zwsException;

    /**
     * @return the zwsException
     */
    public ZwsException getZwsException()
    {
        return zwsException;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "SOAPFaultDetail [zwsException=" + zwsException + "]";
    }

}
