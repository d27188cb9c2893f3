package rental.report;

import com.google.gson.annotations.SerializedName;

/**
 * Carries only the vehicle uid. There is no setter, so it starts null.
 */
public class VehicleRef {
    @SerializedName("uid")
    private String uid;

    public String getUid() {
        return this.uid;
    }
}
