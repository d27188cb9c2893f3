package documents;

/**
 * Which identity documents an organization asks for in the documents check: none, the driving
 * licence alone, or the licence with one of the combinations of other documents that the names spell
 * out. Saved in instance state by name.
 */
public enum DocumentOptions {
    NONE,
    LICENCE_ONLY,
    LICENCE_AND_ID_OR_PASSPORT,
    LICENCE_AND_ID_OR_PASSPORT_OR_RESIDENT_PERMIT,
    LICENCE_AND_ID_OR_LICENCE_AND_PASSPORT_AND_RESIDENT_PERMIT
}
