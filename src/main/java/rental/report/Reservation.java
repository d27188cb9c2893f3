package rental.report;

import java.util.Calendar;

public class Reservation {
    @p1.c_2("condition")
    private OdometerReading condition;
    /**
     * A Calendar here, while Document2 keeps its creationDate as a String. Every field starts null
     * and has no setter.
     */
    @p1.c_2("creationDate")
    private Calendar creationDate;
    @p1.c_2("organization")
    private String organization;
    @p1.c_2("rental")
    private RentalInfo rental;
    @p1.c_2("type")
    private String type;
    @p1.c_2("uuid")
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
