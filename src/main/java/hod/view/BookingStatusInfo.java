/*
 * Serializable view of a booking's ReservationStatus, its currency and free-text notes.
 */
package hod.view;

import app.reservation.dto.Filter;

import java.io.Serializable;

public interface BookingStatusInfo extends Serializable {
    Filter.ReservationStatus getBookingState();

    String getCurrency();

    String getNotes();
}
