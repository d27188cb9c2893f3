/*
 * SOAP body for SignupService.getDrivingPlans, holding the caller's request wrapped in a
 * SignUpRequestWrapper.
 */
package com.lansara.hod.ws.xml.facade.signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import signup.SignUpRequestWrapper;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetDrivingPlansBody extends SoapBody {

    /**
     * The signup endpoint receives the element name getDrivingPlansGeneric, not the Java class
     * name, so renaming the class leaves the wire format unchanged.
     */
    @Element(name = "getDrivingPlansGeneric", required = false)
    @Namespace(prefix = "signup", reference = SignupService.NAMESPACE)
    private SignUpRequestWrapper request;

    public GetDrivingPlansBody(SignUpRequestWrapper request) {
        this.request = request;
    }

    public SignUpRequestWrapper getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "GetDrivingPlansBody [request=" + request + "]";
    }
}
