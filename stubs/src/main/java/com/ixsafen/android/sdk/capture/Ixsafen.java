/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture;

import android.app.Activity;
import android.content.Intent;

import com.ixsafen.android.sdk.capture.errors.IxsafenException;
import com.ixsafen.android.sdk.capture.upload.Captures;

/**
 * Starts a capture flow as an activity for result and turns that result into one listener call.
 */
public interface Ixsafen {
    void startActivityForResult(Activity activity, int requestCode, IxsafenConfig config);

    void handleActivityResult(int resultCode, Intent intent, IxsafenResultListener listener);

    interface IxsafenResultListener {
        void userCompleted(Captures captures);

        void userExited(ExitCode exitCode);

        void onError(IxsafenException exception);
    }
}
