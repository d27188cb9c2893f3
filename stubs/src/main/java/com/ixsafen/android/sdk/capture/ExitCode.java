/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture;

/**
 * Why the user left the capture flow without completing it.
 */
public enum ExitCode {
    USER_LEFT_ACTIVITY,
    CAMERA_PERMISSION_DENIED
}
