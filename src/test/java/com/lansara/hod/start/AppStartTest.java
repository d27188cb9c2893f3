/*
 * Starts the app as Robolectric builds it from the manifest and checks how it is put together. The
 * application must be an HODApplication, and every @Inject field of the application, MainActivity
 * and each of its fragments must be set. The bottom bar must have four items, with the Book tab
 * visible at start. Without a login, choosing the account tab must start LoginActivity and leave
 * Book selected, while the info tab switches fragments in place.
 */
package com.lansara.hod.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.Backend;
import com.lansara.hod.HODApplication;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.book.BookNowFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.infos.InfoFragment;
import com.lansara.hod.ui.login.LoginActivity;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** The app starts from the manifest's HODApplication into MainActivity and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
    public void startsOnTheBookTabAndTabsThatNeedALoginOpenTheLoginScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HODApplication);
        // Fails with the class and field name of the first @Inject field left null.
        assertInjected(RuntimeEnvironment.getApplication());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main looper during setup, so the tab fragments are attached
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertInjected(activity);
        BottomNavigationView tabs = activity.findViewById(ResourceIds.Id.bottom_navigation);
        assertEquals(4, tabs.getMenu().size());
        // The tag comes from getKey on a fresh BookNowFragment, the same key the activity is
        // expected to use for its own instance.
        Fragment book = activity.getSupportFragmentManager().findFragmentByTag(new BookNowFragment().getKey());
        assertTrue(book.isVisible());
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            assertInjected(tab);
        }

        tabs.setSelectedItemId(ResourceIds.Id.nav_account);
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the requested tab id, with 0 returned as the default when it is
        // absent.
        assertEquals(ResourceIds.Id.nav_account, login.getIntExtra("tabToDisplay", 0));
        // The selection stays on Book, since the account tab could not be shown without a login.
        assertEquals(ResourceIds.Id.nav_book, tabs.getSelectedItemId());

        tabs.setSelectedItemId(ResourceIds.Id.nav_info);
        shadowOf(Looper.getMainLooper()).idle();
        // A null intent means that selecting the info tab started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Fragment info = activity.getSupportFragmentManager().findFragmentByTag(new InfoFragment().getKey());
        assertTrue(info.isVisible());
        assertFalse(book.isVisible());
    }

    /** Every @Inject field of the object's classes is set. */
    private static void assertInjected(Object target) throws IllegalAccessException {
        // Walks from the object's class up through its superclasses and stops before Object, so
        // inherited injected fields are checked too.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    // Injected fields may be private, so access is opened before they are read.
                    field.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(target));
                }
            }
        }
    }
}
