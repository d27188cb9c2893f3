/*
 * Checks that a box waiting for the start conditions, with a profile that enables only the welcome
 * and fuel card steps, makes the unlock screen start PickupCheckListActivity once connected. The
 * test walks through the welcome and fuel steps, waiting after each click for the next step's
 * button to appear. It then reads the workflow flags the box recorded: the two enabled steps are
 * set and driving licence is not. Confirming the documents finishes the checklist with RESULT_OK.
 */
package com.lansara.hod.incar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lansara.hod.Backend;
import com.lansara.hod.R;
import com.lansara.hod.access.BleUnlockTest;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ui.pickup.PickupCheckListActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;
import com.talsanex.ble.profile.ProfileProto.ProfileSettings;
import com.talsanex.ble.reservation.ReservationMessages.ReservationProgressFlags;
import com.talsanex.ble.reservation.ReservationMessages.ReservationState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;
import standin.carbox.CarBox;

/** A box waiting for the start conditions opens the pickup checklist; its answers go to the box. */
@RunWith(RobolectricTestRunner.class)
public class PickupChecklistTest {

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

    @Test
    public void checklistAnswersReachTheBox() throws Exception {
        BleUnlockTest.bluetoothOn();
        CarBox box = new CarBox("208 MN-012-OP", "063923", 5004);
        box.setRideState(ReservationState.WAITING_START_CONDITIONS);
        // The only begin steps enabled are welcome and fuel card, which is what the summary text
        // checked below lists.
        box.setProfile(ProfileSettings.newBuilder().setBlePincodeEnabled(true).setReservationWorkflow(
                ProfileSettings.ReservationWorkflow.newBuilder().setBeginWelcomeEnabled(true).setBeginFuelCardEnabled(true)).build());
        box.advertise();
        BleManager ble = BleUnlockTest.withBle(ReservationSyncTest.logIn());
        ReservationActivity screen = Robolectric.buildActivity(ReservationActivity.class,
                new Intent(ReservationActivity.SHOW_UNLOCK_ACTION).setClassName("com.lansara.hod", ReservationActivity.class.getName())
                        .putExtra(ReservationActivity.RESERVATION_ID_KEY, 5004)).setup().get();
        ReservationSyncTest.await(ble::isConnected);

        // getNextStartedActivity pops in start order, so the checklist has to be the first
        // activity the screen started.
        Intent checklist = shadowOf(screen).getNextStartedActivity();
        assertEquals(PickupCheckListActivity.class.getName(), checklist.getComponent().getClassName());
        PickupCheckListActivity pickup = Robolectric.buildActivity(PickupCheckListActivity.class, checklist).setup().get();
        assertEquals("Fuel and fuel card", ((TextView) pickup.findViewById(R.id.summary_price_text)).getText().toString());
        pickup.findViewById(R.id.summary_action_button).performClick();   // welcome
        // The next step's button is inflated only after the click is handled, so the test polls
        // until findViewById finds it.
        ReservationSyncTest.await(() -> pickup.findViewById(R.id.fuel_button) != null);
        pickup.findViewById(R.id.fuel_button).performClick();            // fuel as shown
        ReservationSyncTest.await(() -> pickup.findViewById(R.id.documents_confirm_button) != null);

        // The flags are read before the documents are confirmed, so the box already holds the two
        // answers. Driving licence stays false because the profile never enabled that step.
        ReservationProgressFlags flags = box.getWorkflowFlags();
        assertTrue(flags.getBeginWelcome());
        assertTrue(flags.getBeginFuelCard());
        assertFalse(flags.getBeginDrivingLicense());
        pickup.findViewById(R.id.documents_confirm_button).performClick();
        // The checklist ends with RESULT_OK after its last step.
        assertEquals(Activity.RESULT_OK, shadowOf(pickup).getResultCode());
    }
}
