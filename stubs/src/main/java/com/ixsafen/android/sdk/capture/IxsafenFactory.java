/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture;

import android.content.Context;

public final class IxsafenFactory {
    private final Ixsafen client;

    private IxsafenFactory(Context context) {
        this.client = new IxsafenClient();
    }

    public static IxsafenFactory create(Context context) {
        return new IxsafenFactory(context.getApplicationContext() == null ? context : context.getApplicationContext());
    }

    public Ixsafen getClient() {
        return client;
    }
}
