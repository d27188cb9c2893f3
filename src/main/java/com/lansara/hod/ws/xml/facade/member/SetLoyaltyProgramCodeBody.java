/*
 * SOAP body built by PersonalPreferencesService.setLoyaltyProgramCode, which wraps the caller's
 * request in a MemberRequest and passes the result to this constructor.
 */
package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class SetLoyaltyProgramCodeBody extends SoapBody {

    /**
     * The element name is the operation the preferences endpoint receives, qualified by the pref
     * prefix that matches PersonalPreferencesService.PREFIX. required = false lets a null request
     * be left out.
     */
    @Element(name = "setLoyaltyProgramCode", required = false)
    @Namespace(prefix = "pref", reference = PersonalPreferencesService.NAMESPACE)
    private MemberRequest request;

    public SetLoyaltyProgramCodeBody(MemberRequest request) {
        this.request = request;
    }

    public MemberRequest getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "SetLoyaltyProgramCodeBody [request=" + request + "]";
    }
}
