/*
 * Document kinds collected in the EnumSet returned by Reservation2.getRequiredDocuments.
 */
package hod.view;

public enum DocType {
    CREDIT_CARD,
    DRIVING_LICENCE,
    ID_CARD,
    SECOND_ID_CARD,
    SELFIE,
    WELCOME_PACK,
    IKEA_FAMILY,
    POCO_CARD,
    RIEGER_CARD,
    OSTERMANN_CARD,
    HAGEBAU_CARD,
    PACK_ZU_CARD
}
