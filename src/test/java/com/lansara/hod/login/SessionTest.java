/*
 * Tests what happens to a session after login, using LoginTest's logIn and waitFor helpers against
 * a local back-end server. A login with a temporary password is followed by a start of the
 * change-password screen. There a new password equal to the temporary one is refused, and the
 * accepted one is proved by logging in with it. Other tests sign out through the confirm dialog,
 * check that a second session ends as expired after notifyReady, and make exitApp's System.exit
 * observable.
 */
package com.lansara.hod.login;

import static com.lansara.hod.login.LoginTest.logIn;
import static com.lansara.hod.login.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.Backend;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.account.ChangePasswordActivity;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.dialog.SignOutConfirmDialog;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

/**
 * The profile load after login sends a temporary password to the change-password screen,
 * where it is changed; sign out and session expiry; exiting the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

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
    public void aTemporaryPasswordMustBeChangedAndTheNewOneLogsIn() throws Exception {
        // Ben's account has a temporary password, which the back-end reports when the member
        // profile is loaded after login.
        MainActivity main = logIn(0, "ben@example.org", "ben-pass-2").get();
        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity removes the Intent it returns, so the first non-null one must be
        // kept: each round stores whatever is taken, null included, until one Intent is stored,
        // and after that the first clause short-circuits.
        waitFor(() -> next.get() != null || next.compareAndSet(null, shadowOf(main).getNextStartedActivity()) && next.get() != null);
        assertEquals(ChangePasswordActivity.class.getName(), next.get().getComponent().getClassName());
        // The Intent carries the temporary flag, which puts the change-password screen into its
        // temporary-password mode.
        assertTrue(next.get().getBooleanExtra(ChangePasswordActivity.TEMPORARY_EXTRA, false));

        // The temporary password itself is refused as the new one; nothing is sent
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next.get()).setup().get();
        // All three fields get the temporary password; the screen must refuse it locally, marking
        // third_input_layout with password_invalid and leaving the submit button enabled.
        change.<TextView>findViewById(ResourceIds.Id.second_input).setText("ben-pass-2");
        change.<TextView>findViewById(ResourceIds.Id.third_input).setText("ben-pass-2");
        change.<TextView>findViewById(ResourceIds.Id.first_input).setText("ben-pass-2");
        assertTrue(change.findViewById(ResourceIds.Id.submit_button).isShown() && change.findViewById(ResourceIds.Id.submit_button).isEnabled());
        change.findViewById(ResourceIds.Id.submit_button).performClick();
        assertEquals(change.getString(ResourceIds.String.password_invalid),
                String.valueOf(change.<TextInputLayout>findViewById(ResourceIds.Id.third_input_layout).getError()));
        assertTrue(change.findViewById(ResourceIds.Id.submit_button).isEnabled());

        // the new password replaces the temporary one at the back-end
        change.<TextView>findViewById(ResourceIds.Id.third_input).setText("Ben-Pass-2468");
        // Only the third and first fields change; the second still holds the temporary password.
        change.<TextView>findViewById(ResourceIds.Id.first_input).setText("Ben-Pass-2468");
        change.findViewById(ResourceIds.Id.submit_button).performClick();
        // The confirmation dialog, tagged ChangePasswordMessageDialog, appears once the back-end
        // has accepted the change.
        waitFor(() -> change.getSupportFragmentManager().findFragmentByTag("ChangePasswordMessageDialog") != null);
        // logIn asserts RESULT_OK, so this login succeeding shows the new password is now the
        // valid one.
        logIn(0, "ben@example.org", "Ben-Pass-2468");
    }

    @Test
    public void signingOutOrAnExpiredSessionLogsOut() throws Exception {
        MainActivity main = logIn(0, "anna@example.org", "anna-pass-1").get();
        // The test waits until the profile has loaded and the sync has finished, so neither can
        // restore the session after sign-out.
        waitFor(() -> main.sessionManager.getSessionState().getMemberInformations() != null && !main.isLoginSyncing());
        SignOutConfirmDialog dialog = new SignOutConfirmDialog();
        dialog.show(main.getSupportFragmentManager(), "signOut");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !main.sessionManager.isLoggedIn() && main.persistenceStore.emailAddressBlocking() == null);
        assertNull(main.sessionManager.getSessionState().getMemberInformations());

        // After a second login for the same member, notifyReady is expected to end that session as
        // expired and to show the session_expired snackbar.
        MainActivity again = logIn(0, "anna@example.org", "anna-pass-1").get();
        waitFor(() -> !again.isLoginSyncing());
        again.notifyReady();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(again.sessionManager.isLoggedIn());
        assertEquals(again.getString(ResourceIds.String.session_expired),
                again.<TextView>findViewById(com.lansara.hod.R.id.snackbar_text).getText().toString());
    }

    @Test
    public void exitingTheAppForgetsTheMemberAndEndsTheProcess() throws Exception {
        MainActivity main = logIn(0, "anna@example.org", "anna-pass-1").get();
        waitFor(() -> !main.isLoginSyncing());
        SecurityManager before = System.getSecurityManager();
        // This manager lets every permission pass but turns System.exit into a SecurityException
        // that carries the status code, so the JVM keeps running and the test can check for status
        // 0.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.exitApp();
            // Reached only if exitApp returns without calling System.exit.
            fail("exitApp ends the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is restored even when an assertion fails, so later tests can
            // exit normally.
            System.setSecurityManager(before);
        }
        // The activity is finishing and the stored e-mail is cleared by the time exitApp calls
        // exit.
        assertTrue(main.isFinishing());
        assertNull(main.persistenceStore.emailAddressBlocking());
    }
}
