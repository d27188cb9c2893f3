/*
 * Schedules reservation syncs and routes vehicle condition uploads to
 * UploadVehicleConditionWorker. scheduleReservationAlarms calls startSync, which cancels the
 * recorded alarms and enqueues a full sync. It then sets one wake-up alarm per qualifying
 * reservation, and each alarm broadcasts to SyncReservationBroadcastReceiver, which enqueues a
 * sync for that reservation. scheduledAlarmIds ties createSyncPendingIntent, which records ids, to
 * cancelSyncAlarm, which cancels and clears them.
 */
package com.lansara.hod.synchro;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.util.PendingIntentFlags;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;
import app.reservation.dto.Filter;
import app.reservation.dto.ReservationLight;
import hod.view.RentalRecord;
import hod.view.Reservation2;

@Singleton
public final class SynchronizationManager {

    private static final String TAG = "e";

    private final Context context;
    private final AlarmManager alarmManager;
    /**
     * Request codes of the alarms set here; the set is held only in memory and locked on itself,
     * so recording in createSyncPendingIntent and clearing in cancelSyncAlarm do not interleave.
     */
    private final Set<Integer> scheduledAlarmIds = new HashSet<>();

    /**
     * Set by field injection after the constructor returns, so both fields are still null inside
     * the constructor.
     */
    @Inject
    ReservationDatabase reservationsDataSource;

    @Inject
    OrganizationManager serviceSessionManager;

    @Inject
    public SynchronizationManager(@ApplicationContext Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Using the reservation id as the request code gives each reservation its own PendingIntent.
     * FLAG_UPDATE_CURRENT swaps the extras of an existing one, so rescheduling a reservation
     * replaces its alarm and prepTime rather than adding a second alarm.
     */
    private PendingIntent createSyncPendingIntent(int reservationId, int prepTime) {
        Intent intent = new Intent(context, SyncReservationBroadcastReceiver.class);
        intent.putExtra(SyncReservationBroadcastReceiver.EXTRA_RESERVATION_ID, reservationId);
        intent.putExtra(SyncReservationBroadcastReceiver.EXTRA_PREP_TIME, prepTime);
        synchronized (scheduledAlarmIds) {
            scheduledAlarmIds.add(reservationId);
        }
        return PendingIntent.getBroadcast(context, reservationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.getImmutableFlag());
    }

    public void enqueueUploadVehicleConditionSync() {
        UploadVehicleConditionWorker.Companion.enqueue(context);
    }

    public void startSync() {
        cancelSyncAlarm();
        SyncReservationWorker.Companion.enqueue(context);
    }

    /**
     * Extras are ignored when PendingIntents are matched, so this bare intent, with request code 0
     * and with each reservation id scheduled here, finds the alarms built by createSyncPendingIntent.
     */
    public void cancelSyncAlarm() {
        Intent intent = new Intent(context, SyncReservationBroadcastReceiver.class);

        PendingIntent pendingIntentService = PendingIntent
                .getBroadcast(context, 0, intent, PendingIntentFlags.getImmutableFlag());

        alarmManager.cancel(pendingIntentService);
        synchronized (scheduledAlarmIds) {
            for (int id : scheduledAlarmIds) {
                alarmManager.cancel(PendingIntent.getBroadcast(context, id, intent,
                        PendingIntentFlags.getImmutableFlag()));
            }
            scheduledAlarmIds.clear();
        }
    }

    /**
     * vehicleCondition must be non-null; its three fields are passed unchanged to the upload
     * worker.
     */
    public void uploadVehicleCondition(VehicleCondition vehicleCondition) {
        String branch  = vehicleCondition.getBranch();
        String agreement = vehicleCondition.getAgreement();
        String comment  = vehicleCondition.getComment();
        UploadVehicleConditionWorker.Companion.upload(context, branch, agreement, comment);
    }

    public void scheduleReservationAlarms(ArrayList<ReservationLight> reservations) {
        startSync();
        if (reservations == null)
            return;
        for (ReservationLight reservation : reservations) {
            // Only HAPPENING or UPCOMING reservations with an id go on; because && binds before
            // ||, a null id skips the reservation whatever its status.
            if (reservation.getStatus() != Filter.ReservationStatus.HAPPENING && reservation.getStatus() != Filter.ReservationStatus.UPCOMING ||
                    reservation.getReservationId() == null)
                continue;
            int reservationId = reservation.getReservationId();
            RentalRecord record = reservationsDataSource.findReservation(reservationId);
            // A reservation with no stored record, or whose record already has a voucher number,
            // gets no alarm.
            if (record == null || record.getVoucherNumber() != null)
                continue;
            // Pickups more than one month from now are skipped: a pickup five weeks away gets no
            // alarm, and one three weeks away does.
            Calendar cOneMonth = Calendar.getInstance();
            cOneMonth.add(Calendar.MONTH, 1);
            if (reservation.getPickupDate() != null && reservation.getPickUpTimeZone() != null) {
                Calendar cPickupDate = reservation.getPickupDate();
                // Setting the time zone changes how the Calendar's fields read, not its instant,
                // so the comparison and getTimeInMillis below are unaffected.
                cPickupDate.setTimeZone(reservation.getPickUpTimeZone());
                if (cPickupDate.after(cOneMonth))
                    continue;
                Reservation2 reservation2 = serviceSessionManager.getOrganization(reservation.getOrganizationName());
                // prepTime comes from the organization's getAdults value and is 0 when the
                // organization or that value is null.
                int prepTime = reservation2 != null && reservation2.getAdults() != null ?
                        reservation2.getAdults() : 0;
                // The sync fires prepTime milliseconds ahead of the pickup time
                long alarmMillis = cPickupDate.getTimeInMillis() - prepTime;
                // Example: a pickup at 10:00 with prepTime 1800000 gives an alarm at 09:30; if
                // 09:30 has already passed, the sync is enqueued now and no alarm is set.
                if (new Date(alarmMillis).before(new Date())) {
                    SyncReservationWorker.Companion.enqueueForReservation(context, reservationId, prepTime);
                    continue;
                }

                // RTC_WAKEUP wakes the device, and the 600000 ms window lets the system deliver
                // the alarm up to ten minutes after alarmMillis.
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP,
                        alarmMillis,
                        600000,
                        createSyncPendingIntent(reservationId, prepTime));

                Log.d(TAG, "Scheduled sync alarm for reservation " + reservationId + " at " + new Date(alarmMillis));
            }
        }
    }

    /**
     * Takes the same fields as uploadVehicleCondition, but sends them to the worker's retry entry
     * point.
     */
    public void retryVehicleConditionUpload(VehicleCondition vehicleCondition) {
        String branch = vehicleCondition.getBranch();
        String agreement = vehicleCondition.getAgreement();
        String comment = vehicleCondition.getComment();
        UploadVehicleConditionWorker.Companion.retry(context, branch, agreement, comment);
    }
}
