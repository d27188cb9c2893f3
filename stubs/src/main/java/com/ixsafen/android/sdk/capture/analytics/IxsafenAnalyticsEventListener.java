/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture.analytics;

public interface IxsafenAnalyticsEventListener {
    void onEvent(IxsafenAnalyticsEvent event);
}
