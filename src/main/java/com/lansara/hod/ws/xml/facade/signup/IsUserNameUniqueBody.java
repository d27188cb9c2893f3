/*
 * SOAP body for SignupService.isUserNameUnique, carrying the username check request inside a
 * SignUpRequestWrapper.
 */
package com.lansara.hod.ws.xml.facade.signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import signup.SignUpRequestWrapper;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class IsUserNameUniqueBody extends SoapBody {

    /**
     * The wire element is isUniqueUserNameGeneric, whose word order differs from the class name.
     * The element name is what must match the endpoint.
     */
    @Element(name = "isUniqueUserNameGeneric", required = false)
    @Namespace(prefix = "signup", reference = SignupService.NAMESPACE)
    private SignUpRequestWrapper request;

    public IsUserNameUniqueBody(SignUpRequestWrapper request) {
        this.request = request;
    }

    public SignUpRequestWrapper getRequest() {
        return request;
    }


    @NonNull
    @Override
    public String toString() {
        return "IsUserNameUniqueBody [request=" + request + "]";
    }
}
