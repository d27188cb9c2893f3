/*
 * SOAP body for SignupService.resetPassword, holding the wrapped reset request and nothing else.
 */
package com.lansara.hod.ws.xml.facade.signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import signup.SignUpRequestWrapper;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class ResetPasswordBody extends SoapBody {

    /**
     * Written as signup:resetPasswordGeneric. The signup prefix here equals SignupService.PREFIX
     * by value only, so the two strings must be kept in step.
     */
    @Element(name = "resetPasswordGeneric", required = false)
    @Namespace(prefix = "signup", reference = SignupService.NAMESPACE)
    private SignUpRequestWrapper request;

    public ResetPasswordBody(SignUpRequestWrapper request) {
        this.request = request;
    }

    public SignUpRequestWrapper getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResetPasswordBody [request=" + request + "]";
    }
}
