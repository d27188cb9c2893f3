/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture.analytics;

import java.util.Collections;
import java.util.Map;

public final class IxsafenAnalyticsEvent {
    private final IxsafenAnalyticsEventType type;
    private final Map<IxsafenAnalyticsPropertyKey, String> properties;

    public IxsafenAnalyticsEvent(IxsafenAnalyticsEventType type, Map<IxsafenAnalyticsPropertyKey, String> properties) {
        this.type = type;
        this.properties = Collections.unmodifiableMap(properties);
    }

    public IxsafenAnalyticsEventType getType() {
        return type;
    }

    public Map<IxsafenAnalyticsPropertyKey, String> getProperties() {
        return properties;
    }
}
