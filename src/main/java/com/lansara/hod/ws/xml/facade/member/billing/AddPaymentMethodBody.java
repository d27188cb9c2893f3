/*
 * SOAP body for BillingService.addPaymentMethod; it only holds the MemberBillingRequest and names
 * the element it is written under.
 */
package com.lansara.hod.ws.xml.facade.member.billing;

import androidx.annotation.NonNull;

import billing.MemberBillingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class AddPaymentMethodBody extends SoapBody {

    /**
     * Uses the same namespace and bill prefix as the other billing bodies; only the element name
     * addPaymentMethod tells the endpoint which operation to run.
     */
    @Element(name = "addPaymentMethod", required = false)
    @Namespace(prefix = "bill", reference = BillingService.NAMESPACE)
    private MemberBillingRequest request;

    public AddPaymentMethodBody(MemberBillingRequest request) {
        this.request = request;
    }

    public MemberBillingRequest getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "AddPaymentMethodBody [request=" + request + "]";
    }
}
