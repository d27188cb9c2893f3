/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture;

import android.app.Activity;
import android.content.Intent;

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent;
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener;
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventType;
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsPropertyKey;
import com.ixsafen.android.sdk.capture.errors.IxsafenException;
import com.ixsafen.android.sdk.capture.ui.options.FlowStep;
import com.ixsafen.android.sdk.capture.upload.Captures;
import com.ixsafen.android.sdk.capture.upload.Document;

import java.util.EnumMap;
import java.util.Map;

/**
 * The flow runs in IxsafenCaptureActivity, which captures the flow's document (the first
 * document step's type, else the first allowed type) and returns it.
 */
final class IxsafenClient implements Ixsafen {
    private IxsafenAnalyticsEventListener analyticsEventListener;

    @Override
    public void startActivityForResult(Activity activity, int requestCode, IxsafenConfig config) {
        analyticsEventListener = config.getAnalyticsEventListener();
        DocumentType documentType = null;
        String countryCode = null;
        for (FlowStep step : config.getFlowSteps()) {
            if (!step.isFace() && step.getDocumentType() != null) {
                documentType = step.getDocumentType();
                countryCode = step.getCountry() == null ? null : step.getCountry().name();
                break;
            }
        }
        if (documentType == null && !config.getAllowedDocumentTypes().isEmpty()) {
            documentType = config.getAllowedDocumentTypes().get(0);
        }
        Intent intent = new Intent(activity, IxsafenCaptureActivity.class);
        if (documentType != null) {
            intent.putExtra(IxsafenCaptureActivity.EXTRA_DOCUMENT_TYPE, documentType.name());
        }
        intent.putExtra(IxsafenCaptureActivity.EXTRA_COUNTRY_CODE, countryCode);
        report(IxsafenAnalyticsEventType.FLOW_STARTED, documentType, countryCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void handleActivityResult(int resultCode, Intent intent, IxsafenResultListener listener) {
        if (resultCode == Activity.RESULT_CANCELED) {
            report(IxsafenAnalyticsEventType.FLOW_EXITED, null, null);
            listener.userExited(ExitCode.USER_LEFT_ACTIVITY);
        } else if (resultCode == Activity.RESULT_OK && intent != null) {
            String type = intent.getStringExtra(IxsafenCaptureActivity.EXTRA_DOCUMENT_TYPE);
            DocumentType documentType = type == null ? null : DocumentType.valueOf(type);
            report(IxsafenAnalyticsEventType.FLOW_COMPLETED, documentType, intent.getStringExtra(IxsafenCaptureActivity.EXTRA_COUNTRY_CODE));
            listener.userCompleted(new Captures(documentType == null ? null : new Document(documentType)));
        } else {
            listener.onError(new IxsafenException("Capture ended with result " + resultCode));
        }
    }

    private void report(IxsafenAnalyticsEventType type, DocumentType documentType, String countryCode) {
        if (analyticsEventListener == null) {
            return;
        }
        Map<IxsafenAnalyticsPropertyKey, String> properties = new EnumMap<>(IxsafenAnalyticsPropertyKey.class);
        if (documentType != null) {
            properties.put(IxsafenAnalyticsPropertyKey.DOCUMENT_TYPE, documentType.name());
        }
        if (countryCode != null) {
            properties.put(IxsafenAnalyticsPropertyKey.COUNTRY_CODE, countryCode);
        }
        analyticsEventListener.onEvent(new IxsafenAnalyticsEvent(type, properties));
    }
}
