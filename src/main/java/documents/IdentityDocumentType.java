/*
 * Kinds of identity document that a DocumentHolder can reference.
 */
package documents;

public enum  IdentityDocumentType {
    DRIVING_LICENCE, ID_CARD, PASSPORT, RESIDENT_PERMIT
}
