/*
 * Serializable rental view with pick-up and return dates, each with its own TimeZone, plus car,
 * cost, status and flags. RentalSummaryWrapper sets those zones on the dates to build a DateRange
 * and reads getModifiable2 for isActive.
 */
package hod.view;

import app.reservation.dto.Filter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

public interface RentalInfo extends Serializable {

    String getCarParkCode();

    Calendar getReturnDate2();

    String getDropOffCarParkName2();

    Calendar getPickupDate2();

    String getPickUpCarParkName2();

    String getPickupCarParkShortAddress2();

    TimeZone getPickUpTimeZone2();

    TimeZone getDropOffTimeZone2();

    VehicleType getCarData2();

    PriceInfo getCostData2();

    Boolean getOneWay2();

    Filter.ReservationStatus getStatus2();

    Integer getReservationUid2();

    Boolean getModifiable2();

    String getReservationCode();
}
