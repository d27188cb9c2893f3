/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture.ui.options;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.utils.CountryCode;

/**
 * One step of the capture flow: a document capture (of one type, or of a type the user picks
 * when documentType is null, optionally for a country) or a face capture.
 */
public class FlowStep {
    public static final FlowStep CAPTURE_DOCUMENT = new FlowStep(false, null, null);
    public static final FlowStep CAPTURE_FACE = new FlowStep(true, null, null);

    private final boolean face;
    private final DocumentType documentType;
    private final CountryCode country;

    public FlowStep(boolean face, DocumentType documentType, CountryCode country) {
        this.face = face;
        this.documentType = documentType;
        this.country = country;
    }

    public boolean isFace() {
        return face;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public CountryCode getCountry() {
        return country;
    }
}
