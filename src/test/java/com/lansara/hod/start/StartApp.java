/*
 * Runs the app on the local machine outside a test run. main starts a BackendServer from a seed
 * file, puts the app's service URLs into system properties and runs this class with JUnitCore, so
 * the Robolectric runner, the @Config screen size and the map shadows apply. The single test logs
 * a seed member in through LoginActivity and builds MainActivity. It then prints each screen's
 * visible texts and saves a PNG of it, at start and after selecting each bottom tab, panning the
 * map on the first tab. The process exit code reports whether the run succeeded.
 */
package com.lansara.hod.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.Backend;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.map.LocationMapFragment;
import com.lansara.hod.ui.login.LoginActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.BackendServer;
import standin.map.ShadowMaps;

/**
 * The app's start on this machine: starts the stand-in server from stubs/, then launches the app in
 * Robolectric, its host (HODApplication from the manifest, then MainActivity), prints the texts the
 * screen shows, writes a PNG screenshot of it to target/start/, and taps the four bottom tabs.
 * Run by the README's start command (main); not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp",
        shadows = {ShadowMaps.Availability.class, ShadowMaps.Initializer.class, ShadowMaps.MapFragment.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) throws IOException {
        // The port comes from the backend.port property, 0 when unset, and the seed from
        // backend.seed, with a default path relative to the working directory.
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0),
                Paths.get(System.getProperty("backend.seed", "stubs/data/backend-seed.json")));
        // Both properties are set before the class is run, so they are in place when the app is
        // built.
        System.setProperty("hod.ws.url", server.baseUrl());
        System.setProperty("hod.api.url", server.baseUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.out.println("Stand-in server: " + server.baseUrl());
        // Running the class through JUnitCore applies its @RunWith runner, so the app runs inside
        // Robolectric just as in a test.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // Exits with 0 on success and 1 otherwise; failures have already been printed with their
        // traces.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void asOnAPhone() {
        // Runs once, before the test builds any activity.
        Backend.answerOnTheMainThread();
    }

    @Test
    public void start() throws IOException, InterruptedException {
        // Android creates the manifest's providers at start, Robolectric only on demand.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lansara.hod.com.squareup.picasso");
        // The login happens before MainActivity is built, so the activity starts with the member's
        // session already in place.
        logIn("anna@example.org", "anna-pass-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, "home");
        BottomNavigationView tabs = activity.findViewById(ResourceIds.Id.bottom_navigation);
        Menu menu = tabs.getMenu();
        // Items are selected in menu order; the next started activity, if any, is printed by its
        // short class name or, when it has no component, by its action.
        for (int i = 0; i < menu.size(); i++) {
            tabs.setSelectedItemId(menu.getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("\nTapped tab \"" + menu.getItem(i).getTitle() + "\""
                    + (next == null ? "" : ": opens " + (next.getComponent() != null
                    ? next.getComponent().getShortClassName() : next.getAction())));
            // Only the first item gets the map pan, done before its screenshot.
            if (i == 0) {
                panOverParis(activity);
            }
            // Screenshots are named tab1, tab2 and so on after the menu position.
            show(activity, "tab" + (i + 1));
        }
    }

    /** The seed member logs in on the login screen first, so that the Book tab searches. */
    private static void logIn(String email, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // One 30-second deadline covers both waits below, so the whole login waits at most about
        // that long.
        long end = System.currentTimeMillis() + 30_000;
        // A user types after the screen's start sync, whose late answer would replace the member's session.
        while (login.isLoginSyncing() && System.currentTimeMillis() < end) {
            // Each pass runs the main looper's queued work, then sleeps 50 ms so that answers from
            // other threads can arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ((EditText) login.findViewById(ResourceIds.Id.email_input)).setText(email);
        ((EditText) login.findViewById(ResourceIds.Id.password_input)).setText(password);
        // Clicks first_button only after both fields are filled.
        login.findViewById(ResourceIds.Id.first_button).performClick();
        // The login activity finishing is taken as the login being done; at the deadline the loop
        // simply ends.
        while (!login.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Prints false when the deadline passed before the activity finished, instead of failing
        // the run.
        System.out.println("Logged in as " + email + ": " + login.isFinishing());
    }

    /** On the Book tab a finger pans the map over Paris; the car parks found show as markers. */
    private static void panOverParis(MainActivity activity) throws InterruptedException {
        // Searches the whole fragment tree for a visible map; if there is none, the pan is skipped
        // silently.
        LocationMapFragment map = find(activity.getSupportFragmentManager());
        if (map == null) {
            return;
        }
        // Pans to latitude 48.85, longitude 2.37 at zoom 13 through the map shadow.
        ShadowMaps.pan(map, new LatLng(48.85, 2.37), 13);
        long end = System.currentTimeMillis() + 20_000;
        TextView found = activity.findViewById(ResourceIds.Id.searchTitleText);
        // Waits up to 20 s until the search title has text and the map has at least one marker.
        while (System.currentTimeMillis() < end && !(found.getText().length() > 0 && !map.hasNoMarkers())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // About one more second of looper runs (20 × 50 ms) lets the remaining work settle before
        // the screenshot.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Panned the map over Paris: car parks found: " + found.getText());
    }

    private static LocationMapFragment find(FragmentManager manager) {
        // Depth-first search: each fragment is tested itself, then its children, and the first
        // visible map found is returned.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof LocationMapFragment && fragment.isVisible()) {
                return (LocationMapFragment) fragment;
            }
            // Children are searched only for fragments that are added.
            LocationMapFragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void show(MainActivity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + name + ":");
        printTexts(root);
        // Lays the screen out as a frame would before it is drawn (views added since the last one).
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // ARGB_8888 keeps full colour and alpha, and the bitmap has the same size as the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target/start when it is
        // missing.
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view and its whole subtree are skipped, so only what the screen shows is
        // printed.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts are printed as well; empty
        // texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so texts print in view-tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
