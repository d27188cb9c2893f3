/*
 * Checks ending a ride from the reservation screen. A box whose ride is HAPPENING, with ending
 * enabled and only the end fuel card step, is connected through the unlock screen. Going back
 * shows the ride's view, a click opens EndReservationDialog, and confirming it puts the BLE
 * manager into waiting-to-end. The screen then starts ReturnChecklistActivity, which the test
 * walks through. Afterwards the box must have set the fuel card flag, ended and locked the ride,
 * and the manager must have returned to IDLE. dialog finds the confirmation dialog among the
 * screen's fragments.
 */
package com.lansara.hod.incar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lansara.hod.Backend;
import com.lansara.hod.R;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.access.BleUnlockTest;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ui.dropoff.EndReservationDialog;
import com.lansara.hod.ui.dropoff.ReturnChecklistActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;
import com.talsanex.ble.profile.ProfileProto.ProfileSettings;
import com.talsanex.ble.reservation.ReservationMessages.ReservationState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;
import standin.carbox.CarBox;

/** Ending the ride from the reservation screen runs the return checklist, whose answers end the rental in the box. */
@RunWith(RobolectricTestRunner.class)
public class ReturnChecklistTest {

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
    public void returnChecklistEndsTheRentalInTheBox() throws Exception {
        BleUnlockTest.bluetoothOn();
        CarBox box = new CarBox("208 MN-012-OP", "063923", 5004);
        box.setRideState(ReservationState.HAPPENING);
        // The profile enables ending the reservation and the end fuel card step, the only return
        // step, which gives the subtitle checked below.
        box.setProfile(ProfileSettings.newBuilder().setBlePincodeEnabled(true).setEndReservationEnabled(true)
                .setReservationWorkflow(ProfileSettings.ReservationWorkflow.newBuilder().setEndFuelCardEnabled(true)).build());
        box.advertise();
        BleManager ble = BleUnlockTest.withBle(ReservationSyncTest.logIn());
        ReservationActivity screen = Robolectric.buildActivity(ReservationActivity.class,
                new Intent(ReservationActivity.SHOW_UNLOCK_ACTION).setClassName("com.lansara.hod", ReservationActivity.class.getName())
                        .putExtra(ReservationActivity.RESERVATION_ID_KEY, 5004)).setup().get();
        // Waits until the app sees the box's HAPPENING ride as active before leaving the unlock
        // screen.
        ReservationSyncTest.await(ble::isRideActive);
        screen.getOnBackPressedDispatcher().onBackPressed();                   // from the unlock screen to the ride's
        // findViewById returns null until the ride's layout is in place, hence the null check
        // before isShown.
        ReservationSyncTest.await(() -> screen.findViewById(ResourceIds.Id.c8) != null && screen.findViewById(ResourceIds.Id.c8).isShown());
        screen.findViewById(ResourceIds.Id.c8).performClick();              // end the ride
        // The dialog fragment is shown through a transaction, which runs only as await idles the
        // main looper.
        ReservationSyncTest.await(() -> dialog(screen) != null);
        dialog(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming moves the manager into waiting-to-end; only then does the screen start the
        // checklist.
        ReservationSyncTest.await(ble::isWaitingToEnd);

        // The checklist has to be the next activity the screen started.
        Intent checklist = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReturnChecklistActivity.class.getName(), checklist.getComponent().getClassName());
        ReturnChecklistActivity done = Robolectric.buildActivity(ReturnChecklistActivity.class, checklist).setup().get();
        assertEquals("Fuel and fuel card", ((TextView) done.findViewById(R.id.details_subtitle)).getText().toString());
        done.findViewById(R.id.details_button).performClick();               // start
        // Each step's button exists only after the previous click is handled.
        ReservationSyncTest.await(() -> done.findViewById(R.id.confirm_cancel_retry_button) != null);
        done.findViewById(R.id.confirm_cancel_retry_button).performClick();  // fuel card in place
        ReservationSyncTest.await(() -> done.findViewById(R.id.return_done_button) != null);
        done.findViewById(R.id.return_done_button).performClick();
        // The last step finishes the checklist with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());

        // The fuel card answer reached the box as its end flag.
        assertTrue(box.getWorkflowFlags().getEndFuelCard());
        // The box ends and locks the ride after the checklist, asynchronously, and the manager
        // then goes back to IDLE.
        ReservationSyncTest.await(() -> box.getRideState() == ReservationState.ENDED);
        assertTrue(box.isLocked());
        ReservationSyncTest.await(() -> ble.getState() == BleManager.ConnectionState.IDLE);
    }

    /**
     * Scans the fragments for an EndReservationDialog whose dialog has been created. It returns
     * null until then, which is what lets await use it as a condition; the cast assumes an
     * androidx AlertDialog.
     */
    private static AlertDialog dialog(ReservationActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof EndReservationDialog && ((DialogFragment) f).getDialog() != null) {
                return (AlertDialog) ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }
}
