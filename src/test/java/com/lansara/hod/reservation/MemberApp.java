package com.lansara.hod.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.ResourceIds;
import com.squareup.picasso.PicassoProvider;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.login.LoginActivity;

import java.time.Duration;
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
        BottomNavigationView tabs = main.findViewById(ResourceIds.Id.bottom_navigation);
        tabs.setSelectedItemId(ResourceIds.Id.nav_reservations);
        idle();
        Intent loginIntent = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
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

    /** Runs the main looper's due work and its next frame (layout, scroll callbacks). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Idles the main looper until the condition holds (the back-end answers on other threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
}
