/*
 * Tests logging in against a local back-end server. The shared helpers are reused by the other
 * login test classes. waitFor polls a condition while idling the main looper. shownMessage reads
 * the text of the newest dialog. logIn runs the whole flow, from a tab that needs a login or from
 * a bare login screen, and returns the main activity's controller resumed. The tests check the
 * session afterwards, the Book tab's inline login card, validation and wrong-password errors, and
 * the credential-retrieval screen.
 */
package com.lansara.hod.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.Backend;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.book.BookNowFragment;
import com.lansara.hod.ui.book.BookWelcomeFragment;
import com.lansara.hod.ui.book.MapSearchContainerFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.login.RetrieveCredentialsActivity;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** A member logs in from a tab that needs a login, and the tab opens afterwards. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Started once before the tests and stopped after them; the logins here go to it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Tries up to 3000 rounds of idling the main looper and sleeping 10 ms, which is at least 30
     * seconds, and stops as soon as the condition holds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle and check, so a condition that became true only in the final round still
        // passes, and a timeout fails here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The text of the dialog on screen. */
    static String shownMessage() {
        // android.R.id.message is the framework's message view inside an AlertDialog, so this
        // reads the text of the most recently shown dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * Logs in as a new user would, from the tab given (one that needs a login) or, with 0, from a
     * login screen opened without a tab (the Book tab's welcome card); the main screen is paused
     * meanwhile.
     */
    static ActivityController<MainActivity> logIn(int tab, String email, String password) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent request = new Intent(main, LoginActivity.class);
        // With tab 0 the plain Intent built above opens the login screen; otherwise selecting a
        // tab that needs a login makes the main activity start LoginActivity, and that recorded
        // Intent is used instead.
        if (tab != 0) {
            main.<BottomNavigationView>findViewById(ResourceIds.Id.bottom_navigation).setSelectedItemId(tab);
            shadowOf(Looper.getMainLooper()).idle();
            request = shadowOf(main).getNextStartedActivity();
        }
        // The main screen is paused while the login screen is in front, as it would be on a
        // device.
        controller.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
        // A user types after the screen's start sync, whose late answer would replace the member's session.
        waitFor(() -> !login.isLoginSyncing());
        // Typing waits for the start sync to finish, so that sync cannot overwrite the session
        // created by this login.
        login.<TextView>findViewById(ResourceIds.Id.email_input).setText(email);
        login.<TextView>findViewById(ResourceIds.Id.password_input).setText(password);
        // first_button submits the form.
        login.findViewById(ResourceIds.Id.first_button).performClick();
        // The login screen finishes on success, and its result code must be RESULT_OK.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        if (tab != 0) {
            // Only a tab-started login expects a result: delivering it for the recorded request
            // lets the main activity open the requested tab.
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        }
        // Resuming after the result matches the order in which Android delivers a result before
        // onResume.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void logsInFromTheAccountTabAndOpensIt() throws Exception {
        MainActivity main = logIn(ResourceIds.Id.nav_account, "anna@example.org", "anna-pass-1").get();

        assertTrue(main.sessionManager.isLoggedIn());
        assertEquals("anna@example.org", main.webServiceClient.getSession().getUserName());
        // The stored e-mail is read through a blocking call and is only polled here, so the test
        // waits until it matches the login.
        waitFor(() -> "anna@example.org".equals(main.persistenceStore.emailAddressBlocking()));
        BottomNavigationView tabs = main.findViewById(ResourceIds.Id.bottom_navigation);
        // After the result is delivered, the Account tab that asked for the login is the one
        // selected.
        assertEquals(ResourceIds.Id.nav_account, tabs.getSelectedItemId());
        // The member's profile is loaded after the login
        waitFor(() -> main.sessionManager.getSessionState().getMemberInformations() != null);
    }

    @Test
    public void logsInOnTheBookTabsWelcomeCard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The Book tab's fragment is found by the key of a throwaway instance, and its welcome
        // card is a child fragment of that tab.
        BookNowFragment book = (BookNowFragment) main.getSupportFragmentManager()
                .findFragmentByTag(new BookNowFragment().getKey());
        android.view.View card = book.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookWelcomeFragment).findFirst().get().requireView();
        TextView email = card.findViewById(ResourceIds.Id.scroll_form_first_input);
        TextView password = card.findViewById(ResourceIds.Id.scroll_form_second_input);
        android.view.View logIn = card.findViewById(ResourceIds.Id.scroll_form_submit);
        // All three controls must be shown, and the submit button must be enabled before anything
        // is typed.
        assertTrue(email.isShown() && password.isShown() && logIn.isShown() && logIn.isEnabled());
        // The card asks for nothing else (another screen's form is not mixed in).
        assertEquals(2, shownFields(card));
        // A user types after the screen's start sync, whose late answer would replace the member's session.
        waitFor(() -> !main.isLoginSyncing());
        email.setText("anna@example.org");
        password.setText("anna-pass-1");
        logIn.performClick();
        // No separate login screen finishes here, so success is polled on the main activity's
        // session manager.
        waitFor(() -> main.sessionManager.isLoggedIn());
        assertEquals("anna@example.org", main.webServiceClient.getSession().getUserName());
        // The Book tab then goes on to the car-park search.
        waitFor(() -> book.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapSearchContainerFragment && f.isVisible()));
    }

    /**
     * Counts, recursively, the EditText views that are shown; for example, a card with e-mail and
     * password fields plus a hidden third field gives 2, because isShown is false for the hidden
     * one.
     */
    private static int shownFields(android.view.View view) {
        int count = view instanceof android.widget.EditText && view.isShown() ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                count += shownFields(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        // Built with no Intent, so the screen is opened as if on its own; only the e-mail is
        // filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.<TextView>findViewById(ResourceIds.Id.email_input).setText("anna@example.org");
        login.findViewById(ResourceIds.Id.first_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The required-fields message is formatted with the e-mail and password labels.
        assertEquals(login.getString(ResourceIds.String.required_fields_message,
                login.getString(ResourceIds.String.email_label), login.getString(ResourceIds.String.password_label)),
                shownMessage());

        // A wrong password for a known user is answered with the generic error_unknown_code
        // message.
        login.<TextView>findViewById(ResourceIds.Id.password_input).setText("anna-pass-2");
        login.findViewById(ResourceIds.Id.first_button).performClick();
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null);
        assertEquals(login.getString(com.lansara.hod.R.string.error_unknown_code), shownMessage());
        // After the error, the screen stays open and its submit button is enabled again so the
        // user can retry.
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(ResourceIds.Id.first_button).isEnabled());
    }

    @Test
    public void retrievesTheCredentialsFromTheLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // second_button opens the credential-retrieval screen, whose Intent is then used to build
        // it.
        login.findViewById(ResourceIds.Id.second_button).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RetrieveCredentialsActivity.class.getName(), next.getComponent().getClassName());

        RetrieveCredentialsActivity retrieve = Robolectric.buildActivity(RetrieveCredentialsActivity.class, next).setup().get();
        retrieve.<TextView>findViewById(ResourceIds.Id.payment_email_input).setText("anna@example.org");
        retrieve.findViewById(ResourceIds.Id.payment_submit_button).performClick();
        // Success is shown in a dialog tagged MessageDialog that holds the
        // retrieve_credentials_sent text.
        waitFor(() -> retrieve.getSupportFragmentManager().findFragmentByTag("MessageDialog") != null);
        assertEquals(retrieve.getString(com.lansara.hod.R.string.retrieve_credentials_sent), shownMessage());
    }
}
