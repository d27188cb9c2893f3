/*
 * Checks that the box's state reports during a ride become app notifications. A HAPPENING ride at
 * 0.4 fuel is connected through the unlock screen. The test reads notifications by id from
 * Robolectric's notification manager, id 3 for fuel and id 2 for the ride. Lowering the level to
 * 0.2 and publishing must post notification 3 on the reservation channel, opening FuelActivity.
 * Publishing ENDED must then remove notification 2.
 */
package com.lansara.hod.incar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lansara.hod.Backend;
import com.lansara.hod.access.BleUnlockTest;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ui.fuel.FuelActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;
import com.talsanex.ble.reservation.ReservationMessages.ReservationState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.backend.BackendServer;
import standin.carbox.CarBox;

/** The box's reports during the ride become the app's notifications (EventManager, the app's BLE listener). */
@RunWith(RobolectricTestRunner.class)
public class RideNotificationTest {

    /**
     * Shared by the class's test; started before it and stopped after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The ride is under way with the car immobilized, so the unlock notification shows; the fuel falls below a quarter;
     * the box reports the ride ENDED and the unlock notification goes.
     */
    @Test
    public void fuelFallingBelowAQuarterNotifiesAndOpensTheFuelScreen() throws Exception {
        BleUnlockTest.bluetoothOn();
        CarBox box = new CarBox("208 MN-012-OP", "063923", 5004);
        box.setRideState(ReservationState.HAPPENING);
        // 0.4 is above a quarter, so no fuel notification is expected on connecting.
        box.setFuelLevel(0.4f);
        box.advertise();
        BleManager ble = BleUnlockTest.withBle(ReservationSyncTest.logIn());
        Robolectric.buildActivity(ReservationActivity.class,
                new Intent(ReservationActivity.SHOW_UNLOCK_ACTION).setClassName("com.lansara.hod", ReservationActivity.class.getName())
                        .putExtra(ReservationActivity.RESERVATION_ID_KEY, 5004)).setup();
        ReservationSyncTest.await(ble::isConnected);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        assertNull(notifications.getNotification(3));

        box.setFuelLevel(0.2f);
        // After a change, the box publishes its state so the connected app receives it.
        box.publishState();
        ReservationSyncTest.await(() -> notifications.getNotification(3) != null);
        Notification fuel = notifications.getNotification(3);
        assertEquals("com.lansara.hod.ble.reservation", fuel.getChannelId());
        assertEquals(FuelActivity.class.getName(),
                shadowOf(fuel.contentIntent).getSavedIntents()[shadowOf(fuel.contentIntent).getSavedIntents().length - 1].getComponent().getClassName());

        // Notification 2 is present while the HAPPENING ride is connected.
        assertNotNull(notifications.getNotification(2));
        box.setRideState(ReservationState.ENDED);
        box.publishState();
        // Removal is asynchronous, so the test polls until notification 2 is gone.
        ReservationSyncTest.await(() -> notifications.getNotification(2) == null);
    }
}
