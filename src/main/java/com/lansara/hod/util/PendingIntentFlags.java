/*
 * Returns PendingIntent.FLAG_IMMUTABLE from API level S onward and 0 below it, for OR-ing into
 * PendingIntent flags.
 */
package com.lansara.hod.util;

import android.app.PendingIntent;
import android.os.Build;

public class PendingIntentFlags {
    public static int getImmutableFlag() {
        int immutableFlag = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            immutableFlag = PendingIntent.FLAG_IMMUTABLE;
        }

        return immutableFlag;
    }

}
