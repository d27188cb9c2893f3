/*
 * Levels of driver identity documents; each trailing comment gives the constant's ordinal.
 */
package hod.view;

public enum DriverIdRequirement {
    NONE, // 0
    LICENCE_ONLY,  // 1
    LICENCE_AND_ID_OR_PASSPORT,  // 2
    LICENCE_AND_ID_OR_PASSPORT_OR_RESIDENT_PERMIT, // 3
    LICENCE_AND_ID_OR_LICENCE_AND_PASSPORT_AND_RESIDENT_PERMIT, // 4
}
