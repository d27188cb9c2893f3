/*
 * Wraps an odometer value, held as a string, under the JSON key odometer.
 */
package rental.report;

public class OdometerReading {
    @com.google.gson.annotations.SerializedName("odometer")
    private String odometer;

    public OdometerReading(String odometer) {
        this.odometer = odometer;
    }
}
