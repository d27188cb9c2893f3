/*
 * Client for the member billing SOAP endpoint. Each public method wraps the caller's request in a
 * holder (MemberBillingRequest, BillingRequest or a new DefaultModel) and puts that in the body
 * type for its operation. It then passes body and auth token to the inherited invokeXml. Methods
 * that return data pick their result out of the typed response. All operations share one endpoint
 * path and one namespace, and the class holds no state beyond what the base constructor receives.
 */
package com.lansara.hod.ws.xml.facade.member.billing;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.SoapService;
import com.lansara.hod.ws.xml.model.DefaultModel;

import app.billing.BillingRequest;
import app.billing.GetReservationItemizedCostRequest;
import app.billing.GetReservationItemizedCostResponse;

import billing.AddPaymentCardRequest;
import billing.AddPaymentMethodRequest;
import billing.GetPaymentMethodsBody;
import billing.MemberBillingRequest;
import billing.ModifyPaymentCardBody;
import billing.ModifyPaymentMethodRequest;
import billing.PaymentMethod;

import java.util.ArrayList;

import signup.PaymentProviderSubscriptionParams;

import org.simpleframework.xml.Serializer;

/**
 * SOAP XML service for managing billing.
 *
 */
public final class BillingService extends SoapService {

    public static final String NAMESPACE = "http://billing.member.facade.services.zenon.zws.talsanex.com/";
    public static final String PREFIX = "bill";

    /**
     * Built from PREFIX, these evaluate to bill:return/[1] and bill:return/[2].
     */
    public static final String PAYMENT_RETURN_PATH = PREFIX + ":return/[1]";
    public static final String PAYMENT_RETURN_PATH_2 = PREFIX + ":return/[2]";

    private static final String ENDPOINT_PATH = "/api/memberbilling";


    public BillingService(String baseUrl, HttpTransport httpTransport, Serializer serializer) {
        super(baseUrl, httpTransport, serializer);
    }

    /**
     * Every billing operation uses this one fixed path; the bodies tell the operations apart by
     * element name.
     */
    @Override
    protected String getOperationPath() {
        return ENDPOINT_PATH;
    }

    // PaymentMethod
    public PaymentProviderSubscriptionParams addPaymentCard(String authToken, AddPaymentCardRequest request) throws WebServiceException {
        final AddPaymentCardBody body = new AddPaymentCardBody(new MemberBillingRequest(request));
        // Adding a card yields payment provider subscription parameters read from the response.
        // This is the same type that SignupService.getPaymentProviderSubscriptionParams returns.
        return invokeXml(authToken, body).getAddPaymentCardResponse().getParams();
    }

    public void addPaymentMethod(String authToken, AddPaymentMethodRequest request) throws WebServiceException {
        final AddPaymentMethodBody body = new AddPaymentMethodBody(new MemberBillingRequest(request));
        invokeXml(authToken, body);
    }

    /**
     * Retrieve the list of payment methods set up on an account.
     * @return ArrayList of PaymentMethod
     * @throws WebServiceException
     */
    public ArrayList<PaymentMethod> getPaymentMethods(String authToken) throws WebServiceException {
        // This operation takes no request from the caller; the body wraps a newly built
        // DefaultModel instead.
        final GetPaymentMethodsBody body = new GetPaymentMethodsBody(new DefaultModel());
        // The parsed list goes through the inherited nonNullList before it is returned. Among the
        // methods shown, only this one does so.
        return nonNullList(invokeXml(authToken, body).getPaymentMethodsResponse().getPaymentMethods());
    }

    public GetReservationItemizedCostResponse getReservationItemizedCost(String authToken, GetReservationItemizedCostRequest request) throws WebServiceException {
        // This request is wrapped in BillingRequest from app.billing, not MemberBillingRequest.
        // The whole typed response is returned rather than one field of it.
        final GetReservationItemizedCostBody body = new GetReservationItemizedCostBody(new BillingRequest(request));
        return invokeXml(authToken, body).getReservationItemizedCostResponse();
    }

    public void removePaymentMethod(String authToken, ModifyPaymentMethodRequest request) throws WebServiceException {
        // Removal is sent as a ModifyPaymentCardBody built from the ModifyPaymentMethodRequest. No
        // result is read, so a failure shows as a WebServiceException.
        final ModifyPaymentCardBody body = new ModifyPaymentCardBody(new MemberBillingRequest(request));
        invokeXml(authToken, body);
    }

}
