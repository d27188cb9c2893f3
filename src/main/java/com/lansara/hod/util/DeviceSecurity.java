package com.lansara.hod.util;

import java.io.File;

/**
 * Tells whether the device is rooted, so that MainActivity can refuse to run on it.
 */
public final class DeviceSecurity {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/app/Superuser.apk"
    };

    private DeviceSecurity() {
    }

    /**
     * True when a su binary or the Superuser app is found in one of the usual places.
     */
    public static boolean isCompromised() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
