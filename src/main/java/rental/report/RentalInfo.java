package rental.report;

import com.google.gson.annotations.SerializedName;

/**
 * No setters or constructor, so its fields stay null unless they are assigned some other way.
 */
public class RentalInfo {
    @SerializedName("source")
    private String source;

    @SerializedName("uid")
    private String uid;

    @SerializedName("vehicle")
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
