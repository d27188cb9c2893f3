package hod.view;

/**
 * Which documents an organization asks a driver for, besides or with the driving licence.
 */
public enum LicenceOption {
    NONE,
    LICENCE_ONLY,
    LICENCE_AND_ID_OR_PASSPORT,
    LICENCE_AND_ID_OR_PASSPORT_OR_RESIDENT_PERMIT,
    LICENCE_AND_ID_OR_LICENCE_AND_PASSPORT_AND_RESIDENT_PERMIT
}
