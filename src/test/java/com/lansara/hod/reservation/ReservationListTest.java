/*
 * Walks the Reservations tab of a logged-in member: the upcoming page must hold one reservation,
 * and swiping to the previous page must in the end show an older one. Clicking the upcoming row
 * must then start ReservationActivity with that reservation's id. The swipe helper drags
 * ViewPager2 the way a finger would instead of setting the page directly, and each test polls with
 * MemberApp.await.
 */
package com.lansara.hod.reservation;

import static com.lansara.hod.reservation.MemberApp.await;
import static com.lansara.hod.reservation.MemberApp.list;
import static com.lansara.hod.reservation.MemberApp.uids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.viewpager2.widget.ViewPager2;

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

/** The Reservations tab lists the member's upcoming and previous reservations. */
@RunWith(RobolectricTestRunner.class)
public class ReservationListTest {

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
    public void listsUpcomingAndPreviousReservationsAndOpensOne() {
        MainActivity main = MemberApp.loginFromReservationsTab("anna@example.org", "anna-pass-1");
        // Page 0 must hold exactly reservation 5001 once loaded; equals checks both the order and
        // the count of ids.
        await(() -> uids(main, 0).equals(List.of(5001)));
        assertFalse(MemberApp.texts(main.getReservationFragment().getView()).contains(main.getString(ResourceIds.String.upcoming_reservations_empty)));

        // Each swipe to the previous list loads the next range back: 3-12 months, then older.
        swipe(main, 1);
        // The return to page 0 and the second swipe to page 1 give the previous list its second
        // load, the older range, in which 5002 shows.
        swipe(main, 0);
        swipe(main, 1);
        await(() -> uids(main, 1).equals(List.of(5002)));

        ExpandableListView upcoming = list(main, 0);
        // Clicks flat position 1 of the upcoming list with that position's child view and id 0;
        // the intent it starts is recorded, not launched.
        upcoming.performItemClick(upcoming.getChildAt(1), 1, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ReservationActivity.class.getName(), open.getComponent().getClassName());
        // The reservation id travels as an int extra, and 0 is returned when it is missing.
        assertEquals(5001, open.getIntExtra(ReservationActivity.RESERVATION_ID_KEY, 0));
    }

    /** A user's swipe: the next page shows while the finger moves, then the pager settles on it. */
    private static void swipe(MainActivity main, int page) {
        // The helper first waits for any refresh to end, so each swipe starts from a settled page.
        await(() -> !main.getReservationFragment().isRefreshing());
        ViewPager2 pager = main.getReservationFragment().getView().findViewById(ResourceIds.Id.pager);
        pager.beginFakeDrag();
        // A negative drag moves toward the next page and a positive one toward the previous: from
        // page 0 to 1 the drag is -0.6 × width, from 1 back to 0 it is +0.6 × width.
        pager.fakeDragBy(page > pager.getCurrentItem() ? -pager.getWidth() * 0.6f : pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // The swipe counts as done only when scrolling has stopped and the current item is the
        // wanted page.
        await(() -> pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && pager.getCurrentItem() == page);
    }
}
