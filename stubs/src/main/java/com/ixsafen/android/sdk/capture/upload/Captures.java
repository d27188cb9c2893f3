/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture.upload;

/**
 * What a completed flow captured; document is null when the flow captured no document.
 */
public final class Captures {
    private final Document document;

    public Captures(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }
}
