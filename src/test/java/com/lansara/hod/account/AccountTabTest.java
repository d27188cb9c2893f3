package com.lansara.hod.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.account.AccountMenuFragment;
import com.lansara.hod.ui.account.ChangePasswordInfoFragment;
import com.lansara.hod.ui.account.MyAccountTabFragment;
import com.lansara.hod.ui.account.PaymentMethodFragment;
import com.lansara.hod.ui.account.PaymentMethodListFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity;
import com.lansara.hod.ui.common.addpayment.CybersourceFragment;
import com.lansara.hod.ui.dialog.ConfirmDialog;
import com.lansara.hod.ui.dialog.PaymentMethodDialog;
import com.lansara.hod.ui.login.LoginActivity;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** The Account tab (J47-J57), reached as a member would: app start, Account tab, login, back to the tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    private static BackendServer server;
    private MainActivity main;

    /** The app's clients read the server's address when the application starts, before @Before. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("hod.ws.url", server.baseUrl());
        System.setProperty("hod.api.url", server.baseUrl());
        System.setProperty("http.keepAlive", "false");   // no pooled connection outlives a restart
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts on the seed's state: the server restarts on its port. */
    @Before
    public void startAndLogIn() throws Exception {
        int port = server.port();
        server.stop();
        server = BackendServer.start(port, Paths.get(BackendServer.DEFAULT_SEED));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        BottomNavigationView tabs = main.findViewById(ResourceIds.Id.bottom_navigation);
        tabs.setSelectedItemId(ResourceIds.Id.nav_account);
        idle();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        controller.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertTrue(login.validateAndLogin("anna-pass-1", "anna@example.org"));
        waitFor(login::isFinishing);
        controller.restart().start();
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        controller.resume();
        idle();
        assertEquals(ResourceIds.Id.nav_account, tabs.getSelectedItemId());
        waitFor(() -> main.sessionManager.getSessionState().getPaymentMethods() != null);   // the profile load
    }

    @Test
    public void showsTheMembersProfile() {
        MyAccountTabFragment tab = (MyAccountTabFragment) find(MyAccountTabFragment.class);
        assertTrue(tab.isVisible());
        waitForText(AccountMenuFragment.class, "Anna Berg");
    }

    @Test
    public void listsSwitchesAndDeletesPaymentMethods() {
        View menu = waitForText(AccountMenuFragment.class, main.getString(ResourceIds.String.payment_methods));
        click(menu, main.getString(ResourceIds.String.payment_methods));
        View list = waitForText(PaymentMethodListFragment.class, "Company account");
        assertNotNull(find(list, "Visa 4242"));
        click(list, "Company account");
        View details = waitForText(PaymentMethodFragment.class, "Company account");
        details.findViewById(ResourceIds.Id.secondary_button).performClick();   // make it the default
        click(waitForText(PaymentMethodListFragment.class, "Company account"), "Company account");
        details = waitForText(PaymentMethodFragment.class, "Company account");
        assertEquals(View.GONE, details.findViewById(ResourceIds.Id.secondary_button).getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        click(waitForText(PaymentMethodListFragment.class, "Visa 4242"), "Visa 4242");
        waitForText(PaymentMethodFragment.class, "Visa 4242").findViewById(ResourceIds.Id.primary_button).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ((PaymentMethodDialog) find(PaymentMethodDialog.class)).getDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();          // delete it
        waitFor(() -> { View v = find(PaymentMethodListFragment.class) == null ? null : find(PaymentMethodListFragment.class).getView();
            return v != null && find(v, "Company account") != null && find(v, "Visa 4242") == null; });
    }

    /** J53: the card goes to the stand-in card page, which answers "not paid": the screen ends without a card. */
    @Test
    public void aRefusedCardAddsNoPaymentMethod() {
        click(waitForText(AccountMenuFragment.class, main.getString(ResourceIds.String.payment_methods)),
                main.getString(ResourceIds.String.payment_methods));
        waitForText(PaymentMethodListFragment.class, "Visa 4242").findViewById(ResourceIds.Id.button).performClick();
        idle();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddPaymentMethodActivity.class.getName(), add.getComponent().getClassName());
        AddPaymentMethodActivity screen = Robolectric.buildActivity(AddPaymentMethodActivity.class, add).setup().get();
        waitFor(() -> find(screen.getSupportFragmentManager().getFragments(), CybersourceFragment.class) != null);
        CybersourceFragment form = (CybersourceFragment) find(screen.getSupportFragmentManager().getFragments(), CybersourceFragment.class);
        waitFor(form::isResumed);
        View v = form.getView();
        ((Spinner) v.findViewById(ResourceIds.Id.card_month_spinner)).setSelection(1);
        ((TextView) v.findViewById(ResourceIds.Id.card_cvv_input)).setText("My card");
        ((TextView) v.findViewById(ResourceIds.Id.card_number_input)).setText("4111111111111111");
        ((TextView) v.findViewById(ResourceIds.Id.card_name_input)).setText("123");
        form.setExpirationDate(2030, 12);
        v.findViewById(ResourceIds.Id.formSubmitButton).performClick();
        waitFor(screen::isFinishing);
        assertEquals(4, shadowOf(screen).getResultCode());
    }

    @Test
    public void closesTheAccount() {
        click(waitForText(AccountMenuFragment.class, main.getString(ResourceIds.String.menu_reset_form)),
                main.getString(ResourceIds.String.menu_reset_form));
        waitFor(() -> find(ChangePasswordInfoFragment.class) != null && find(ChangePasswordInfoFragment.class).isVisible());
        find(ChangePasswordInfoFragment.class).getView().findViewById(com.lansara.hod.R.id.change_password_action_button).performClick();
        idle();
        ((AlertDialog) ((ConfirmDialog) find(ConfirmDialog.class)).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.help_message)));
        BottomNavigationView tabs = main.findViewById(ResourceIds.Id.bottom_navigation);
        tabs.setSelectedItemId(ResourceIds.Id.nav_book);
        tabs.setSelectedItemId(ResourceIds.Id.nav_account);
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    private View waitForText(Class<?> fragment, String text) {
        waitFor(() -> find(fragment) != null && find(fragment).isVisible() && find(find(fragment).getView(), text) != null);
        return find(fragment).getView();
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Fragment find(Class<?> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    public static Fragment find(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
}
