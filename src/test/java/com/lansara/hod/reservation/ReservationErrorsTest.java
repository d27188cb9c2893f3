/*
 * Checks two states in which the member has nothing to act on: a started rental whose detail hides
 * its footer action button, and a member whose upcoming list is empty. One BackendServer serves
 * both tests, started before the class and stopped after it.
 */
package com.lansara.hod.reservation;

import static com.lansara.hod.reservation.MemberApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import standin.backend.BackendServer;

/**
 * Reservations the member cannot act on. A change to dates that overlap another booking is refused
 * in ReservationModifyTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationErrorsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** carl's rental 5004 has started: its dashboard leads to its detail, which offers no cancellation. */
    @Test
    public void aStartedRentalCannotBeCancelled() {
        MainActivity main = MemberApp.loginFromReservationsTab("carl@example.org", "carl-pass-3");
        ReservationActivity activity = MemberApp.open(main, 5004);
        // P7 only exists once the rental's dashboard is built, so the test waits for it before
        // clicking.
        await(() -> activity.findViewById(ResourceIds.Id.P7) != null);
        activity.findViewById(ResourceIds.Id.P7).performClick();
        // The card label on screen shows that the detail fragment has loaded its data, so the
        // hidden button checked below is not just an unloaded state.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("ReservationDetailFragment") != null
                && MemberApp.texts(activity).contains("Visa 4000"));
        assertFalse(activity.findViewById(ResourceIds.Id.frame_swipe_refresh_footer_action_button).isShown());
    }

    /** emil has no reservation: the upcoming list says so. */
    @Test
    public void aMemberWithoutReservationsSeesAnEmptyList() {
        MainActivity main = MemberApp.loginFromReservationsTab("emil@example.org", "emil-pass-5");
        // While the fragment refreshes, the list can be empty only because nothing has arrived
        // yet, so the test waits for the refresh to end.
        await(() -> !main.getReservationFragment().isRefreshing());
        // Page 0 is the upcoming list, and it must hold no reservation ids at all.
        assertEquals(List.of(), MemberApp.uids(main, 0));
        assertTrue(MemberApp.texts(main.getReservationFragment().getView()).contains(main.getString(com.lansara.hod.R.string.upcoming_reservations_empty)));
    }
}
