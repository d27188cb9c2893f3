/*
 * SOAP body for BillingService.getReservationItemizedCost. Unlike the other billing bodies here,
 * it holds a BillingRequest instead of a MemberBillingRequest.
 */
package com.lansara.hod.ws.xml.facade.member.billing;

import androidx.annotation.NonNull;

import app.billing.BillingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetReservationItemizedCostBody extends SoapBody {

    /**
     * Written as bill:getReservationItemizedCost in BillingService.NAMESPACE; required = false
     * means a null request is left out of the XML.
     */
    @Element(name = "getReservationItemizedCost", required = false)
    @Namespace(prefix = "bill", reference = BillingService.NAMESPACE)
    private BillingRequest request;

    public GetReservationItemizedCostBody(BillingRequest request) {
        this.request = request;
    }

    public BillingRequest getRequest() {
        return request;
    }

    @NonNull
    @Override
    public String toString() {
        return "GetReservationItemizedCostBody [request=" + request + "]";
    }
}
