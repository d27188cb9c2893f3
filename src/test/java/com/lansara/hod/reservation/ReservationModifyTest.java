/*
 * Moves the return of reservation 5001 through the date screen and checks what the server answers
 * and what the screen shows. moveReturn opens PickupDateFragment from the return button, sets the
 * date with activity.setFilter instead of the picker, and clicks y1 on that fragment. The shows
 * helper then polls the latest dialog for a message. The second test checks that the V3 and Y3
 * views of the date screen keep showing the pickup and return times, also after the return is
 * changed.
 */
package com.lansara.hod.reservation;

import static com.lansara.hod.reservation.MemberApp.await;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.lansara.hod.Backend;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.impl.DateComponents;

import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;

import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** The member moves a booking's return; the server refuses a return that overlaps another booking. */
@RunWith(RobolectricTestRunner.class)
public class ReservationModifyTest {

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
    public void movesTheReturnUnlessTheCarIsBookedThen() {
        MainActivity main = MemberApp.loginFromReservationsTab("anna@example.org", "anna-pass-1");
        ReservationActivity activity = MemberApp.open(main, 5001);
        // The current return shown in the detail; its presence marks the reservation as loaded.
        await(() -> MemberApp.texts(activity).contains("Monday, June 10 6:00 PM"));

        // The car is booked by another member from 8:00 on June 11.
        moveReturn(activity, 11, 10);
        await(() -> shows("Your reservation could not be modified."));
        Dialog refused = ShadowDialog.getLatestDialog();
        // Dismissing the refused dialog keeps it from counting as showing while the next answer is
        // awaited.
        refused.dismiss();

        // June 10 at 20:00 ends before June 11 at 8:00, so it is accepted and the detail shows
        // 8:00 PM.
        moveReturn(activity, 10, 20);
        await(() -> MemberApp.texts(activity).contains("Monday, June 10 8:00 PM"));
        await(() -> shows("Your reservation has been modified."));
    }

    /** The date screen shows the pickup beside its button and the return beside its own, also after a move. */
    @Test
    public void theDateScreenShowsEachDateBesideItsButton() {
        MainActivity main = MemberApp.loginFromReservationsTab("anna@example.org", "anna-pass-1");
        ReservationActivity activity = MemberApp.open(main, 5001);
        await(() -> MemberApp.texts(activity).toString().contains("Monday, June 10"));
        activity.findViewById(com.lansara.hod.R.id.return_button).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("PickupDateFragment") != null);
        View screen = activity.getSupportFragmentManager().findFragmentByTag("PickupDateFragment").getView();
        // V3 must show the pickup's 8:00 AM and Y3 a PM return time.
        assertTrue(MemberApp.texts(screen.findViewById(ResourceIds.Id.V3)).toString().contains("8:00 AM"));
        assertTrue(MemberApp.texts(screen.findViewById(ResourceIds.Id.Y3)).toString().contains("PM"));
        // The same call that moveReturn makes, here with 21:00 on June 10; the true flag is what
        // moveReturn passes for the return.
        activity.setFilter(true, new DateComponents(2030, Calendar.JUNE, 10, 21, 0));
        assertTrue(MemberApp.texts(screen.findViewById(ResourceIds.Id.V3)).toString().contains("8:00 AM"));
        // After the move V3 is unchanged, while Y3 shows the new 9:00 PM.
        assertTrue(MemberApp.texts(screen.findViewById(ResourceIds.Id.Y3)).toString().contains("9:00 PM"));
    }

    /** The return button opens the date screen; the date picker's answer, then Done. */
    private static void moveReturn(ReservationActivity activity, int day, int hour) {
        activity.findViewById(com.lansara.hod.R.id.return_button).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("PickupDateFragment") != null);
        // The year is fixed at 2030 and only the day and hour vary, with minutes always 0.
        activity.setFilter(true, new DateComponents(2030, Calendar.JUNE, day, hour, 0));
        // The date is set before y1 is clicked, so the click acts on the new value.
        activity.getSupportFragmentManager().findFragmentByTag("PickupDateFragment").getView()
                .findViewById(ResourceIds.Id.y1).performClick();
    }

    /**
     * Returns false while there is no dialog or the latest one is not showing, so await can poll
     * it without failing.
     */
    private static boolean shows(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && MemberApp.texts(d.getWindow().getDecorView()).contains(message);
    }
}
