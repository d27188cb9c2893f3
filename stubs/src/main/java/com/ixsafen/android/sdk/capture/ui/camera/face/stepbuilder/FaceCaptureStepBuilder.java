/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder;

import com.ixsafen.android.sdk.capture.ui.options.FlowStep;

public final class FaceCaptureStepBuilder {
    private FaceCaptureStepBuilder() {
    }

    public static FaceCaptureStepBuilder forPhoto() {
        return new FaceCaptureStepBuilder();
    }

    /**
     * The stand-in shows no intro screen either way.
     */
    public FaceCaptureStepBuilder withIntro(boolean intro) {
        return this;
    }

    public FlowStep build() {
        return FlowStep.CAPTURE_FACE;
    }
}
