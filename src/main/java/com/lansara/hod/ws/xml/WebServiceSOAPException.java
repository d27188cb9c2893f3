/*
 * Exception raised for a SOAP fault response. It keeps the HTTP status, the fault string and any
 * ZwsException so callers can test for authentication failures.
 */
package com.lansara.hod.ws.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.WebServiceException;

public class WebServiceSOAPException extends WebServiceException
{
    private static final long serialVersionUID = -3723570491411232710L;

    private final int         httpStatusCode;

    private final String      faultString;

    /**
     * Left null unless the fault's detail carries a ZwsException.
     */
    private ZwsException      zwsException;

    /**
     * @param httpCode
     * @param fault
     */
    public WebServiceSOAPException(final int httpCode, final SoapFault fault)
    {
        // fault must not be null: the message text tolerates null, but the next lines call its
        // getters.
        super("HTTP return code : " + httpCode + ", fault : " + fault);

        httpStatusCode = httpCode;
        faultString = fault.getFaultString();

        if (fault.getDetail() != null)
        {
            final SoapFaultDetail detail = fault.getDetail();
            if (detail.getZwsException() != null) zwsException = detail.getZwsException();
        }
    }

    public String getFaultString()
    {
        return faultString;
    }

    public ZwsException getZwsException()
    {
        return zwsException;
    }
    
    public boolean isAuthenticationFailure()
    {
        // Any one of these marks an authentication failure: HTTP 401, a ZwsException code of
        // 10105, a fault string that begins with either security message, or a fault string that
        // contains a specific user phrase together with "not found". A null fault string only
        // turns off the text checks.
        return httpStatusCode == 401 ||
                (zwsException != null && zwsException.getCode() == 10105) ||
                (faultString != null && (faultString.startsWith("Validation of security token failed") ||
                                         faultString.startsWith("Access is denied") ||
                        (faultString.contains("Zenon user") && faultString.contains("not found"))));
    }

    @NonNull
    @Override
    public String toString()
    {
        return "WebServiceSOAPException [httpStatusCode=" + httpStatusCode + ", faultString=" + faultString + ", zwsException=" + zwsException + "]";
    }
}
