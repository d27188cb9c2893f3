package com.lansara.hod.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ui.common.AbstractBaseMemberActivity;
import com.squareup.picasso.PicassoProvider;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;

import androidx.fragment.app.Fragment;

import hod.view.RentalInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The app from its start with a member logged in as a user does it: the Reservations tab asks for the login. */
final class MemberApp {

    private MemberApp() {
    }

    static MainActivity loginFromReservationsTab(String email, String password) {
        // Android creates the manifest's providers at process start; Robolectric only on first use.
        Robolectric.buildContentProvider(PicassoProvider.class).create("com.lansara.hod.com.squareup.picasso");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        withBle(main);
        BottomNavigationView tabs = main.findViewById(ResourceIds.Id.bottom_navigation);
        tabs.setSelectedItemId(ResourceIds.Id.nav_reservations);
        idle();
        Intent loginIntent = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // A user types for longer than the screen's start sync (the service account's relogin) takes;
        // an answer that came after the member's would replace the member's session.
        await(() -> !login.isLoginSyncing());
        ((TextView) login.findViewById(ResourceIds.Id.email_input)).setText(email);
        ((TextView) login.findViewById(ResourceIds.Id.password_input)).setText(password);
        login.findViewById(ResourceIds.Id.first_button).performClick();
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        idle();
        assertEquals(ResourceIds.Id.nav_reservations, tabs.getSelectedItemId());
        return main;
    }

    /**
     * The phone has Bluetooth LE, which Robolectric's device gains only after the app started: the
     * app's BleManager gets the controller it builds on such a phone.
     */
    private static void withBle(MainActivity main) {
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        try {
            Field field = AbstractBaseMemberActivity.class.getDeclaredField("bleManager");
            field.setAccessible(true);
            BleManager ble = (BleManager) field.get(main);
            Field controller = BleManager.class.getDeclaredField("bleController");
            controller.setAccessible(true);
            controller.set(ble, Class.forName("com.lansara.hod.ble.ZiboxConnectionManager").getConstructors()[0]
                    .newInstance(main.getApplication(), ble));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper's due work and its next frame (layout, scroll callbacks). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Idles the main looper until the condition holds (the back-end answers on other threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static ExpandableListView list(MainActivity main, int page) {
        Fragment f = main.getReservationFragment().getChildFragmentManager().findFragmentByTag("f" + page);
        View view = f == null ? null : f.getView();
        return view == null ? null : view.findViewById(ResourceIds.Id.expandable_list);
    }

    /** The reservation ids a list shows, in order. */
    static List<Integer> uids(MainActivity main, int page) {
        List<Integer> uids = new ArrayList<>();
        ExpandableListView list = list(main, page);
        ExpandableListAdapter a = list == null ? null : list.getExpandableListAdapter();
        for (int g = 0; a != null && g < a.getGroupCount(); g++) {
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                uids.add(((RentalInfo) a.getChild(g, c)).getReservationUid2());
            }
        }
        return uids;
    }

    /** Taps the reservation in the upcoming list and starts the screen it opens. */
    static ReservationActivity open(MainActivity main, int uid) {
        await(() -> uids(main, 0).contains(uid));
        ExpandableListView upcoming = list(main, 0);
        ExpandableListAdapter a = upcoming.getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                if (((RentalInfo) a.getChild(g, c)).getReservationUid2() == uid) {
                    upcoming.expandGroup(g);
                    upcoming.performItemClick(null, upcoming.getFlatListPosition(
                            ExpandableListView.getPackedPositionForChild(g, c)), 0);
                }
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        ReservationActivity activity = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
        await(() -> activity.sessionManager.getSessionState().getPaymentMethods() != null);   // the profile load
        return activity;
    }

    /** The texts the screen shows. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
