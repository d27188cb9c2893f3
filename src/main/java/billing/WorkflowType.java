/*
 * Workflow choices sent with an add-card request; FORM is AddPaymentCardRequest's initial value.
 */
package billing;

public enum WorkflowType {
    FORM,
    HOSTED_PAGE,
    ANY,
}
