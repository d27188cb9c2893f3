/*
 * An Attachment under its own type name, used for folder children, with no added members.
 */
package rental.report;

public class ReportAttachment extends Attachment {}
