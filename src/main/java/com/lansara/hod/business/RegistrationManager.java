/*
 * Runs two flows for a reservation screen. search looks up DrivingPlan results through
 * BookingAsyncService and remembers the last successful answer. submitRegistration collects the
 * parts of a ReservationSessionData from the listener and sends them through
 * ReservationSubmitService. search reports to the view passed into it, while submitRegistration
 * reports to the listener from setListener, which must be set before submitRegistration is called.
 */
package com.lansara.hod.business;

import app.ui.view.ReservationView2;

import com.lansara.hod.model.impl.CodedDateImpl;
import com.lansara.hod.model.impl.ReservationSessionData;
import com.lansara.hod.model.impl.UserAccountImpl;
import com.lansara.hod.service.xml.async.BookingAsyncService;
import com.lansara.hod.service.xml.async.ReservationSubmitService;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.ModelBase;

import hod.view.AddressUpdate;
import hod.view.Driver;
import hod.view.Preferences2;
import hod.view.Reservation2;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import signup.DrivingPlan;

@Singleton
public final class RegistrationManager {
    @Inject
    ReservationSubmitService registrationService;

    @Inject
    BookingAsyncService webService;

    private ReservationView2 listener;

    /**
     * One-entry cache of the last successful search. The three fields are written together and
     * only in onResult, so a failed request leaves the previous entry in place.
     */
    private String lastQuery;
    private ModelBase.RenterType lastType;
    private ArrayList<DrivingPlan> cachedResults;

    @Inject
    RegistrationManager() {

    }

    public void search(final String query, ModelBase.RenterType renterType, final ReservationView2 view) {
        // Technical renters are looked up as personal ones
        if (renterType == ModelBase.RenterType.TECHNICAL)
            renterType = ModelBase.RenterType.PERSONAL;

        // A final copy is needed because renterType is reassigned above, and the anonymous
        // callback can only capture effectively final locals. It holds the mapped type, so a
        // TECHNICAL search is cached as PERSONAL.
        final ModelBase.RenterType requestedType = renterType;
        // A repeated query with the same renter type is answered from the cache
        if (lastQuery != null && lastQuery.equals(query)) {
            if (lastType != null && lastType.equals(renterType)) {
                view.setExtras(cachedResults);
                return;
            }
        }

        webService.fetchBranches(query, renterType, new ServiceCallback<ArrayList<DrivingPlan>>() {

            @Override
            public void onResult(ArrayList<DrivingPlan> results) {
                lastQuery = query;
                lastType = requestedType;
                cachedResults = results;
                view.setExtras(results);
            }

            @Override
            public void onError(WebServiceException exception) {
                // The view receives the exception first, then null in place of results.
                view.showException(exception);
                view.setExtras(null);
            }

        });
    }


    public void setListener(ReservationView2 listener) {
        this.listener = listener;
    }

    public void submitRegistration()
    {
       // Each part is read from the listener at call time. A missing reservation or missing search
       // parameters end the call silently, with no error shown.
       ReservationSessionData rd = listener.getReservation();
       if (rd == null)
           return;

        Reservation2 resParams = listener.getSearchParams();
        if (resParams == null)
            return;

       UserAccountImpl paymentInfo = rd.getPaymentInfo();
       CodedDateImpl bookingDetails = rd.getBookingDetails();
       AddressUpdate addressUpdate = rd.getAddressUpdate();
        Driver rentalDetails = rd.getRentalDetails();
       Preferences2 prefs = rd.getPreferences();

       // Any missing part is reported with a null exception, which sets it apart from a service
       // failure that passes the real exception.
       if (paymentInfo == null || bookingDetails == null || addressUpdate == null || rentalDetails == null || prefs == null) {
           listener.showReservationError(null);
           return;
       }


       registrationService.makeReservation(resParams.getName(),
               paymentInfo,
               bookingDetails,
               addressUpdate, rentalDetails,
               prefs,
               null,
            new ServiceCallback<Void>() {
                @Override
                public void onError(WebServiceException exception) {
                    // The listener field is read when the callback runs, so a setListener call
                    // made while the request is pending sends the outcome to the new listener.
                    listener.showReservationError(exception);
                }

                @Override
                public void onResult(Void result) {
                    listener.clearReservation();

                }
            });
    }
}
