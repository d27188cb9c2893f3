/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture.upload;

import com.ixsafen.android.sdk.capture.DocumentType;

public final class Document {
    private final DocumentType type;

    public Document(DocumentType type) {
        this.type = type;
    }

    public DocumentType getType() {
        return type;
    }
}
