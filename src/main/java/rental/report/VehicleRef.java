/*
 * Gson-mapped vehicle reference holding a single uid, read from the JSON key uid.
 */
package rental.report;

public class VehicleRef {
    @com.google.gson.annotations.SerializedName("uid")
    private String uid;

    public String getUid() {
        return this.uid;
    }
}
