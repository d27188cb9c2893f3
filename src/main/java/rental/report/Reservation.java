/*
 * Gson-mapped reservation with an odometer condition, creation date, organization, rental details,
 * type and UUID, all read through getters and none settable here.
 */
package rental.report;

import java.util.Calendar;

public class Reservation {
    @com.google.gson.annotations.SerializedName("condition")
    private OdometerReading condition;
    @com.google.gson.annotations.SerializedName("creationDate")
    private Calendar creationDate;
    @com.google.gson.annotations.SerializedName("organization")
    private String organization;
    @com.google.gson.annotations.SerializedName("rental")
    private RentalInfo rental;
    @com.google.gson.annotations.SerializedName("type")
    private String type;
    @com.google.gson.annotations.SerializedName("uuid")
    private String uuid;

    public OdometerReading getCondition() {
        return this.condition;
    }

    public Calendar getCreationDate() {
        return this.creationDate;
    }

    public String getOrganization() {
        return this.organization;
    }

    public RentalInfo getRental() {
        return this.rental;
    }

    public String getType() {
        return this.type;
    }

    public String getUuid() {
        return this.uuid;
    }
}
