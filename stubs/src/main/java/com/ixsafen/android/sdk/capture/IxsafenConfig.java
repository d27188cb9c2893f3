/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture;

import android.content.Context;

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener;
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler;
import com.ixsafen.android.sdk.capture.ui.options.FlowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What one capture flow does: its token, its steps and the documents the user may pick.
 */
public final class IxsafenConfig {
    private final String sdkToken;
    private final TokenExpirationHandler tokenExpirationHandler;
    private final boolean nfcEnabled;
    private final IxsafenAnalyticsEventListener analyticsEventListener;
    private final List<DocumentType> allowedDocumentTypes;
    private final List<FlowStep> flowSteps;

    private IxsafenConfig(Builder builder) {
        this.sdkToken = builder.sdkToken;
        this.tokenExpirationHandler = builder.tokenExpirationHandler;
        this.nfcEnabled = builder.nfcEnabled;
        this.analyticsEventListener = builder.analyticsEventListener;
        this.allowedDocumentTypes = Collections.unmodifiableList(new ArrayList<>(builder.allowedDocumentTypes));
        this.flowSteps = Collections.unmodifiableList(new ArrayList<>(builder.flowSteps));
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public TokenExpirationHandler getTokenExpirationHandler() {
        return tokenExpirationHandler;
    }

    public boolean isNfcEnabled() {
        return nfcEnabled;
    }

    public IxsafenAnalyticsEventListener getAnalyticsEventListener() {
        return analyticsEventListener;
    }

    public List<DocumentType> getAllowedDocumentTypes() {
        return allowedDocumentTypes;
    }

    public List<FlowStep> getFlowSteps() {
        return flowSteps;
    }

    public static final class Builder {
        private String sdkToken;
        private TokenExpirationHandler tokenExpirationHandler;
        private boolean nfcEnabled = true;
        private IxsafenAnalyticsEventListener analyticsEventListener;
        private List<DocumentType> allowedDocumentTypes = Collections.emptyList();
        private List<FlowStep> flowSteps = Collections.emptyList();

        public Builder(Context context) {
        }

        public Builder withSDKToken(String sdkToken, TokenExpirationHandler tokenExpirationHandler) {
            this.sdkToken = sdkToken;
            this.tokenExpirationHandler = tokenExpirationHandler;
            return this;
        }

        public Builder disableNFC() {
            this.nfcEnabled = false;
            return this;
        }

        public Builder withAnalyticsEventListener(IxsafenAnalyticsEventListener listener) {
            this.analyticsEventListener = listener;
            return this;
        }

        public Builder withAllowedDocumentTypes(List<DocumentType> documentTypes) {
            this.allowedDocumentTypes = documentTypes;
            return this;
        }

        public Builder withCustomFlow(FlowStep... steps) {
            this.flowSteps = Arrays.asList(steps);
            return this;
        }

        /**
         * @throws IllegalStateException without an SDK token.
         */
        public IxsafenConfig build() {
            if (sdkToken == null || sdkToken.isEmpty()) {
                throw new IllegalStateException("An SDK token is required");
            }
            return new IxsafenConfig(this);
        }
    }
}
