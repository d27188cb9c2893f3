/*
 * Request body for a vehicle report, serialized by Gson under the keys condition, reservationUid,
 * type and vehicleUid. The constructor sets all four fields and a setter can replace each one
 * later. The type is a free string, and the three constants give the report type values in use.
 */
package rental.report;

public class ReportRequest {
    public static final String DAMAGE_REPORT_TYPE = "DAMAGE_REPORT";
    public static final String DROP_OFF_TYPE = "DROP_OFF";
    public static final String PICK_UP_TYPE = "PICK_UP";
    @com.google.gson.annotations.SerializedName("condition")
    private OdometerReading condition;
    @com.google.gson.annotations.SerializedName("reservationUid")
    private String reservationUid;
    @com.google.gson.annotations.SerializedName("type")
    private String type;
    @com.google.gson.annotations.SerializedName("vehicleUid")
    private String vehicleUid;

    public ReportRequest(String vehicleUid, String reservationUid, String reportType) {
        // Every new request starts with an odometer reading of "0", so condition is non-null
        // unless setCondition is given null.
        this.condition = new OdometerReading("0");
        this.vehicleUid = vehicleUid;
        this.reservationUid = reservationUid;
        this.type = reportType;
    }

    public OdometerReading getCondition() {
        return this.condition;
    }

    public String getReservationUid() {
        return this.reservationUid;
    }

    public String getType() {
        return this.type;
    }

    public String getVehicleUid() {
        return this.vehicleUid;
    }

    public void setCondition(OdometerReading condition) {
        this.condition = condition;
    }

    public void setReservationUid(String reservationUid) {
        this.reservationUid = reservationUid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVehicleUid(String vehicleUid) {
        this.vehicleUid = vehicleUid;
    }
}
