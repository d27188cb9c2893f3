/*
 * Holds fixed string values for report areas, each one equal to the name of its own constant.
 */
package rental.report;

public class AreaConstants {
    public static final String ACCIDENT_REPORT = "ACCIDENT_REPORT";
    public static final String FRONT = "FRONT";
    public static final String REAR = "REAR";
    public static final String LEFT = "LEFT";
    public static final String RIGHT = "RIGHT";
    public static final String OTHER = "OTHER";
}
