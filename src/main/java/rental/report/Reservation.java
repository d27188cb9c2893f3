package rental.report;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class Reservation {
    @SerializedName("condition")
    private OdometerReading condition;
    /**
     * A Calendar here, while Document2 keeps its creationDate as a String. Every field starts null
     * and has no setter.
     */
    @SerializedName("creationDate")
    private Calendar creationDate;
    @SerializedName("organization")
    private String organization;
    @SerializedName("rental")
    private RentalInfo rental;
    @SerializedName("type")
    private String type;
    @SerializedName("uuid")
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
