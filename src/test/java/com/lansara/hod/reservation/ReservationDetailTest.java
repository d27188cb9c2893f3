/*
 * Drives the app through a member login and the upcoming reservations list against a backend
 * server started once for the class, then checks a reservation's detail screen and its
 * cancellation. Both tests use MemberApp: loginFromReservationsTab returns the main screen, open
 * taps a reservation by uid and starts ReservationActivity, and await idles the main looper until
 * the server's answers show up.
 */
package com.lansara.hod.reservation;

import static com.lansara.hod.reservation.MemberApp.await;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.Backend;
import com.lansara.hod.ResourceIds;

import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** A booked reservation: its detail and costs, its cancellation. */
@RunWith(RobolectricTestRunner.class)
public class ReservationDetailTest {

    /**
     * Shared by both tests, which log in different members so their bookings do not interfere.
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

    /** The detail of a future booking, with its car, dates and itemized cost. */
    @Test
    public void opensTheDetailOfAFutureReservationWithItsCosts() {
        MainActivity main = MemberApp.loginFromReservationsTab("anna@example.org", "anna-pass-1");
        // open waits until uid 5001 appears in the upcoming list before tapping it.
        ReservationActivity activity = MemberApp.open(main, 5001);
        // 10 hours at 6.00 and the damage waiver (PDW) 9.00: 69.00 with taxes, 57.50 before.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("ReservationDetailFragment") != null
                && MemberApp.texts(activity).containsAll(List.of("Zoe EF-456-GH", "Visa 4242", "10.0 HOURS",
                        "€60.00", "PDW", "€9.00", "€57.50", "€69.00")));
    }

    /** The member cancels a booking from its detail, after the confirmation. */
    @Test
    public void cancelsAReservationAfterTheConfirmation() {
        MainActivity main = MemberApp.loginFromReservationsTab("ben@example.org", "ben-pass-2");
        ReservationActivity activity = MemberApp.open(main, 5003);
        // The footer button appears only after the detail has loaded, so the click waits for it.
        await(() -> activity.findViewById(ResourceIds.Id.frame_swipe_refresh_footer_action_button) != null);
        activity.findViewById(ResourceIds.Id.frame_swipe_refresh_footer_action_button).performClick();
        MemberApp.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog cancels on the server, and the screen finishes once that answer
        // arrives.
        await(activity::isFinishing);

        // The list is refreshed from the server, so it reflects the cancellation.
        main.getReservationFragment().refresh();
        await(() -> !main.getReservationFragment().isRefreshing());
        // Before cancelling, the list contained 5003, because open waited for it; afterwards only
        // 5010 remains.
        assertEquals(List.of(5010), MemberApp.uids(main, 0));
    }
}
