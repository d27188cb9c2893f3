/*
 * Verification providers returned by Reservation2.getVerificationProvider.
 */
package hod.view;

public enum ReservationSource {
    JUMIO,
    GBG,
    IXSAFEN,
    HTS
}
