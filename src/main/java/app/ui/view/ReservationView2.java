/*
 * Extends ListView2 with reservation editing: coupon code, credentials, selected car, extras,
 * confirmation, and Calendar getter-setter pairs for pickup, dropoff and return times.
 * getReservation yields the ReservationSessionData that ReservationViewKt returns.
 */
package app.ui.view;

import com.lansara.hod.model.impl.ReservationSessionData;
import com.lansara.hod.ws.WebServiceException;

import java.util.ArrayList;
import java.util.Calendar;

import hod.view.Reservation;
import signup.DrivingPlan;

public interface ReservationView2 extends ListView2 {
    void clearReservation();

    String getCouponCode();

    Calendar getDropoffTime();

    Calendar getPickupTime();

    ReservationSessionData getReservation();

    Calendar getReturnTime();

    /**
     * Redeclares ListView2's getRentalDetails with the same Reservation type.
     */
    @Override
    Reservation getRentalDetails();

    boolean isLoggedIn();

    void onConfirm();

    void setCouponCode(String str);

    void setCredentials(String str, String str2);

    void setDropoffTime(Calendar calendar);

    void setExtras(ArrayList<DrivingPlan> arrayList);

    void setPickupTime(Calendar calendar);

    void setReturnTime(Calendar calendar);

    void setSelectedCar(DrivingPlan drivingPlan);

    void showReservationError(WebServiceException webServiceException);
}
