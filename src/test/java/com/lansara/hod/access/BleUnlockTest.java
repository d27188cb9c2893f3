/*
 * Runs the app's BleManager, taken from a set-up MainActivity, against a CarBox advertising as
 * ZBOX-0042 with PIN 123456. Before each test startApp enables Bluetooth LE, starts the box
 * advertising, builds the activity, installs the BLE controller by reflection and records
 * disconnects in a shared flag. Tests then call the manager and poll with await until it or the
 * box reaches the expected state.
 */
package com.lansara.hod.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lansara.hod.ble.BLEService;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ui.common.AbstractBaseMemberActivity;
import com.lansara.hod.ui.common.MainActivity;
import com.talsanex.ble.reservation.ReservationMessages.ReservationState;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.carbox.CarBox;

/** The app's BLE stack, as MainActivity's graph gives it, against the stand-in car box. */
@RunWith(RobolectricTestRunner.class)
public class BleUnlockTest {

    private final CarBox box = new CarBox("ZBOX-0042", "123456", 42);
    private BleManager ble;
    /**
     * Set true by the disconnect listener registered in startApp; tests that expect a refusal or
     * timeout wait on it.
     */
    private final AtomicReference<Boolean> disconnected = new AtomicReference<>(false);

    /** A phone with Bluetooth LE on and the app allowed to use it. */
    public static void bluetoothOn() {
        // Declares the LE feature, grants the scan, connect, location and notification
        // permissions, and enables the default adapter, so the app's Bluetooth checks pass under
        // Robolectric.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @Before
    public void startApp() throws Exception {
        bluetoothOn();
        box.advertise();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ble = withBle(main);
        ble.addDisconnectListener(() -> disconnected.set(true));
    }

    /**
     * Robolectric's device gains BLE only after the app started: gives the app's BleManager the
     * controller it builds on a BLE device.
     */
    public static BleManager withBle(MainActivity main) throws Exception {
        // Reads the private bleManager field declared on AbstractBaseMemberActivity, so a rename
        // there breaks this test at run time, not compile time.
        Field field = AbstractBaseMemberActivity.class.getDeclaredField("bleManager");
        field.setAccessible(true);
        BleManager ble = (BleManager) field.get(main);
        Field controller = BleManager.class.getDeclaredField("bleController");
        controller.setAccessible(true);
        // Uses the first public constructor of the controller class with the application and the
        // manager, so it depends on that constructor taking these two arguments in this order.
        controller.set(ble, Class.forName("com.lansara.hod.ble.ZiboxConnectionManager")
                .getConstructors()[0].newInstance(main.getApplication(), ble));
        return ble;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition every 5 ms for up to 30 s; each pass first asserts time is left,
        // then idles the main looper so callbacks queued on it can change the condition.
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void connectsWithThePinThenUnlocksAndEndingTheRideLocks() throws Exception {
        ble.connect("ZBOX-0042", "123456");
        await(ble::isConnected);
        assertTrue(box.isAuthenticated());
        assertEquals(0.75f, ble.getFuelLevel(), 0f);
        assertFalse(ble.isRideActive());

        AtomicReference<Boolean> granted = new AtomicReference<>();
        // granted starts null so await can tell no answer yet from a false answer.
        ble.requestWithTimeout(granted::set);
        await(() -> granted.get() != null);
        assertTrue(granted.get());
        assertFalse(box.isLocked());
        assertEquals(ReservationState.HAPPENING, box.getRideState());

        AtomicReference<Boolean> ended = new AtomicReference<>();
        ble.activate(42, ended::set);
        await(() -> ended.get() != null);
        assertTrue(ended.get());
        assertTrue(box.isLocked());
        assertEquals(ReservationState.ENDED, box.getRideState());
    }

    /** The connected session runs in a foreground service whose close action disconnects. */
    @Test
    public void connectedSessionKeepsAForegroundServiceThatClosesIt() throws Exception {
        ble.connect("ZBOX-0042", "123456");
        await(ble::isConnected);
        // Connecting is expected to have started BLEService; the intent Robolectric recorded is
        // reused to create and start it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BLEService.class.getName(), started.getComponent().getClassName());

        ServiceController<BLEService> service = Robolectric.buildService(BLEService.class, started).create().startCommand(0, 1);
        assertFalse(shadowOf(service.get()).isForegroundStopped());
        assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());

        // Sends ACTION_CLOSE as a second start command, start id 2, and waits for the manager to
        // fall back to IDLE.
        service.withIntent(new Intent(BLEService.ACTION_CLOSE)).startCommand(0, 2);
        await(() -> ble.getState() == BleManager.ConnectionState.IDLE);
    }

    @Test
    public void wrongPinIsRefusedByTheBoxAndDisconnects() throws Exception {
        ble.connect("ZBOX-0042", "654321");
        // With the wrong PIN the box must not mark itself authenticated, and the manager must
        // still settle in IDLE after the disconnect.
        await(disconnected::get);
        assertFalse(box.isAuthenticated());
        await(() -> ble.getState() == BleManager.ConnectionState.IDLE);
    }

    @Test
    public void pinWithoutAcknowledgementTimesOutAndDisconnects() throws Exception {
        // A silent box never acknowledges the PIN, so the disconnect here must come from the app's
        // own timeout, which await allows up to 30 s to occur.
        box.setSilent(true);
        ble.connect("ZBOX-0042", "123456");
        await(disconnected::get);
        assertFalse(ble.isConnected());
    }
}
