package com.lansara.hod.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.Backend;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.account.AccountMenuFragment;
import com.lansara.hod.ui.account.AccountSubFragment;
import com.lansara.hod.ui.account.AddressHostFragment;
import com.lansara.hod.ui.account.AgreementHostFragment;
import com.lansara.hod.ui.account.ChangePasswordInfoFragment;
import com.lansara.hod.ui.account.EmptyFormFragment;
import com.lansara.hod.ui.account.MyAccountTabFragment;
import com.lansara.hod.ui.account.PaymentMethodFragment;
import com.lansara.hod.ui.account.PaymentMethodListFragment;
import com.lansara.hod.ui.account.ReviewFragment;
import com.lansara.hod.ui.common.DocumentFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.addpayment.AddPaymentFieldFragment;
import com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity;
import com.lansara.hod.ui.common.addpayment.AddPaymentTabsFragment;
import com.lansara.hod.ui.common.addpayment.AddSepaFragment;
import com.lansara.hod.ui.common.addpayment.Cybersource3DSWebViewActivity;
import com.lansara.hod.ui.common.addpayment.CybersourceFragment;
import com.lansara.hod.ui.common.addpayment.PayboxWebFragment;
import com.lansara.hod.ui.common.addpayment.PaymentCardFragment;
import com.lansara.hod.ui.common.addpayment.PaypalWebFragment;
import com.lansara.hod.ui.common.addpayment.SepaPaymentFragment;
import com.lansara.hod.ui.dialog.ConfirmDialog;
import com.lansara.hod.ui.dialog.PaymentMethodDialog;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import standin.backend.BackendServer;

/** The Account tab, reached as a member would: app start, Account tab, login, back to the tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountTabTest.PostingWebView.class)
public class AccountTabTest {

    private static BackendServer server;
    private MainActivity main;
    @Rule
    public TestName test = new TestName();

    /** The app's clients read the server's address when the application starts, before @Before. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    /** Answers still on their way land in this test's app, not in the next one's after the server restarts. */
    @After
    public void letAnswersLand() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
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
        server = Backend.start(port, Paths.get(BackendServer.DEFAULT_SEED));
        String name = test.getMethodName();   // dora's documents are pending; gus and ivy (identity SDK) have their check to pass
        String[] member = name.contains("IdentityCheck") ? (name.contains("Refused") ? new String[] {"ivy@example.org", "ivy-pass-8"} : new String[] {"gus@example.org", "gus-pass-7"})
                : name.contains("Documents") ? new String[] {"dora@example.org", "dora-pass-4"}
                : name.contains("Codes") ? new String[] {"ugo@example.org", "ugo-pass-9"}          // ItaDrive asks for a fiscal code
                : name.contains("HostedPage") ? new String[] {"vera@example.org", "vera-pass-10"}  // ItaDrive: card on a hosted page, then SEPA
                : name.contains("ThreeDSecure") ? new String[] {"sam@example.org", "sam-pass-11"}  // SecureDrive: cards through 3-D Secure
                : name.contains("Paybox") ? new String[] {"pia@example.org", "pia-pass-12"}        // PayDrive (CZ): Paybox
                : new String[] {"anna@example.org", "anna-pass-1"};
        if (!member[0].startsWith("anna")) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        BottomNavigationView tabs = main.findViewById(ResourceIds.Id.bottom_navigation);
        tabs.setSelectedItemId(ResourceIds.Id.nav_account);
        idle();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        controller.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // A user types after the screen's start sync, whose late answer would replace the member's session.
        waitFor(() -> !login.isLoginSyncing());
        assertTrue(login.validateAndLogin(member[1], member[0]));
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
        TextView company = details.findViewById(ResourceIds.Id.ninth_input);
        assertTrue(company.isShown() && details.findViewById(ResourceIds.Id.first_input).isShown());   // company and address rows
        assertEquals("ACME SAS", company.getText().toString());
        details.findViewById(ResourceIds.Id.secondary_button).performClick();   // make it the default
        click(waitForText(PaymentMethodListFragment.class, "Company account"), "Company account");
        details = waitForText(PaymentMethodFragment.class, "Company account");
        assertEquals(View.GONE, details.findViewById(ResourceIds.Id.secondary_button).getVisibility());
        assertNotNull(find(details, "Default"));                                // its marker says so
        main.getOnBackPressedDispatcher().onBackPressed();
        list = waitForText(PaymentMethodListFragment.class, "Visa 4242");
        // The list marks the new default method, and only it.
        assertNotNull(find((View) find(list, "Company account").getParent(), "Default"));
        assertNull(find((View) find(list, "Visa 4242").getParent(), "Default"));
        click(list, "Visa 4242");
        details = waitForText(PaymentMethodFragment.class, "Visa 4242");
        assertFalse(details.findViewById(ResourceIds.Id.ninth_input).isShown());   // no company, no company boxes
        details.findViewById(ResourceIds.Id.primary_button).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ((PaymentMethodDialog) find(PaymentMethodDialog.class)).getDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();          // delete it
        waitFor(() -> { View v = find(PaymentMethodListFragment.class) == null ? null : find(PaymentMethodListFragment.class).getView();
            return v != null && find(v, "Company account") != null && find(v, "Visa 4242") == null; });
    }

    /** The card goes to the stand-in card page, which refuses it (decision REJECT): the screen ends with result 1.
     *  Anna's organisation lets a card be billed to a company: its check box shows and hides the billing fields. */
    @Test
    public void aRefusedCardAddsNoPaymentMethod() {
        AddPaymentMethodActivity screen = submitCard("Visa 4242", true);
        waitFor(screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());
    }

    /** Sam's organisation sends its cards through 3-D Secure: the 3-D Secure screen posts the card to the
     *  provider, whose step refuses and returns to the app's card-authorised address; the app finds no new
     *  payment method on the server and ends the add screen with result 2. */
    @Test
    public void aThreeDSecureCardEndsRefused() throws Exception {
        AddPaymentMethodActivity screen = submitCard("Visa 4011", false);
        org.robolectric.shadows.ShadowActivity.IntentForResult[] step = {null};
        // The 3-D Secure step opens among the screens the add screen starts.
        waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            if (next != null && Cybersource3DSWebViewActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                step[0] = next;
            }
            return step[0] != null;
        });
        Activity secure = Robolectric.buildActivity(Cybersource3DSWebViewActivity.class, step[0].intent).setup().get();
        WebView web = secure.findViewById(com.lansara.hod.R.id.webView);
        android.net.Uri back = android.net.Uri.parse(link(web, "refused"));
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return back; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
        assertTrue(secure.isFinishing());
        shadowOf(screen).receiveResult(step[0].intent, shadowOf(secure).getResultCode(), null);
        waitFor(screen::isFinishing);
        assertEquals(2, shadowOf(screen).getResultCode());
    }

    /** Vera's organisation takes cards on the provider's hosted page, and SEPA after it: the card goes to
     *  the hosted page. */
    @Test
    public void aHostedPageCardOpensTheProvidersPage() throws Exception {
        AddPaymentMethodActivity screen = submitCard("Visa 4010", false);
        waitFor(() -> find(screen.getSupportFragmentManager().getFragments(), PaymentCardFragment.class) != null
                && find(screen.getSupportFragmentManager().getFragments(), PaymentCardFragment.class).getView() != null);
        assertTrue(page(find(screen.getSupportFragmentManager().getFragments(), PaymentCardFragment.class).getView()
                .findViewById(com.lansara.hod.R.id.web_view)).contains("Card payment"));
    }

    /** Pia's organisation (CZ) takes cards through Paybox: its page opens, and its "refused" link ends the
     *  add screen with the refused result. */
    @Test
    public void aRefusedPayboxCardAddsNoPaymentMethod() throws Exception {
        AddPaymentMethodActivity screen = openAddPaymentMethod("Visa 4012");
        waitFor(() -> find(screen.getSupportFragmentManager().getFragments(), AddPaymentFieldFragment.class) != null);
        View field = find(screen.getSupportFragmentManager().getFragments(), AddPaymentFieldFragment.class).getView();
        refuseOnProviderPage(screen, field, "My card", PayboxWebFragment.class);
        assertEquals(1, shadowOf(screen).getResultCode());
    }

    /** The add screen opened from the payment methods (the member's card in the list), with a card typed and sent;
     *  the company billing check box shows only where the organisation offers it, and is left unchecked. */
    private AddPaymentMethodActivity submitCard(String card, boolean billingChoice) {
        AddPaymentMethodActivity screen = openAddPaymentMethod(card);
        waitFor(() -> find(screen.getSupportFragmentManager().getFragments(), CybersourceFragment.class) != null);
        CybersourceFragment form = (CybersourceFragment) find(screen.getSupportFragmentManager().getFragments(), CybersourceFragment.class);
        waitFor(form::isResumed);
        View v = form.getView();
        CompoundButton box = v.findViewById(ResourceIds.Id.checkBox);
        View billing = v.findViewById(ResourceIds.Id.fifthInput);
        assertEquals(billingChoice, box.isShown());
        assertFalse(billing.isShown());
        if (billingChoice) {
            box.performClick();
            assertTrue(billing.isShown());
            box.performClick();
            assertFalse(billing.isShown());
        }
        ((Spinner) v.findViewById(ResourceIds.Id.card_month_spinner)).setSelection(1);
        ((TextView) v.findViewById(ResourceIds.Id.card_cvv_input)).setText("My card");
        ((TextView) v.findViewById(ResourceIds.Id.card_number_input)).setText("4111111111111111");
        ((TextView) v.findViewById(ResourceIds.Id.card_name_input)).setText("123");
        form.setExpirationDate(2030, 12);
        v.findViewById(ResourceIds.Id.formSubmitButton).performClick();
        return screen;
    }

    /** The address form saves to the server, the chain sends back the loyalty codes and the
     *  options, and the profile the app reloads from the server shows the new city and the same codes. */
    @Test
    public void editsTheAddress() {
        click(waitForText(AccountMenuFragment.class, main.getString(ResourceIds.String.menu_clear_selection)),
                main.getString(ResourceIds.String.menu_clear_selection));
        View form = waitForText(EmptyFormFragment.class, "Paris");
        ((TextView) form.findViewById(com.lansara.hod.R.id.addressRequiredMidInput)).setText("Lyon");
        find(AddressHostFragment.class).getView().findViewById(com.lansara.hod.R.id.step_button_view).performClick();
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.pending_notice)));
        reloadProfile();
        assertEquals("Lyon", main.sessionManager.getSessionState().getMemberInformations().getUserAddress().getCity());
        assertEquals("{AIRMILES=AM-77001}", String.valueOf(main.sessionManager.getSessionState().getLoyaltyPrograms()));
    }

    /** Ugo's organisation asks for a fiscal code he has not given, so the app asks for it. The code he enters
     *  joins his company code, and the address save after it keeps both, on the server and in the app. */
    @Test
    public void keepsBothCodesThroughACodeEntryAndAnAddressSave() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.lansara.hod.R.id.name_input_field) != null);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(com.lansara.hod.R.id.name_input_field)).setText("FRRUGO86E17F205Z");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.member("ugo@example.org").contains("FRRUGO86E17F205Z"));
        click(waitForText(AccountMenuFragment.class, main.getString(ResourceIds.String.menu_clear_selection)),
                main.getString(ResourceIds.String.menu_clear_selection));
        View form = waitForText(EmptyFormFragment.class, "Milano");
        ((TextView) form.findViewById(com.lansara.hod.R.id.addressRequiredMidInput)).setText("Como");
        find(AddressHostFragment.class).getView().findViewById(com.lansara.hod.R.id.step_button_view).performClick();
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.pending_notice)));
        reloadProfile();
        assertEquals("{COMPANY=ACME-42, italy_fiscal_code_hertz-italy=FRRUGO86E17F205Z}",
                String.valueOf(main.sessionManager.getSessionState().getSpecificCodes()));
    }

    /** The personal data are shown read-only; Back returns to the account. */
    @Test
    public void backFromThePersonalDataReturnsToTheAccount() {
        String row = main.getString(ResourceIds.String.menu_scroll_to_top);
        click(waitForText(AccountMenuFragment.class, row), row);
        waitFor(() -> find(AccountSubFragment.class) != null && find(AccountSubFragment.class).isResumed());
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> find(AccountSubFragment.class) == null && find(AccountMenuFragment.class).isVisible());
    }

    /** The consents switches are member options; the server stores the change. */
    @Test
    public void changesTheConsents() {
        click(waitForText(AccountMenuFragment.class, main.getString(ResourceIds.String.menu_dismiss_dialog)),
                main.getString(ResourceIds.String.menu_dismiss_dialog));
        waitFor(() -> find(ReviewFragment.class) != null && find(ReviewFragment.class).isResumed());
        CompoundButton sms = find(ReviewFragment.class).getView().findViewById(com.lansara.hod.R.id.first_switch);
        assertTrue(sms.isChecked());
        sms.setChecked(false);
        find(AgreementHostFragment.class).getView().findViewById(com.lansara.hod.R.id.step_button_view).performClick();
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.pending_notice)));
        reloadProfile();
        assertEquals(Boolean.FALSE, main.sessionManager.getSessionState().getMemberOptions().getReceiveSms());
    }

    /** A new e-mail address is checked, the member confirms with the password, the server keeps it
     *  and the app logs in again under it. */
    @Test
    public void changesTheEmailAndLogsInAgain() {
        click(waitForText(AccountMenuFragment.class, main.getString(ResourceIds.String.menu_dismiss_dialog)),
                main.getString(ResourceIds.String.menu_dismiss_dialog));
        View form = waitForText(ReviewFragment.class, "anna@example.org");
        ((TextView) form.findViewById(com.lansara.hod.R.id.start_input)).setText("anna.berg@example.org");
        find(AgreementHostFragment.class).getView().findViewById(com.lansara.hod.R.id.step_button_view).performClick();
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.confirm_value_format, "anna.berg@example.org")));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(com.lansara.hod.R.id.inputText)).setText("anna-pass-1");
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.pending_notice)));
        reloadProfile();
        assertEquals("anna.berg@example.org", main.sessionManager.getSessionState().getMemberInformations().getUserName());
    }

    /** A member whose documents are pending (seed: dora, organisation DocDrive asking for documents) opens
     *  them from the account: the app lists the documents it needs and shows the first page to photograph. */
    @Test
    public void opensTheDocumentsFromTheAccount() {
        String row = main.getString(ResourceIds.String.menu_refresh_list);
        click(waitForText(AccountMenuFragment.class, row), row);
        waitFor(() -> find(DocumentFragment.class) != null && find(DocumentFragment.class).isVisible());
        String message = dump(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(message, message.contains(main.getString(com.lansara.hod.R.string.required_documents_header))
                && message.contains(main.getString(com.lansara.hod.R.string.account_documents_driving_licence))
                && message.contains(main.getString(com.lansara.hod.R.string.account_documents_id_card)));
    }

    /** Dora's organisation has no identity SDK: each page is photographed (the camera is a device: the test
     *  answers its capture intent with a JPEG written where the app asked), and the last page sends one PDF. */
    @Test
    public void sendsTheDocumentsAsAPdf() throws Exception {
        android.content.ComponentName camera = new android.content.ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        android.content.IntentFilter capturing = new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capturing);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        String row = main.getString(ResourceIds.String.menu_refresh_list);
        click(waitForText(AccountMenuFragment.class, row), row);
        for (int page = 0; page < 10 && !server.documents().contains("documents.pdf"); page++) {
            waitFor(() -> find(DocumentFragment.class) != null && find(DocumentFragment.class).isResumed());
            DocumentFragment side = (DocumentFragment) find(DocumentFragment.class);   // a page never names the other side of its document
            String title = ((TextView) side.getView().findViewById(com.lansara.hod.R.id.document_title)).getText().toString();
            assertTrue(title, !title.endsWith(main.getString(side.isBack() ? com.lansara.hod.R.string.document_front_side : com.lansara.hod.R.string.document_back_side)));
            find(DocumentFragment.class).getView().findViewById(com.lansara.hod.R.id.document_submit_button).performClick();
            idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
            android.net.Uri target = capture.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
                    new java.io.File(main.getFilesDir(), "documents/" + target.getLastPathSegment()));
            shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
            find(com.lansara.hod.ui.account.AgreementFragment.class).getView().findViewById(com.lansara.hod.R.id.step_button_view).performClick();
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end && !server.documents().contains("documents.pdf")) { idle(); Thread.sleep(20); }
        }
        String pdf = new com.google.gson.JsonParser().parse(server.documents()).getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString();
        assertTrue(new String(java.util.Base64.getMimeDecoder().decode(pdf), "ISO-8859-1").startsWith("%PDF"));
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.payment_notice)));   // the app heard the server's answer
    }

    /** Gus's organisation checks identities with the SDK: from the account he confirms the check dialogs, picks
     *  the licence's country, the SDK (stand-in) captures the licence, and the app reads his check from the server. */
    @Test
    public void passesTheIdentityCheckWithTheSdk() {
        runIdentityCheck();
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.payment_notice)));
    }

    /** The server holds no check for ivy (404): the app shows the check's error. */
    @Test
    public void aRefusedIdentityCheckShowsTheError() {
        runIdentityCheck();
        waitFor(() -> dialogShows(main.getString(ResourceIds.String.payment_error)));
    }

    private void runIdentityCheck() {
        String row = main.getString(ResourceIds.String.menu_refresh_list);
        click(waitForText(AccountMenuFragment.class, row), row);
        for (int tips = 0; tips < 2; tips++) {   // the check dialog, then its tips
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        shadowOf(main).receiveResult(started(com.lansara.hod.ui.account.DocumentCountryOfIssueActivity.class).intent, Activity.RESULT_OK,
                new Intent().putExtra("countryCode", "FR"));
        Intent sdk = started(com.ixsafen.android.sdk.capture.IxsafenCaptureActivity.class).intent;
        Activity capture = Robolectric.buildActivity(com.ixsafen.android.sdk.capture.IxsafenCaptureActivity.class, sdk).setup().get();
        shadowOf(main).receiveResult(sdk, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** The next activity the main screen starts for a result with this class (waiting for it). */
    private org.robolectric.shadows.ShadowActivity.IntentForResult started(Class<?> screen) {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] found = {null};
        waitFor(() -> {
            for (org.robolectric.shadows.ShadowActivity.IntentForResult n; found[0] == null && (n = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
                found[0] = n.intent.getComponent() != null && screen.getName().equals(n.intent.getComponent().getClassName()) ? n : null;
            }
            return found[0] != null;
        });
        return found[0];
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

    /** The PayPal tab asks the server for the provider page, the web view loads it, its "refused" link ends the screen unpaid. */
    @Test
    public void aRefusedPayPalSubscriptionAddsNoPaymentMethod() throws Exception {
        AddPaymentMethodActivity screen = openAddPaymentMethod("Visa 4242");
        ((ViewPager2) find(screen.getSupportFragmentManager().getFragments(), AddPaymentTabsFragment.class).getView()
                .findViewById(com.lansara.hod.R.id.pager)).setCurrentItem(1);
        waitFor(() -> find(screen.getSupportFragmentManager().getFragments(), AddPaymentFieldFragment.class) != null);
        View field = find(screen.getSupportFragmentManager().getFragments(), AddPaymentFieldFragment.class).getView();
        refuseOnProviderPage(screen, field, "My PayPal", PaypalWebFragment.class);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /** The SEPA tab posts the subscription parameters, the app's own result addresses among them, to the
     *  provider's page; its "refused" link ends the add screen with the refused result. */
    @Test
    public void aRefusedSepaSubscriptionEndsTheAddScreen() throws Exception {
        AddPaymentMethodActivity screen = openAddPaymentMethod("Visa 4242");
        ((ViewPager2) find(screen.getSupportFragmentManager().getFragments(), AddPaymentTabsFragment.class).getView()
                .findViewById(com.lansara.hod.R.id.pager)).setCurrentItem(2);
        waitFor(() -> find(screen.getSupportFragmentManager().getFragments(), AddSepaFragment.class) != null
                && find(screen.getSupportFragmentManager().getFragments(), AddSepaFragment.class).isResumed());
        View field = find(find(screen.getSupportFragmentManager().getFragments(), AddSepaFragment.class).getChildFragmentManager().getFragments(),
                AddPaymentFieldFragment.class).getView();
        refuseOnProviderPage(screen, field, "My account", SepaPaymentFragment.class);
        assertEquals(1, shadowOf(screen).getResultCode());
    }

    /** Robolectric's web view loads nothing: this one keeps the form the app posts, and fetches the page as a browser would. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        private volatile String url;
        private byte[] form;

        @Implementation
        protected void postUrl(String url, byte[] form) {
            this.form = form;
            this.url = url;
        }
    }

    /** The page the web view shows, once the app has posted its form. */
    public static String page(WebView web) throws IOException {
        PostingWebView posted = Shadow.extract(web);
        waitFor(() -> posted.url != null);
        HttpURLConnection http = (HttpURLConnection) new URL(posted.url).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(posted.form);
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The address of the link with this id on the page the web view shows. */
    public static String link(WebView web, String id) throws IOException {
        Matcher link = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page(web));
        assertTrue(link.find());
        return link.group(1).replace("&amp;", "&");
    }

    /** Names the method in the add screen's field, submits it, and follows the "refused" link of the provider's page
     *  that opens, until the add screen ends. */
    private static void refuseOnProviderPage(AddPaymentMethodActivity screen, View field, String name, Class<?> page)
            throws Exception {
        ((TextView) field.findViewById(com.lansara.hod.R.id.editText)).setText(name);
        field.findViewById(com.lansara.hod.R.id.editTextSubmitButton).performClick();
        waitFor(() -> find(screen.getSupportFragmentManager().getFragments(), page) != null
                && find(screen.getSupportFragmentManager().getFragments(), page).getView() != null);
        WebView web = find(screen.getSupportFragmentManager().getFragments(), page).getView().findViewById(com.lansara.hod.R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link(web, "failure"));
        waitFor(screen::isFinishing);
    }

    private AddPaymentMethodActivity openAddPaymentMethod(String card) {
        click(waitForText(AccountMenuFragment.class, main.getString(ResourceIds.String.payment_methods)),
                main.getString(ResourceIds.String.payment_methods));
        waitForText(PaymentMethodListFragment.class, card).findViewById(ResourceIds.Id.button).performClick();
        idle();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddPaymentMethodActivity.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(AddPaymentMethodActivity.class, add).setup().get();
    }

    /** The profile load a member's refresh runs, from the server. */
    private void reloadProfile() {
        boolean[] done = {false};
        main.sessionManager.syncAndLoadProfile(false, new ServiceCallback<Void>() {
            public void onResult(Void v) { done[0] = true; }
            public void onError(WebServiceException e) { throw new AssertionError(e); }
        });
        waitFor(() -> done[0]);
    }

    /** The texts shown under a view. */
    static String dump(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView && v.isShown() ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(dump(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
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
