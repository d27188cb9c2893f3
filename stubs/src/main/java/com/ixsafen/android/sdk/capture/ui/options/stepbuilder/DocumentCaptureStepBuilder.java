/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture.ui.options.stepbuilder;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.ui.options.FlowStep;
import com.ixsafen.android.sdk.capture.utils.CountryCode;

public final class DocumentCaptureStepBuilder {
    private final DocumentType documentType;
    private CountryCode country;

    private DocumentCaptureStepBuilder(DocumentType documentType) {
        this.documentType = documentType;
    }

    public static DocumentCaptureStepBuilder forNationalIdentity() {
        return new DocumentCaptureStepBuilder(DocumentType.NATIONAL_IDENTITY_CARD);
    }

    public static DocumentCaptureStepBuilder forDrivingLicence() {
        return new DocumentCaptureStepBuilder(DocumentType.DRIVING_LICENCE);
    }

    public static DocumentCaptureStepBuilder forGenericDocument() {
        return new DocumentCaptureStepBuilder(DocumentType.GENERIC);
    }

    public DocumentCaptureStepBuilder withCountry(CountryCode country) {
        this.country = country;
        return this;
    }

    public FlowStep build() {
        return new FlowStep(false, documentType, country);
    }
}
