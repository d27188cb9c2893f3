/*
 * Base class for reservation services, adding a way to shut down the client and a shared builder
 * for price quote requests. Subclasses resolve their own inputs and then call
 * quoteReservationGeneric, which checks the required values, fills the optional parts only when
 * they are present and sends the request through getPriceQuote.
 */
package com.lansara.hod.service.xml.async;

import android.util.Log;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;

import java.util.ArrayList;
import java.util.Calendar;

import billing.PaymentMethod;
import app.carpark.model.DrivingPlanSelector;
import app.carpark.model.PromotionCode;
import app.carpark.model.QuoteReservationRequest;
import app.carpark.model.ReservationQuote;
import app.carpark.model.RentalElement.DistanceUnit;

public abstract class ReservationAsyncBase extends AsyncServiceBase {
    private static final String TAG = "a";

    public ReservationAsyncBase(WebServiceClient webServiceClient) {
        super(webServiceClient);
    }

    /**
     * Shuts down the shared client when one is set; with a null client it does nothing.
     */
    public void cancel() {
        if (getService() != null) {
            getService().shutdown();
        }
    }

    /**
     * A null service, date or item id is answered with onResult(null). drivingPlanSelector is
     * dereferenced, so it must be non-null. Car park uids are set as passed, including null. The
     * billing payment method is converted to the car park model type. Distance is sent only when
     * both the value and the unit are present, and an empty promotion code is ignored.
     */
    protected void quoteReservationGeneric(Integer memberId, Calendar pickupDateTime, Calendar dropoffDateTime, String carParkUid,
                                           String dropoffCarParkUid, String itemId, PaymentMethod paymentMethod,
                                           DrivingPlanSelector drivingPlanSelector, Double estimatedMileage, DistanceUnit distanceUnit,
                                           String promotionCode, ArrayList<Integer> selectedVasIds,
                                           ServiceCallback<ReservationQuote> callback) {
        if (getService() == null || pickupDateTime == null || dropoffDateTime == null || itemId == null) {
            callback.onResult(null);
            return;
        }

        try {
            QuoteReservationRequest request = new QuoteReservationRequest(pickupDateTime, dropoffDateTime, itemId, drivingPlanSelector);

            // The member id is sent only for a MEMBER selector; every other selector clears it.
            if (drivingPlanSelector.getSelector() == DrivingPlanSelector.SelectorType.MEMBER) {
                request.setMemberId(memberId);
            } else {
                request.setMemberId(null);
            }
            request.setPickUpCarParkUid(carParkUid);
            request.setDropOffCarParkUid(dropoffCarParkUid);
            if (paymentMethod != null) {
                request.setPaymentMethod(app.carpark.model.PaymentMethod.fromPaymentMethod(paymentMethod));
            }
            if (estimatedMileage != null && distanceUnit != null) {
                request.setEstimatedDistanceAndUnit(estimatedMileage, distanceUnit);
            }
            if (promotionCode != null && !promotionCode.isEmpty()) {
                request.setPromotionCode(new PromotionCode(promotionCode));
            }
            request.setSelectedVasList(selectedVasIds);


            getService().getPriceQuote(request, callback);
        } catch (PatternValidationException ex) {
            // Validation failures are logged and then reported through onError.
            Log.e(TAG, "Error with quoteReservationGeneric arguments", ex);
            callback.onError(ex);
        }
    }
}
