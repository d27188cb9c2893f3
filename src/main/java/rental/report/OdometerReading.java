package rental.report;

/**
 * Keeps the reading as a string. ReportRequest starts it at "0".
 */
public class OdometerReading {
    @p1.c_2("odometer")
    private String odometer;

    public OdometerReading(String odometer) {
        this.odometer = odometer;
    }
}
