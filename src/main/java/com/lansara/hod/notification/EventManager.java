/*
 * Turns BLE events into reservation notifications. The constructor registers this single object as
 * all five BleManager listener types. Each callback compares the new value with remembered state
 * (battery level, presence, ride state, engine flag) and then shows or cancels one notification
 * through NotificationPublisher. The three @Inject fields are assigned after the constructor
 * returns, so the callbacks depend on that injection having finished before the first event
 * arrives.
 */
package com.lansara.hod.notification;

import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ble.ZiboxConnection;
import com.lansara.hod.business.ReservationFlow;

import javax.inject.Inject;

public class EventManager implements BleManager.FeatureListener, BleManager.LevelListener, BleManager.PresenceListener, BleManager.FlagListener, BleManager.RideStateListener {

    @Inject
    BleManager bleManager;
    @Inject
    NotificationPublisher notificationManager;
    @Inject
    ReservationFlow reservationManager;


    /**
     * Starts at full, so the first reading below 0.25 counts as crossing the threshold and shows
     * the fuel notification.
     */
    private float batteryLevel = 1f;
    /**
     * Null means no presence event has been seen yet, so a first event reporting present does not
     * show the check-in notification.
     */
    private Boolean connected = null;
    private ZiboxConnection.Reservation.ReservationStatus currentState;
    private boolean engineOn = false;

    @Inject
    public EventManager(BleManager bleManager) {
        bleManager.addFeatureListener(this);
        bleManager.addLevelListener(this);
        bleManager.addPresenceListener(this);
        bleManager.addFlagListener(this);
        bleManager.addRideStateListener(this);
    }

    private boolean hasVehicleInfo() {
        return reservationManager.getCurrentReservation() != null && reservationManager.getCurrentReservation().getVehicle() != null && reservationManager.getCurrentReservation().getVehicle().getModel() != null;
    }

    @Override
    public void onFeatureChanged(boolean status) {
        // Unlock is shown only when the feature is on, the BLE status is not off and the rental is
        // HAPPENING. Every other combination cancels it.
        if (status && !bleManager.isStatusOff() && bleManager.getRentalState() == ZiboxConnection.Reservation.ReservationStatus.HAPPENING) {
            notificationManager.showUnlockNotification(reservationManager.getVehicleImage());
        } else {
            notificationManager.cancelUnlockNotification();
        }
    }

    @Override
    public void onLevelChanged(Float level) {
        // Null or exactly zero is treated as having no reading. The level resets to full and the
        // notification is cancelled, so the next low reading fires again.
        if (level == null || level == 0f) {
            batteryLevel = 1f;
            notificationManager.cancelFuelNotification();
            return;
        }

        // Only a crossing of 0.25 acts. Going from 0.30 to 0.20 shows the notification, 0.20 to
        // 0.10 does nothing, and 0.20 to 0.40 cancels it. Without vehicle info nothing is shown,
        // but the level is still stored, so it will not retry until the next crossing.
        if (batteryLevel >= 0.25f && level < 0.25f) {
            if (hasVehicleInfo()) {
                notificationManager.showFuelNotification(reservationManager.getVehicleImage());
            }
        } else if (batteryLevel < 0.25f && level >= 0.25f) {
            notificationManager.cancelFuelNotification();
        }
        batteryLevel = level;
    }

    @Override
    public void onPresenceChanged(boolean present) {
        // Check-in is shown only on a change from absent to present while the state last reported
        // to onRideStateChanged is HAPPENING. Losing presence always cancels it.
        if (connected != null && !connected && present && currentState == ZiboxConnection.Reservation.ReservationStatus.HAPPENING) {
            notificationManager.showCheckinNotification(reservationManager.getVehicleImage());
        } else if (!present) {
            notificationManager.cancelCheckinNotification();
        }
        connected = present;
    }

    @Override
    public void onFlagChanged(boolean engineOn) {
        // Return is shown only when the engine flag goes from off to on during WAITING_END. Every
        // other event, including the flag staying on, cancels it.
        if (!this.engineOn && engineOn && currentState != null && currentState == ZiboxConnection.Reservation.ReservationStatus.WAITING_END) {
            notificationManager.showReturnNotification(reservationManager.getVehicleImage());
        } else {
            notificationManager.cancelReturnNotification();
        }

        this.engineOn = engineOn;
    }

    @Override
    public void onRideStateChanged(ZiboxConnection.Reservation.ReservationStatus state) {
        // The state is stored before the ENDED check so that presence and flag events can read it.
        // Reaching ENDED removes the unlock notification and drops the BLE connection.
        currentState = state;
        if (state == ZiboxConnection.Reservation.ReservationStatus.ENDED) {
            notificationManager.cancelUnlockNotification();
            bleManager.disconnect();
        }
    }
}
