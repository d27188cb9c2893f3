/*
 * Exercises changes to booked reservations through the app's real screens under Robolectric,
 * against one BackendServer that startServer opens before the first test and stopServer closes
 * after the last. Each test logs a seed member in from the reservations tab and opens a
 * reservation by id with MemberApp.open. It then clicks views and polls with MemberApp.await until
 * the activity or the latest dialog shows the server's answer. The payment and option tests work
 * on reservation 5020 through openFays; the map and extension tests work on the running rental
 * 5004.
 */
package com.lansara.hod.reservation;

import static com.lansara.hod.reservation.MemberApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.Backend;
import com.lansara.hod.R;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.impl.ReservationPair;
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

/** Changes to a booked reservation from its screens: payment method and extension, options; the car on a map. */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Fay pays her booking with her other card, picked among the quotes for each of her methods. */
    @Test
    public void paysTheReservationWithAnotherMethod() {
        ReservationActivity activity = openFays();
        activity.findViewById(ResourceIds.Id.frame_swipe_refresh_footer_button).performClick();
        // The dialog is created after the click, so the test waits until ShadowDialog reports one
        // that is showing before searching it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView methods = ShadowDialog.getLatestDialog().findViewById(ResourceIds.Id.item_list);
        // The list fills once the quotes arrive; a count of two is taken as the loaded state, one
        // entry per payment method of the member.
        await(() -> methods.getCount() == 2);
        for (int i = 0; i < methods.getCount(); i++) {
            // Each item is a ReservationPair whose member label names the card; the item with the
            // other card's label is clicked by its position.
            if (((ReservationPair) methods.getItemAtPosition(i)).getMember().getLabel().equals("Mastercard 5555")) {
                methods.performItemClick(null, i, i);
            }
        }
        // Lets the work posted by the selection run before the positive button confirms it.
        MemberApp.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The change counts as done once the chosen card's label appears among the activity's
        // texts.
        await(() -> MemberApp.texts(activity).contains("Mastercard 5555"));
    }

    /** Once the options offered are loaded, the insurance section opens them; PAI (3.00 a day) re-prices the booking. */
    @Test
    public void addsAnOptionAndTheServerRepricesTheReservation() {
        ReservationActivity activity = openFays();
        // The add-ons stay null until the options offered are loaded, and the extra card is only
        // shown after that, so both waits come before its button is clicked.
        await(() -> activity.getSummary().getAddOns() != null);
        await(() -> activity.findViewById(ResourceIds.Id.frame_swipe_refresh_extra_card).isShown());
        activity.findViewById(ResourceIds.Id.frame_swipe_refresh_extra_button).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("BookingVasFragment") != null);
        activity.findViewById(R.id.pai_switch).performClick();
        // Waiting for BookingVasFragment to go away keeps the refresh below from running while the
        // options screen is still open.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("BookingVasFragment") == null);
        // The member pulls the detail to refresh it.
        activity.resetReservationState();
        // Passes only when the option's description, its daily price €3.00 and the new total
        // €48.00 are all on screen, which needs the reload to have fetched the re-priced booking.
        await(() -> MemberApp.texts(activity).containsAll(List.of(activity.getString(R.string.pai_description), "€3.00", "€48.00")));
    }

    /** Carl's running rental: the key button locates the car and the map opens directions to it. */
    @Test
    public void locatesTheRentedCarOnAMap() {
        MainActivity main = MemberApp.loginFromReservationsTab("carl@example.org", "carl-pass-3");
        ReservationActivity activity = MemberApp.open(main, 5004);
        // The dashboard of the running rental, loaded.
        await(() -> MemberApp.texts(activity).contains(activity.getString(R.string.voucherOngoing)));
        // Clicking X7 must bring in VehicleMapFragment and show its container; both are awaited
        // before the container is clicked.
        activity.findViewById(ResourceIds.Id.X7).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("VehicleMapFragment") != null
                && activity.findViewById(R.id.mapFragmentContainer).isShown());
        activity.findViewById(R.id.mapFragmentContainer).performClick();
        // Robolectric records started activities instead of launching them, so the directions
        // intent is read back here.
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The data string is compared whole, so any change to how the coordinates are formatted
        // fails this assertion.
        assertEquals("http://maps.google.com/maps?dirflg=w&daddr=45.7605,4.8591", directions.getDataString());
    }

    /** Carl extends his running rental by "1 hour"; the server moves its return by an hour and the app says so. */
    @Test
    public void extendsTheRunningRentalByAnHour() {
        MainActivity main = MemberApp.loginFromReservationsTab("carl@example.org", "carl-pass-3");
        ReservationActivity activity = MemberApp.open(main, 5004);
        await(() -> MemberApp.texts(activity).contains(activity.getString(R.string.voucherOngoing)));
        // The return time before the extension, in milliseconds, is the base for the final check.
        long end = activity.getPaymentController().computeDateRange().getEnd().getTimeInMillis();
        View extend = activity.findViewById(ResourceIds.Id.b8);
        // The extension view must be both visible and enabled on the running rental before it is
        // clicked.
        assertTrue(extend.isShown() && extend.isEnabled());
        extend.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The choices are plain strings; position 1 must be "1 hour", and the click below picks
        // that same position.
        assertEquals("1 hour", options.getItemAtPosition(1));
        options.performItemClick(null, 1, 1);
        // Choosing an entry opens a confirmation dialog whose text names the chosen duration.
        await(() -> MemberApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Extend the rental by 1 hour?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success message is read from the latest dialog's window, the same way as the
        // confirmation.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && MemberApp.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your reservation has been modified."));
        // The reservation the app loads again from the server.
        await(() -> activity.getPaymentController().computeDateRange().getEnd().getTimeInMillis() == end + 3600000);
    }

    /**
     * Logs the member of reservation 5020 in, opens it and waits until its vehicle label shows,
     * which marks the detail as loaded.
     */
    private static ReservationActivity openFays() {
        MainActivity main = MemberApp.loginFromReservationsTab("fay@example.org", "fay-pass-6");
        ReservationActivity activity = MemberApp.open(main, 5020);
        await(() -> MemberApp.texts(activity).contains("Clio AB-123-CD"));
        return activity;
    }
}
