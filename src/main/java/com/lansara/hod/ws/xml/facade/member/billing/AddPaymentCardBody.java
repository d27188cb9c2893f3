/*
 * SOAP body for BillingService.addPaymentCard, holding the card request already wrapped in a
 * MemberBillingRequest.
 */
package com.lansara.hod.ws.xml.facade.member.billing;

import androidx.annotation.NonNull;

import billing.MemberBillingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class AddPaymentCardBody extends SoapBody {

    /**
     * Serialized as bill:addPaymentCard in BillingService.NAMESPACE. The prefix is written out
     * here and matches BillingService.PREFIX only by value, so both must change together.
     */
    @Element(name = "addPaymentCard", required = false)
    @Namespace(prefix = "bill", reference = BillingService.NAMESPACE)
    private MemberBillingRequest request;

    public AddPaymentCardBody(MemberBillingRequest request) {
        this.request = request;
    }

    public MemberBillingRequest getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "AddPaymentCardBody [request=" + request + "]";
    }
}
