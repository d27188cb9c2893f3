package rental.report;

/**
 * No setters or constructor, so its fields stay null unless they are assigned some other way.
 */
public class RentalInfo {
    @p1.c_2("source")
    private String source;

    @p1.c_2("uid")
    private String uid;

    @p1.c_2("vehicle")
    private VehicleRef vehicle;

    public String getSource() {
        return this.source;
    }

    public String getUid() {
        return this.uid;
    }

    public VehicleRef getVehicle() {
        return this.vehicle;
    }
}
