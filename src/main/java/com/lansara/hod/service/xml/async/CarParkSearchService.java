/*
 * Builds a car park search request from the trip direction, positions and dates, then hands it to
 * the web service client along with the caller's callback. The two flags choose the transfer type.
 * The transfer type then decides which car park id, if any, is sent and whether availability
 * filtering is requested. An argument validation failure is logged and reported through onError. A
 * missing client yields a null result and no request is made.
 */
package com.lansara.hod.service.xml.async;

import android.util.Log;

import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;

import app.carpark.model.Position;
import app.carpark.model.RentalElement;
import app.carpark.model.SearchForCarParksRequest;
import app.carpark.model.SearchForCarParksResponseElement;
import app.carpark.model.SearchForCarParksResponseSpec;

import java.util.ArrayList;
import java.util.Locale;

public class CarParkSearchService extends AsyncServiceBase {
    private static final String TAG = "p";

    public CarParkSearchService(WebServiceClient service) {
        super(service);
    }

    public void searchForCarParks(boolean oneWay, boolean isDropOff, Position pickUp,
                                  Position dropOff, String dropOffCarParkUid,
                                  String pickUpCarParkUid,
                                  DateComponents searchPickUpDate,
                                  DateComponents searchReturnDate,
                                  final ServiceCallback<ArrayList<SearchForCarParksResponseElement>>
                                          callback)
    {
        WebServiceClient service = getService();
        // With no client, the callback still fires once, with null, so the caller gets a reply
        // without a request being sent.
        if (service == null) {
            callback.onResult(null);
            return;
        }

        // Stays null for a round trip, so no specific car park is set on the request in that case.
        String carParkId = null;

        RentalElement.TransferType transferType;
        // Example: oneWay true and isDropOff false gives PICKUP with pickUpCarParkUid, while
        // oneWay true and isDropOff true gives DROPOFF with dropOffCarParkUid.
        if (oneWay) {
            if (!isDropOff) {
                transferType = RentalElement.TransferType.PICKUP;
                carParkId = pickUpCarParkUid;
            } else {
                transferType = RentalElement.TransferType.DROPOFF;
                carParkId = dropOffCarParkUid;
            }
        } else {
            transferType = RentalElement.TransferType.ROUNDTRIP;
        }

        SearchForCarParksRequest args = null;
        SearchForCarParksResponseSpec spec = new SearchForCarParksResponseSpec();

        // Drop-off searches skip the availability filter, pickup and round trip searches request
        // it, and every search asks for opening hours.
        if (transferType != RentalElement.TransferType.DROPOFF) {
            spec.addCarParkAvailabilityFilter();
        }

        spec.addOpeningHoursFilter();

        // Request construction can throw PatternValidationException, so the send to searchVehicles
        // sits inside the same try and only runs once the arguments pass validation.
        try {
            args = new SearchForCarParksRequest(pickUp, dropOff, searchPickUpDate, searchReturnDate,
                    RentalElement.AvailabilityMode.ANY, Locale.getDefault(), transferType, spec);

            args.setCarParkUid(carParkId);
            getService().searchVehicles(args, callback);

        } catch (PatternValidationException e) {
            Log.e(TAG, "Error with SearchForCarParksRequest arguments", e);
            callback.onError(e);
        }
    }
}
