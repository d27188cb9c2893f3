/*
 * Returns getReservation's session data, not getRentalDetails, typed as Reservation.
 */
package app.ui.view;

import hod.view.Reservation;

public final class ReservationViewKt {
    public static Reservation toReservationModel(ReservationView2 reservationView) {
        return reservationView.getReservation();
    }
}
