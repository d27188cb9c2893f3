package com.lansara.hod.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.Backend;
import com.lansara.hod.R;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.account.AccountTabTest;
import com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity;
import com.lansara.hod.ui.common.addpayment.PaypalPaymentMethodFragment;
import com.lansara.hod.ui.common.views.EditDateView;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.registration.DrivingLicenceFragment;
import com.lansara.hod.ui.registration.PartnerCardFragment;
import com.lansara.hod.ui.registration.ProfileInformationFragment;
import com.lansara.hod.ui.registration.RegistrationActivity;
import com.lansara.hod.ui.registration.RegistrationAddressFragment;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** Sign-up from the login screen through the registration wizard, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountTabTest.PostingWebView.class)
public class RegistrationTest {

    private static BackendServer server;
    private RegistrationActivity reg;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login screen as the booking flow opens it; its sign-up button starts the wizard. */
    private void startSignUp(String organization) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        start.putExtra("organizationName", organization);
        start.putExtra("organizationIsBookAndJoin", true);
        start.putExtra("carParkCountryCode", "FR");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        login.findViewById(ResourceIds.Id.card_next_button).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(organization, next.getStringExtra("organizationName"));
        reg = Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) reg.findViewById(id)).setText(text);
    }

    /** Taps a date field, turns its picker to this day the given years from now and confirms; returns the picker's hint. */
    private String pick(int id, int years) {
        View field = reg.findViewById(id);
        assertTrue(field.isShown() && field.isEnabled());
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, years);
        ((DatePicker) picker.findViewById(ResourceIds.Id.date_picker_picker))
                .updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(ResourceIds.Id.date_picker_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field takes the very day picked (a picker whose bounds exclude it would move or keep it).
        assertEquals(date.get(Calendar.YEAR), ((EditDateView) field).getCalendar().get(Calendar.YEAR));
        return ((TextView) picker.findViewById(ResourceIds.Id.date_picker_title)).getText().toString();
    }

    /** Opens a list field's dialog and waits for its rows. */
    private ListView open(int id) throws InterruptedException {
        assertTrue(reg.findViewById(id).isShown() && reg.findViewById(id).isEnabled());
        reg.findViewById(id).performClick();
        waitFor(() -> false);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_search_results);
        waitFor(() -> list.getCount() > 0);
        return list;
    }

    private String error(int layoutId) {
        CharSequence error = ((TextInputLayout) reg.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    private void next() throws InterruptedException {
        reg.findViewById(ResourceIds.Id.action_button).performClick();
        waitFor(() -> false);
    }

    private boolean showing(Class<? extends Fragment> step) {
        Fragment f = reg.getSupportFragmentManager().findFragmentByTag(step.getSimpleName());
        return f != null && f.isVisible();
    }

    /** Personal step (born 45 years ago), then the credentials with the given e-mail and password; returns the birthday hint. */
    private String fillUpToCredentials(String email, String password) throws InterruptedException {
        type(ResourceIds.Id.fifth_input, "Ada");
        type(ResourceIds.Id.sixth_input, "Lovelace");
        String hint = pick(ResourceIds.Id.date_view, -45);
        next();
        assertTrue(showing(ProfileInformationFragment.class));
        type(ResourceIds.Id.start_input, email);
        type(ResourceIds.Id.third_input, "+33611223344");
        ((TextInputLayout) reg.findViewById(ResourceIds.Id.password)).getEditText().setText(password);
        ((TextInputLayout) reg.findViewById(ResourceIds.Id.password_confirmation)).getEditText().setText(password);
        next();
        return hint;
    }

    /** The wizard for an organisation from its first step to the licence step filled in; returns the birthday hint. */
    private String fillUpToLicence(String organization, String email) throws InterruptedException {
        startSignUp(organization);
        String hint = fillUpToCredentials(email, "Ada-Lovelace-1815");
        // The e-mail is free on the server: the wizard asks to confirm it, then goes on.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> showing(RegistrationAddressFragment.class));
        assertTrue(showing(RegistrationAddressFragment.class));

        next();
        assertNotNull(error(ResourceIds.Id.postalcodeRequiredMidLayout));
        type(ResourceIds.Id.addressRequiredMidInput, "12 rue de Lyon");
        type(ResourceIds.Id.postalcodeRequiredMidInput, "75012");
        type(ResourceIds.Id.streetInput, "Bat A");
        type(ResourceIds.Id.zipcodeRequiredMidInput, "Paris");
        next();
        assertTrue(showing(DrivingLicenceFragment.class));

        // The country of issue comes from the server's country list; France has no states, so no
        // state of issue is asked. The licence was issued 20 years ago and is valid for 5 more.
        type(ResourceIds.Id.phone_input, "FR1234567");
        pick(ResourceIds.Id.date_field, -20);
        pick(ResourceIds.Id.return_date_field, 5);
        ListView countries = open(ResourceIds.Id.country_field);
        assertEquals(3, countries.getCount());
        countries.performItemClick(countries.getChildAt(0), 0, countries.getItemIdAtPosition(0));
        waitFor(() -> false);
        assertEquals("France", ((TextView) reg.findViewById(ResourceIds.Id.country_field)).getText().toString());
        assertEquals(View.GONE, reg.findViewById(ResourceIds.Id.state_layout).getVisibility());
        assertEquals(null, error(ResourceIds.Id.name_layout));
        return hint;
    }

    /** The birthday picker asks for the organisation's minimum age (CityCars: 21) and takes a member born
     *  45 years ago; the licence's issue and expiry dates reach the server the right way round. */
    @Test
    public void signUpLeadsThroughPersonalCredentialsAddressAndLicenceSteps() throws Exception {
        String hint = fillUpToLicence("CityCars", "ada@example.org");
        assertEquals(reg.getString(ResourceIds.String.BIRTHDAY_HINT, "21"), hint);
        // Finish: the member is created on the server and logged in with the new credentials (the
        // payment step comes only after a successful login); without a payment method the wizard
        // goes on to add one.
        next();
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        assertEquals(AddPaymentMethodActivity.class.getName(),
                shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        // The server got the mobile number as such, and no promotion code (none was typed).
        String ada = server.member("ada@example.org");
        assertTrue(ada, ada.contains("\"phone\":\"+33611223344\"") && !ada.contains("promotionalCode"));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(ada, ada.contains("\"licenceIssueDate\":\"" + (year - 20)) && ada.contains("\"licenceExpirationDate\":\"" + (year + 5)));
    }

    /** A US licence: the country row names the country and the state rows name the states. */
    @Test
    public void theCountryAndStateRowsShowNames() throws Exception {
        fillUpToLicence("CityCars", "ned@example.org");
        ListView countries = open(ResourceIds.Id.country_field);
        int us = 0;
        while (!"United States".equals(countries.getItemAtPosition(us))) {
            us++;
        }
        countries.performItemClick(countries.getChildAt(us), us, countries.getItemIdAtPosition(us));
        waitFor(() -> reg.findViewById(ResourceIds.Id.state_layout).isShown());
        assertEquals("United States", ((TextView) reg.findViewById(ResourceIds.Id.country_field)).getText().toString());
        ListView states = open(ResourceIds.Id.state_field);
        assertEquals("Texas", states.getItemAtPosition(2));
        states.performItemClick(states.getChildAt(2), 2, states.getItemIdAtPosition(2));
        waitFor(() -> false);
        assertEquals("Texas", ((TextView) reg.findViewById(ResourceIds.Id.state_field)).getText().toString());
    }

    @Test
    public void aWeakPasswordOrATakenEmailKeepsTheCredentialsStep() throws Exception {
        startSignUp("CityCars");
        fillUpToCredentials("ada@example.org", "ada-pass-3");
        assertEquals(reg.getString(ResourceIds.String.password_invalid), error(ResourceIds.Id.password));
        assertTrue(showing(ProfileInformationFragment.class));

        ((TextInputLayout) reg.findViewById(ResourceIds.Id.password)).getEditText().setText("Anna-Lovelace-1815");
        ((TextInputLayout) reg.findViewById(ResourceIds.Id.password_confirmation)).getEditText().setText("Anna-Lovelace-1815");
        type(ResourceIds.Id.start_input, "anna@example.org");
        next();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(reg.getString(ResourceIds.String.email_unavailable), message.getText().toString());
        assertTrue(showing(ProfileInformationFragment.class));
    }

    /** A store's member picks a driving plan in the plan step; the server keeps that plan. */
    @Test
    public void aStoreMemberChoosesADrivingPlan() throws Exception {
        fillUpToLicence("leroymerlin", "cleo@example.org");
        next();
        waitFor(() -> showing(PartnerCardFragment.class));
        assertTrue(showing(PartnerCardFragment.class));
        waitFor(() -> reg.findViewById(ResourceIds.Id.inputLayout).isEnabled());
        reg.findViewById(ResourceIds.Id.valueView).performClick();
        waitFor(() -> false);
        ListView plans = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        assertEquals(2, plans.getCount());
        plans.performItemClick(plans.getChildAt(1), 1, plans.getItemIdAtPosition(1));
        next();
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        String cleo = server.member("cleo@example.org");
        assertTrue(cleo, cleo.contains("\"drivingPlan\":\"Store Year\""));
    }

    /** After sign-up the member subscribes with PayPal; the provider's page refuses: no payment method. */
    @Test
    public void aRefusedPaymentSubscriptionLeavesTheMemberWithoutPaymentMethod() throws Exception {
        fillUpToLicence("leroymerlin", "hana@example.org");
        next();
        waitFor(() -> reg.findViewById(ResourceIds.Id.inputLayout).isEnabled());
        next();
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        Intent add = shadowOf(reg).getNextStartedActivity();
        AddPaymentMethodActivity pay = Robolectric.buildActivity(AddPaymentMethodActivity.class, add).setup().get();
        waitFor(() -> pay.findViewById(ResourceIds.Id.pager) != null);
        ((ViewPager2) pay.findViewById(ResourceIds.Id.pager)).setCurrentItem(1);
        waitFor(() -> paypal(pay) != null && paypal(pay).getView() != null && paypal(pay).getView().findViewById(ResourceIds.Id.editText) != null);
        View form = paypal(pay).getView();
        ((EditText) form.findViewById(ResourceIds.Id.editText)).setText("My PayPal");
        form.findViewById(ResourceIds.Id.editTextSubmitButton).performClick();
        waitFor(() -> form.findViewById(ResourceIds.Id.web_view) != null);
        // The provider's page (the stand-in billing service) is opened; the member follows its answer.
        WebView web = form.findViewById(ResourceIds.Id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AccountTabTest.link(web, "failure"));
        waitFor(pay::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        assertTrue(server.member("hana@example.org").contains("\"paymentMethods\":[]"));
    }

    private static Fragment paypal(AddPaymentMethodActivity pay) {
        return AccountTabTest.find(pay.getSupportFragmentManager().getFragments(), PaypalPaymentMethodFragment.class);
    }
}
