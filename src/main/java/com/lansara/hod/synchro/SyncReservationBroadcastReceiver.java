/*
 * Receives the sync alarm broadcast set by SynchronizationManager and hands the reservation it
 * names to SyncReservationWorker for a background sync.
 */
package com.lansara.hod.synchro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SyncReservationBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = SyncReservationBroadcastReceiver.class.getSimpleName();

    /**
     * These keys are shared with SynchronizationManager, which writes them into the alarm intent.
     */
    public static final String EXTRA_RESERVATION_ID = "reservationId";
    public static final String EXTRA_PREP_TIME = "prepTime";

    public SyncReservationBroadcastReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "SyncReservationBroadcastReceiver onReceive with intent " + intent);
        // Both values default to 0, so a null intent or a missing reservation id leaves
        // reservationId at 0 and nothing is enqueued.
        int reservationId = 0;
        int prepTime = 0;
        if (intent != null) {
            reservationId = intent.getIntExtra(EXTRA_RESERVATION_ID, 0);
            prepTime = intent.getIntExtra(EXTRA_PREP_TIME, 0);
        }
        if (reservationId > 0) {
            SyncReservationWorker.Companion.enqueueForReservation(context, reservationId, prepTime);
        }
    }
}
