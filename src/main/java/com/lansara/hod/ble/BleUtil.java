/*
 * Holds no members; its private constructor prevents any instances.
 */
package com.lansara.hod.ble;

public final class BleUtil {
    private BleUtil() {
    }
}
