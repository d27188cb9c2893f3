/*
 * Builds account and booking requests from plain arguments and hands each request to one web
 * service client call, with the caller's callback passed through. A PatternValidationException
 * from any request constructor or setter goes to the callback's onError, and no call is made. A
 * null required argument is answered with onResult(null) before any request is built.
 */
package com.lansara.hod.service.xml.async;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.xml.model.ModelBase;

import java.util.ArrayList;

import billing.AddPaymentCardRequest;
import billing.BillingAddress;
import billing.BillingCompany;
import billing.WorkflowType;
import signup.DrivingPlan;
import signup.GetDrivingPlansRequest;
import signup.GetPaymentProviderSubscriptionParamsRequest;
import signup.IsUniqueUserNameRequest;
import signup.PaymentProviderSubscriptionParams;

public class BookingAsyncService extends AsyncServiceBase {


    public BookingAsyncService(WebServiceClient webServiceClient) {
        super(webServiceClient);
    }

    /**
     * Fills a company and a separate billing address from the arguments. It therefore marks the
     * billing address as not the same, and sends the request through getReservation.
     */
    public void createBooking(String localization, String firstName, String lastName, String name,
                              String vatNumber, String addressLine1, String addressLine2, String city, String country,
                              String state, String zipCode, WorkflowType workflowType,
                              String successUrl, String cancelUrl, String failureUrl,
                              ServiceCallback<PaymentProviderSubscriptionParams> callback) {
        AddPaymentCardRequest request;
        // Any validation failure in the setters or the constructor stops the method at this point.
        // The callback then gets exactly one onError, and nothing is sent.
        try {
            BillingCompany company = new BillingCompany();
            company.name = name;
            company.vatNumber = vatNumber;

            BillingAddress address1 = new BillingAddress();
            address1.setFirstName(firstName);
            address1.setLastName(lastName);
            address1.setAddressLine1(addressLine1);
            address1.setAddressLine2(addressLine2);
            address1.setCity(city);
            address1.setCountry(country);
            address1.setState(state);
            address1.setZipCode(zipCode);

            request = new AddPaymentCardRequest(localization, company, address1, true, workflowType, successUrl, cancelUrl, failureUrl);
            request.setSameBillingAddress(false);
        } catch (PatternValidationException ex) {
            callback.onError(ex);
            return;
        }
        getService().getReservation(request, callback);
    }

    /**
     * Sends no company or address, and marks the billing address as the same one, instead of
     * supplying a separate address.
     */
    public void createBookingForMember(String localization, WorkflowType workflowType,
                                       String successUrl, String cancelUrl, String failureUrl,
                                       ServiceCallback<PaymentProviderSubscriptionParams> callback) {
        AddPaymentCardRequest request;
        try {
            request = new AddPaymentCardRequest(localization, true, workflowType, successUrl, cancelUrl, failureUrl);
            request.setSameBillingAddress(true);
        } catch (PatternValidationException ex) {
            callback.onError(ex);
            return;
        }

        getService().getReservation(request, callback);
    }

    /**
     * A null login or organization is answered with onResult(null) and no network call. Callers
     * must treat null as "no answer", which is different from true or false.
     */
    public void checkEligibility(String organization, String login, ServiceCallback<Boolean> serviceCallback) {
        if (login == null || organization == null) {
            serviceCallback.onResult(null);
            return;
        }

        IsUniqueUserNameRequest request;
        try {
            request = new IsUniqueUserNameRequest(login);
            request.setOrganizationName(organization);
        } catch (PatternValidationException ex) {
            serviceCallback.onError(ex);
            return;
        }
        getService().checkAvailability(request, serviceCallback);
    }

    /**
     * A null receiver is answered with onResult(null). Otherwise drivingLicense becomes the
     * request type, and the plans are requested through listOffers.
     */
    public void fetchBranches(String receiver, ModelBase.RenterType drivingLicense, ServiceCallback<ArrayList<DrivingPlan>> callback) {
        if (receiver == null) {
            callback.onResult(null);
            return;
        }

        GetDrivingPlansRequest request;
        try {
            request = new GetDrivingPlansRequest(receiver);
            request.setType(drivingLicense);
        } catch (PatternValidationException ex) {
            callback.onError(ex);
            return;
        }
        getService().listOffers(request, callback);
    }

    public void lookupBooking(String label, ModelBase.PaymentType timezone,
                              ServiceCallback<PaymentProviderSubscriptionParams> callback) {
        // Passes null URLs, so the URL setters in lookupBookingDetails are skipped.
        lookupBookingDetails(label, timezone, null, null, null, callback);
    }

    public void lookupBookingDetails(String label, ModelBase.PaymentType timezone,
                                     String successUrl, String cancelUrl, String failureUrl,
                                     ServiceCallback<PaymentProviderSubscriptionParams> callback) {
        GetPaymentProviderSubscriptionParamsRequest request;
        try {
            request = new GetPaymentProviderSubscriptionParamsRequest(label);
            request.setPaymentMethodType(timezone);
            // Only successUrl is tested. When it is present, the cancel and failure URLs are set
            // exactly as passed, even if they are null.
            if (successUrl != null) {
                request.setSuccessUrl(successUrl);
                request.setCancelUrl(cancelUrl);
                request.setFailureUrl(failureUrl);
            }
        } catch (PatternValidationException ex) {
            callback.onError(ex);
            return;
        }

        getService().submitRequest(request, callback);
    }
}
