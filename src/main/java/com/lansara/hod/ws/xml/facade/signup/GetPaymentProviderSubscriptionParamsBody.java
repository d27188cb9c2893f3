/*
 * SOAP body for SignupService.getPaymentProviderSubscriptionParams. The service wraps the caller's
 * request in a SignUpRequestWrapper before passing it here.
 */
package com.lansara.hod.ws.xml.facade.signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import signup.SignUpRequestWrapper;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetPaymentProviderSubscriptionParamsBody extends SoapBody {

    /**
     * Serialized as signup:getPaymentProviderSubscriptionParamsGeneric in SignupService.NAMESPACE;
     * required = false lets a null request be left out.
     */
    @Element(name = "getPaymentProviderSubscriptionParamsGeneric", required = false)
    @Namespace(prefix = "signup", reference = SignupService.NAMESPACE)
    private SignUpRequestWrapper request;

    public GetPaymentProviderSubscriptionParamsBody(SignUpRequestWrapper request) {
        this.request = request;
    }

    public SignUpRequestWrapper getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "GetPaymentProviderSubscriptionParamsBody [request=" + request + "]";
    }
}
