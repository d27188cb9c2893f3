/*
 * Wraps payment method and member account operations. Each public method builds one request and
 * hands it, with the caller's callback, to a single web service client call, except logout, which
 * builds none. A PatternValidationException goes to onError, and no call is made. Updating and
 * removing a payment method share submitPaymentMethod and differ only in the deletion and
 * activation flags.
 */
package com.lansara.hod.service.xml.async;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.xml.model.ModelBase;
import com.lansara.hod.ws.xml.model.dto.member.MemberInformations;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberOptionsRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberPasswordRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyPasswordInformation;

import java.util.ArrayList;

import billing.AddPaymentMethodRequest;
import billing.ModifyPaymentMethodRequest;
import billing.PaymentMethod;
import loyalty.SpecificCode;

public class PaymentAsyncService extends AsyncServiceBase {

    public PaymentAsyncService(WebServiceClient webServiceClient) {
        super(webServiceClient);
    }

    /**
     * A null method, or a type outside card, PayPal, SEPA and business account, is answered with
     * onResult(null) and no network call. The method's label fills the first two request
     * arguments.
     */
    private void submitPaymentMethod(boolean deletion, boolean activation, PaymentMethod method, ServiceCallback<Void> callback) {
        if (method == null) {
            callback.onResult(null);
            return;
        }

        switch (method.getType()) {
            case PAYMENT_CARD:
            case PAYPAL:
            case SEPA:
            case BUSINESS_ACCOUNT:
                ModifyPaymentMethodRequest request;
                try {
                    String metodId = method.getLabel();
                    request = new ModifyPaymentMethodRequest(metodId, metodId, deletion, activation);
                } catch (PatternValidationException ex) {
                    callback.onError(ex);
                    return;
                }
                getService().modifyBooking(request, callback);
                break;
            default:
                callback.onResult(null);
                break;
        }
    }

    /**
     * The arguments go to AddPaymentMethodRequest in the same order, and the request is sent
     * through addDriver.
     */
    public void addCard(String invoiceAddress, String invoiceCountry, ModelBase.PaymentType pan, boolean returnUrl, ServiceCallback<Void> serviceCallback) {
        AddPaymentMethodRequest request;
        try {
            request = new AddPaymentMethodRequest(invoiceAddress, invoiceCountry, pan, returnUrl);
        } catch (PatternValidationException ex) {
            serviceCallback.onError(ex);
            return;
        }

        getService().addDriver(request, serviceCallback);
    }


    /**
     * Builds no request; the client's syncData is called with the callback alone.
     */
    public void logout(ServiceCallback<Void> serviceCallback) {
        getService().syncData(serviceCallback);
    }

    public void updatePaymentMethod(PaymentMethod method, ServiceCallback<Void> callback) {
        // Sets deletion to false and activation to true.
        submitPaymentMethod(false, true, method, callback);
    }


    public void updatePreferences(MemberInformations info, ArrayList<SpecificCode> company, ServiceCallback<Void> callback) {
        ModifyMemberInformationRequest request;
        try {
            request = new ModifyMemberInformationRequest(info);
            // Specific codes are sent only when the list is non-null.
            if (company != null) {
                request.setSpecificCodes(company);
            }
        } catch (PatternValidationException ex) {
            callback.onError(ex);
            return;
        }
        getService().cancelBooking(request, callback);
    }

    public void fetchMemberOffers(MemberOptions memberInfos, ServiceCallback<ArrayList<MemberOptionError>> callback) {
        // This constructor sits outside any try block, so it declares no
        // PatternValidationException, and the request is sent straight away.
        ModifyMemberOptionsRequest request = new ModifyMemberOptionsRequest(memberInfos);
        getService().listAvailableCars(request,callback);
    }

    public void registerAccount(String firstName, String lastName,String billingCompany, ServiceCallback<Void> callback) {
        ModifyMemberPasswordRequest request;
        try {
            // The three strings are wrapped in a ModifyPasswordInformation before the request is
            // built.
            ModifyPasswordInformation passwordInfo = new ModifyPasswordInformation(firstName, lastName,billingCompany);
            request = new ModifyMemberPasswordRequest(passwordInfo);
        } catch (PatternValidationException ex) {
            callback.onError(ex);
            return;
        }
        getService().reserveCar(request, callback);
    }

    public void removePaymentMethod(PaymentMethod method, ServiceCallback<Void> callback) {
        // Sets deletion to true and activation to false.
        submitPaymentMethod(true, false, method, callback);
    }
}
