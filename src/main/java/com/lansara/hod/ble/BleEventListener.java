/*
 * Four lifecycle hooks, start, stop, pause and resume, without arguments.
 */
package com.lansara.hod.ble;

public interface BleEventListener {

    void onStart();
    void onStop();
    void onPause();
    void onResume();

}
