/*
 * Foreground service that BleManager starts when the BLE controller reports a connection and stops
 * when the controller goes idle. A plain start enters the foreground with the publisher's
 * notification. An ACTION_CLOSE start only asks BleManager to disconnect, and removing the app's
 * task disconnects and stops the service. Both fields are injected by the base class in onCreate,
 * before this class's own body runs.
 */
package com.lansara.hod.ble;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lansara.hod.notification.NotificationPublisher;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class BLEService extends InjectableService {

    private static final String TAG = BLEService.class.getSimpleName();

    public static final String ACTION_CLOSE = "com.lansara.hod.ble.BLEService.ACTION_CLOSE";

    @Inject
    BleManager bleManager;

    @Inject
    NotificationPublisher notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();

        Log.v(TAG, "Service created");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.v(TAG, "Service destroyed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system restarts a sticky service, or an intent without an
        // action takes the foreground path.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(ACTION_CLOSE)) {
                Log.v(TAG, "Service action ACTION_CLOSE received");

                bleManager.disconnect();

                return Service.START_STICKY;
            }
        }

        Log.v(TAG, "Starting service in foreground");

        final Notification notification = notificationManager.buildServiceNotification();
        // Every start uses id 1, so repeated starts update one notification rather than adding
        // more.
        startForeground(1, notification);
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.v(TAG, "onTaskRemoved called");

        bleManager.disconnect();
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
