/*
 * Serializable booking view with a pick-up date and contact details; updateDriverDetails can
 * reject its input with PatternValidationException.
 */
package hod.view;

import com.lansara.hod.ws.PatternValidationException;

import java.io.Serializable;
import java.util.Calendar;

public interface BookingDetails extends Serializable {
    Calendar getPickupDate();

    String getContactName();

    String getContactPhone();

    void updateDriverDetails(String driverName, String driverPhone, Calendar appointmentDate) throws PatternValidationException;
}
