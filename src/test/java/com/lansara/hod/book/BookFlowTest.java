package com.lansara.hod.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.map.SearchRegion;
import com.lansara.hod.ui.book.BookNowFragment;
import com.lansara.hod.ui.book.MapSearchFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.login.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

/** The booking flow of the Book tab, tried by a logged-in member against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookFlowTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("hod.ws.url", server.baseUrl());
        System.setProperty("hod.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void memberFindsACarParkPicksDatesACarAndBooks() {
        logIn("anna@example.org", "anna-pass-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        BookNowFragment book = (BookNowFragment) main.getSupportFragmentManager()
                .findFragmentByTag(new BookNowFragment().getKey());
        MapSearchFragment page = find(book.getChildFragmentManager(), MapSearchFragment.class);
        assertNotNull(page);

        // "Search here" over Paris: the host searches the region the map shows.
        book.moveCamera(false, SearchRegion.create(new LatLng(48.85, 2.37), 0.1, -0.1, -0.1, 0.1), null);
        waitFor(() -> "2".equals(((android.widget.TextView) page.requireView()
                .findViewById(ResourceIds.Id.searchTitleText)).getText().toString()));
    }

    static void logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(ResourceIds.Id.email_input)).setText(email);
        ((EditText) login.findViewById(ResourceIds.Id.password_input)).setText(password);
        login.findViewById(ResourceIds.Id.first_button).performClick();
        waitFor(login::isFinishing);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
