package com.lansara.hod.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.Backend;
import com.lansara.hod.R;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.infos.HowToUnlockActivity;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.reservation.NFCOpenDoorsActivity;
import com.lansara.hod.ui.reservation.PinCodeFragment;
import com.lansara.hod.ui.reservation.ReservationActivity;
import com.lansara.hod.ui.reservation.ReservationUnlockDoorsViaBLEFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;
import standin.carbox.CarBox;

/** A member with a running rental opens the car from the reservation screen. */
@RunWith(RobolectricTestRunner.class)
public class VehicleAccessScreensTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the app and logs carl in (his rental 5004 of the Peugeot 208 in Lyon runs now). */
    private static MainActivity logIn() throws Exception {
        // Robolectric creates no manifest provider itself; Android would create Picasso's at start.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.lansara.hod.com.squareup.picasso");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ResourceIds.Id.bottom_navigation)).setSelectedItemId(ResourceIds.Id.nav_account);
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A user types after the screen's start sync, whose late answer would replace the member's session.
        BleUnlockTest.await(() -> !login.isLoginSyncing());
        // The login screen's own button passes e-mail and password the other way round (login's
        // issue); its service is called as LoginManager declares it.
        login.loginService.login("carl@example.org", "carl-pass-3", login, login);
        BleUnlockTest.await(login::isFinishing);
        return main;
    }

    /** The unlock notification's way in: the reservation screen asked to show the unlock. */
    private static ReservationActivity openReservation() {
        Intent intent = new Intent(ReservationActivity.SHOW_UNLOCK_ACTION)
                .setClassName("com.lansara.hod", ReservationActivity.class.getName())
                .putExtra(ReservationActivity.RESERVATION_ID_KEY, 5004);
        ActivityController<ReservationActivity> controller = Robolectric.buildActivity(ReservationActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void unlockTapOnTheReservationScreenOpensTheCarBox() throws Exception {
        BleUnlockTest.bluetoothOn();
        // The box in car CAR-004 advertises under the car's name and knows the rental's code.
        CarBox box = new CarBox("208 MN-012-OP", "063923", 5004);
        box.advertise();
        BleManager ble = BleUnlockTest.withBle(logIn());

        ReservationActivity screen = openReservation();
        BleUnlockTest.await(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ReservationUnlockDoorsViaBLEFragment) && ble.isConnected());
        assertTrue(box.isLocked());

        screen.findViewById(R.id.animated_detail_animation).performClick();
        BleUnlockTest.await(() -> !box.isLocked());
        assertEquals(BleManager.ConnectionState.READY, ble.getState());
    }

    /** With only one of the two Bluetooth permissions, the unlock screen asks for both before it connects. */
    @Test
    public void aMissingBluetoothPermissionIsAskedForBeforeTheUnlock() throws Exception {
        BleUnlockTest.bluetoothOn();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        CarBox box = new CarBox("208 MN-012-OP", "063923", 5004);
        box.advertise();
        BleManager ble = BleUnlockTest.withBle(logIn());

        ReservationActivity screen = openReservation();
        BleUnlockTest.await(() -> shadowOf(screen).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.BLUETOOTH_CONNECT));
        assertFalse(ble.isConnected());
    }

    /** Without Bluetooth the car's keypad code is shown, and "open" hands it over by NFC. */
    @Test
    public void withoutBluetoothThePinIsShownAndOpenStartsTheNfcDoorScreen() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        logIn();

        ReservationActivity screen = openReservation();
        BleUnlockTest.await(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PinCodeFragment && f.isResumed()));
        assertEquals("063923", ((TextView) screen.findViewById(ResourceIds.Id.linear_action_title)).getText().toString());

        screen.findViewById(ResourceIds.Id.linear_action_button).performClick();
        Intent nfc = shadowOf(screen).getNextStartedActivity();
        assertEquals(NFCOpenDoorsActivity.class.getName(), nfc.getComponent().getClassName());

        // The help button opens the three steps of "how to open the vehicle".
        screen.findViewById(ResourceIds.Id.linear_action_right).performClick();
        HowToUnlockActivity howTo = Robolectric.buildActivity(HowToUnlockActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ExpandableListView steps = howTo.findViewById(ResourceIds.Id.expandable_list);
        assertEquals(3, steps.getExpandableListAdapter().getGroupCount());
        assertEquals(howTo.getString(R.string.open_vehicle_step_one_title),
                ((TextView) steps.getExpandableListAdapter().getGroupView(0, false, null, steps)).getText().toString());
        // Tapping a step opens its text.
        int[] texts = {R.string.open_vehicle_step_one_text, R.string.open_vehicle_step_two_text,
                R.string.open_vehicle_step_three_text};
        for (int g = 0; g < 3; g++) {
            steps.performItemClick(null, steps.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            ViewGroup step = (ViewGroup) steps.getExpandableListAdapter().getChildView(g, 0, true, null, steps);
            assertTrue(step.isShown());
            assertEquals(howTo.getString(texts[g]), ((TextView) step.getChildAt(0)).getText().toString());
        }
    }
}
