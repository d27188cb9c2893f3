package rental.report;

/**
 * Gson-mapped rental details made of a source, a uid and a nested vehicle reference, each filled
 * from the matching JSON key and read through a getter.
 */
public class RentalInfo {
    @com.google.gson.annotations.SerializedName("source")
    private String source;

    @com.google.gson.annotations.SerializedName("uid")
    private String uid;

    @com.google.gson.annotations.SerializedName("vehicle")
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
