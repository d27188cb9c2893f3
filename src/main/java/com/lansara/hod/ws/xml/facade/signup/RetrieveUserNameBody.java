/*
 * SOAP body for SignupService.retrieveUserName; it only holds the SignUpRequestWrapper and fixes
 * the element it is written under.
 */
package com.lansara.hod.ws.xml.facade.signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import signup.SignUpRequestWrapper;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class RetrieveUserNameBody extends SoapBody {

    /**
     * Serialized as signup:retrieveUserNameGeneric in SignupService.NAMESPACE. With required =
     * false, a null request is left out and an absent element reads as null.
     */
    @Element(name = "retrieveUserNameGeneric", required = false)
    @Namespace(prefix = "signup", reference = SignupService.NAMESPACE)
    private SignUpRequestWrapper request;

    public RetrieveUserNameBody(SignUpRequestWrapper request) {
        this.request = request;
    }

    public SignUpRequestWrapper getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "RetrieveUserNameBody [request=" + request + "]";
    }
}
