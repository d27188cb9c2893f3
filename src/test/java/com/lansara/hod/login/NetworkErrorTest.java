/*
 * Tests the login and credential-retrieval screens when the back-end cannot be reached. Before any
 * test, both back-end base URLs are pointed at a local port that nothing listens on. Each screen
 * is then expected to show the app's own error dialog and leave its button usable. Finally the
 * device's active network is cleared, and a retry on the login screen must show the network-error
 * snackbar instead. The waiting and dialog-reading helpers come from LoginTest.
 */
package com.lansara.hod.login;

import static com.lansara.hod.login.LoginTest.shownMessage;
import static com.lansara.hod.login.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.lansara.hod.Backend;
import com.lansara.hod.R;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.login.RetrieveCredentialsActivity;

import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Error paths: the back-end cannot be reached (a closed local port) while the device is
 * online, then the device is offline; the app shows its own error each time and stays usable.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {

    @BeforeClass
    public static void pointAtAClosedPort() throws Exception {
        Backend.answerOnTheMainThread();
        String url;
        // Port 0 lets the system pick a free port; the socket is closed when the try block ends,
        // so nothing is listening at that address when the app connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            url = "http://127.0.0.1:" + socket.getLocalPort();
        }
        // Both base-URL properties point at the same closed port, so every request the screens
        // make fails to connect.
        System.setProperty("hod.ws.url", url);
        System.setProperty("hod.api.url", url);
    }

    @Test
    public void anUnreachableServerOrNoNetworkGivesTheAppsError() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.<TextView>findViewById(ResourceIds.Id.email_input).setText("anna@example.org");
        login.<TextView>findViewById(ResourceIds.Id.password_input).setText("anna-pass-1");
        login.findViewById(ResourceIds.Id.first_button).performClick();
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null);
        // An unreachable server gives error_invalid_code, not the error_unknown_code shown for a
        // wrong password, and the screen stays open with its button enabled.
        assertEquals(login.getString(R.string.error_invalid_code), shownMessage());
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(ResourceIds.Id.first_button).isEnabled());

        RetrieveCredentialsActivity retrieve = Robolectric.buildActivity(RetrieveCredentialsActivity.class).setup().get();
        retrieve.<TextView>findViewById(ResourceIds.Id.payment_email_input).setText("anna@example.org");
        retrieve.findViewById(ResourceIds.Id.payment_submit_button).performClick();
        waitFor(() -> retrieve.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null);
        // Both activities resolve the same app resources, so the login screen's getString gives
        // the text expected on the retrieval screen.
        assertEquals(login.getString(R.string.error_invalid_code), shownMessage());
        assertTrue(retrieve.findViewById(ResourceIds.Id.payment_submit_button).isEnabled());

        // Offline: the network-error snackbar instead of the dialog
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The same filled-in form is submitted again, now with no active network.
        login.findViewById(ResourceIds.Id.first_button).performClick();
        // The snackbar's text view exists only once the snackbar is shown, so its presence is what
        // the test waits for.
        waitFor(() -> login.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(login.getString(R.string.network_error),
                login.<TextView>findViewById(com.google.android.material.R.id.snackbar_text).getText().toString());
    }
}
