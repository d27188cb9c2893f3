/*
 * Enum whose single constant name equals the string in ReportRequest.DAMAGE_REPORT_TYPE.
 */
package rental.report;

public enum ReportType {
    DAMAGE_REPORT
}
