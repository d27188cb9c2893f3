/*
 * Checks that FuelActivity shows the fuel level a car box reports over BLE, in both orders: the
 * screen opened after the link is up, and opened before it. boxAtFortyPercent turns Bluetooth on,
 * makes the box advertise a 0.4 level, logs in and returns the app's BleManager. openUnlock opens
 * booking 5004's unlock screen, which connects to the box. fuelWidget reads the widget from the
 * activity's private binding, so the test can check its visibility and progress.
 */
package com.lansara.hod.incar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansara.hod.Backend;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.access.BleUnlockTest;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ui.fuel.FuelActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;
import standin.carbox.CarBox;

/** With the car box connected, the fuel screen shows the level the box reports. */
@RunWith(RobolectricTestRunner.class)
public class FuelScreenTest {

    /**
     * Shared by both tests; started before the first and stopped after the last.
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

    @Test
    public void fuelScreenShowsTheBoxLevel() throws Exception {
        BleManager ble = boxAtFortyPercent();
        ReservationActivity screen = openUnlock();
        // The connection completes asynchronously; the level is readable only once it is up.
        ReservationSyncTest.await(ble::isConnected);
        // The box reports a fraction, and the screen turns it into a percentage: 0.4 becomes a
        // gauge progress of 40 and a text containing "40".
        assertEquals(0.4f, ble.getFuelLevel(), 0.001f);

        FuelActivity fuel = Robolectric.buildActivity(FuelActivity.class, new Intent(screen, FuelActivity.class)).setup().get();
        View widget = fuelWidget(fuel);
        ProgressBar gauge = widget.findViewById(ResourceIds.Id.fuel_progress);
        assertEquals(View.VISIBLE, widget.getVisibility());
        assertEquals(40, gauge.getProgress());
        assertTrue(((TextView) fuel.findViewById(ResourceIds.Id.fuel_text)).getText().toString().contains("40"));
    }

    /** A fuel screen opened before the car box connects shows the level once the link is up. */
    @Test
    public void fuelScreenOpenedBeforeTheLinkShowsTheLevelOnceConnected() throws Exception {
        BleManager ble = boxAtFortyPercent();
        // Opened without extras and before any connection, so the level can only reach the widget
        // later through BleManager.
        FuelActivity fuel = Robolectric.buildActivity(FuelActivity.class).setup().get();
        View widget = fuelWidget(fuel);
        openUnlock();
        ReservationSyncTest.await(ble::isConnected);
        // The widget becomes visible only after the connection, so the test waits for that before
        // reading the gauge.
        ReservationSyncTest.await(() -> widget.getVisibility() == View.VISIBLE);
        assertEquals(40, ((ProgressBar) widget.findViewById(ResourceIds.Id.fuel_progress)).getProgress());
    }

    /** Bluetooth on, a logged-in member, and the box of booking 5004 advertising a 40% tank. */
    private static BleManager boxAtFortyPercent() throws Exception {
        BleUnlockTest.bluetoothOn();
        // Booking number 5004 matches the booking that openUnlock passes to the reservation
        // screen.
        CarBox box = new CarBox("208 MN-012-OP", "063923", 5004);
        box.setFuelLevel(0.4f);
        box.advertise();
        // withBle receives the MainActivity from the login and returns the BleManager the tests
        // wait on.
        BleManager ble = BleUnlockTest.withBle(ReservationSyncTest.logIn());
        return ble;
    }

    /** The booking's unlock screen, which connects to the box. */
    private static ReservationActivity openUnlock() {
        return Robolectric.buildActivity(ReservationActivity.class,
                new Intent(ReservationActivity.SHOW_UNLOCK_ACTION).setClassName("com.lansara.hod", ReservationActivity.class.getName())
                        .putExtra(ReservationActivity.RESERVATION_ID_KEY, 5004)).setup().get();
    }

    private static View fuelWidget(FuelActivity fuel) throws Exception {
        // Reads the private field "binding" by reflection; the field name and its
        // DetailSectionBinding type have to match FuelActivity.
        java.lang.reflect.Field f = FuelActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return ((ui.binding.DetailSectionBinding) f.get(fuel)).header.fuelWidget;
    }
}
