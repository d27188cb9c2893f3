/*
 * SOAP body that carries a MemberRequest as the removeFavoriteLocations element, which names the
 * operation the endpoint receives for this call.
 */
package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class RemoveFavoriteLocationsBody extends SoapBody {

    /**
     * Bound to PersonalPreferencesService.NAMESPACE under the prefix member rather than that
     * service's pref. required = false lets Simple XML leave out a null request and read a body
     * that lacks it.
     */
    @Element(name = "removeFavoriteLocations", required = false)
    @Namespace(prefix = "member", reference = PersonalPreferencesService.NAMESPACE)
    private MemberRequest request;

    public RemoveFavoriteLocationsBody(MemberRequest request) {
        this.request = request;
    }

    public MemberRequest getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "RemoveFavoritesLocationsBody [request=" + request + "]";
    }
}
