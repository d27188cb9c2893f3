/*
 * Serializable carrier of identity documents in one of two shapes, either a primary and secondary
 * pair or an array. The fields of the shape a constructor does not set stay null.
 */
package documents;

import java.io.Serializable;

public class DocumentHolder implements Serializable {

    public DocumentHolder(IdentityDocumentType primaryDocument,
                          IdentityDocumentType secondaryDocument) {
        this.primaryDocument = primaryDocument;
        documents= null;
        this.secondaryDocument = secondaryDocument;
    }

    public DocumentHolder(IdentityDocumentType[] documents) {
        this.primaryDocument = null;
        // The array is stored as given, so later changes made by the caller show through this
        // final field.
        this.documents = documents;
        this.secondaryDocument= null;
    }

    public final IdentityDocumentType primaryDocument;
    public final IdentityDocumentType [] documents;
    public final IdentityDocumentType secondaryDocument;
}
