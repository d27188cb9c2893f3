/*
 * SOAP body for SignupService.signUp, which wraps the SignUpRequest in a SignUpRequestWrapper
 * before building this body.
 */
package com.lansara.hod.ws.xml.facade.signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import signup.SignUpRequestWrapper;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class SignUpBody extends SoapBody {

    /**
     * The element sent is signUpGeneric2, so changing this name changes which server operation the
     * body addresses.
     */
    @Element(name = "signUpGeneric2", required = false)
    @Namespace(prefix = "signup", reference = SignupService.NAMESPACE)
    private SignUpRequestWrapper request;

    public SignUpBody(SignUpRequestWrapper request) {
        this.request = request;
    }

    public SignUpRequestWrapper getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "SignUpBody [request=" + request + "]";
    }
}
