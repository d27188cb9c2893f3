package rental.report;

import com.google.gson.annotations.SerializedName;

/**
 * Keeps the reading as a string. ReportRequest starts it at "0".
 */
public class OdometerReading {
    @SerializedName("odometer")
    private String odometer;

    public OdometerReading(String odometer) {
        this.odometer = odometer;
    }
}
