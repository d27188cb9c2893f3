/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture.token;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asked for a fresh SDK token when the current one expires; the new token is handed back through
 * injectNewToken.
 */
public interface TokenExpirationHandler {
    void refreshToken(Function1<? super String, Unit> injectNewToken);
}
