/*
 * Login and sign-up screen for a booking flow. Booking context (pickup date, organization, car
 * park and its country code, tab to display, flags) is read from the launching intent, overridden
 * by saved state after recreation, and saved again in onSaveInstanceState. Email and password
 * login goes through LoginManager, and success returns RESULT_OK with the tab id. The next button
 * routes through bookAndJoin, the too-short pickup period, a "cz" terms dialog, or a driving-plan
 * fee lookup for local stores before RegistrationActivity is launched. Its result is passed back
 * to the caller and this activity finishes.
 */
package com.lansara.hod.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.webview.WebViewActivity;
import com.lansara.hod.ui.dialog.CancelConfirmDialog;
import com.lansara.hod.ui.dialog.ConfirmationMessageDialog;
import com.lansara.hod.ui.dialog.FeeDialog;
import com.lansara.hod.ui.dialog.WebViewDialog;
import com.lansara.hod.ui.registration.RegistrationActivity;
import com.lansara.hod.util.CountryUrls;
import com.lansara.hod.util.MerchantLists;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.ModelBase;

import dagger.hilt.android.AndroidEntryPoint;

import signup.DrivingPlan;
import signup.DrivingPlanParameter;

import ui.binding.ButtonsFormBinding;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

@AndroidEntryPoint
public class LoginActivity extends LoginActivityBase implements LoginManager.LoginListener {

    /**
     * These extra names double as the keys for saved instance state.
     */
    public static final String EXTRA_TOO_SHORT_PICKUP_PERIOD = "isTooShortPickupPeriod";

    public static final String EXTRA_ORGANIZATION_NAME = "organizationName";

    public static final String EXTRA_ORGANIZATION_TNC = "organizationTNC";

    public static final String EXTRA_ORGANIZATION_IS_BOOK_AND_JOIN = "organizationIsBookAndJoin";

    public static final String EXTRA_CAR_PARK_NAME = "carParkName";

    public static final String EXTRA_CAR_PARK_COUNTRY_CODE = "carParkCountryCode";

    public static final String EXTRA_PICKUP_DATE = "pickupDate";

    public static final String EXTRA_DIALOG_MESSAGE = "dialogMessage";

    public static final String EXTRA_CAUSE = "cause";

    public static final String EXTRA_TAB_TO_DISPLAY = "tabToDisplay";

    private static final String TAG = LoginActivity.class.getSimpleName();

    @Inject
    public LoginManager loginService;

    @Inject
    public PreferencesDataStore credentialAutofill;

    /**
     * Set by startRegistration, reset by startRegistrationWithFee, and added to the success result
     * only when true.
     */
    private boolean giveUpCurrentBooking;

    private boolean tooShortPickupPeriod;

    private Calendar pickupDate;

    private String organizationName, organizationTnc, carParkName, carParkCountryCode;

    /**
     * Stays 0 when the intent has no such extra; it is returned unchanged in both success results.
     */
    private @IdRes
    int tabToDisplay;

    private boolean bookAndJoin;

    private ButtonsFormBinding binding;

    /**
     * Registered while fields are initialised because registerForActivityResult must run before
     * the activity reaches the started state.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onRegistrationResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (this.getIntent() != null) {

            tooShortPickupPeriod = getIntent().getBooleanExtra(
                    EXTRA_TOO_SHORT_PICKUP_PERIOD, false);

            pickupDate = (Calendar) getIntent().getSerializableExtra(EXTRA_PICKUP_DATE);

            carParkCountryCode = getIntent().getStringExtra(EXTRA_CAR_PARK_COUNTRY_CODE);

            organizationName = getIntent().getStringExtra(EXTRA_ORGANIZATION_NAME);

            // Defaults to true, so only an explicit false sends the next button to the choice
            // dialog.
            bookAndJoin = getIntent().getBooleanExtra(EXTRA_ORGANIZATION_IS_BOOK_AND_JOIN, true);

            organizationTnc = getIntent().getStringExtra(EXTRA_ORGANIZATION_TNC);

            carParkName = getIntent().getStringExtra(EXTRA_CAR_PARK_NAME);

            tabToDisplay = getIntent().getIntExtra(EXTRA_TAB_TO_DISPLAY, 0);

            // The intent's message and error dialogs appear only on first creation, so recreation
            // does not show them again.
            if (savedInstanceState == null) {

                String message = getIntent().getStringExtra(EXTRA_DIALOG_MESSAGE);

                if (message != null) {

                    dialogManager.showTextMessage(LoginActivity.this, message);
                }

                WebServiceException cause = (WebServiceException) getIntent().
                        getSerializableExtra(EXTRA_CAUSE);

                if (cause != null) {

                    dialogManager.showError(LoginActivity.this, cause);
                }
            }
        }

        // Saved values replace the intent values. giveUpCurrentBooking comes only from here,
        // because the intent never carries it.
        if (savedInstanceState != null) {

            giveUpCurrentBooking = savedInstanceState.getBoolean(
                    "giveUpCurrentBooking", false);

            tooShortPickupPeriod = savedInstanceState.getBoolean(
                    EXTRA_TOO_SHORT_PICKUP_PERIOD, false);

            pickupDate = (Calendar) savedInstanceState.getSerializable(EXTRA_PICKUP_DATE);

            organizationName = savedInstanceState.getString(EXTRA_ORGANIZATION_NAME);

            bookAndJoin = savedInstanceState.getBoolean(EXTRA_ORGANIZATION_IS_BOOK_AND_JOIN, true);

            organizationTnc = savedInstanceState.getString(EXTRA_ORGANIZATION_TNC, null);

            carParkName = savedInstanceState.getString(EXTRA_CAR_PARK_NAME);

            carParkCountryCode = savedInstanceState.getString(EXTRA_CAR_PARK_COUNTRY_CODE);

            tabToDisplay = savedInstanceState.getInt(EXTRA_TAB_TO_DISPLAY, 0);
        }

        binding = ButtonsFormBinding.inflate(getLayoutInflater());

        LoginActivity activity = this;

        View root = binding.getRoot();

        setContentView(root);

        // The refresh layout serves only as a spinner driven by showLoadingState and
        // hideLoadingState, so its swipe gesture is turned off.
        binding.refreshLayout.setEnabled(false);

        credentialAutofill.populateLastUsedEmailAddress(this, binding.emailInput);

        // Any editor action tries to log in with both fields; the lambda ignores the action id and
        // key event.
        binding.emailInput.setOnEditorActionListener((v, keyId, event) -> activity.onEditorAction(v, keyId, event));
        binding.firstButton.setOnClickListener(this::onSubmitClick);
        binding.sectionBinding.nextButton.setOnClickListener(this::onNextClick);
        binding.secondButton.setOnClickListener(this::onRetrieveCredentialsClick);

        if (organizationName != null) {

            binding.sectionBinding.organizationLayout.setVisibility(View.VISIBLE);
        }
        else {

            binding.sectionBinding.organizationLayout.setVisibility(View.GONE);
        }

        // A "cz" code, matched without regard to case, swaps the terms button and description for
        // a notice; proceedToBooking treats the same code separately.
        if(carParkCountryCode != null && carParkCountryCode.equalsIgnoreCase("cz")) {
            binding.sectionBinding.termsButton.setVisibility(View.GONE);
            binding.sectionBinding.descriptionText.setVisibility(View.GONE);
            binding.sectionBinding.czNotice.setVisibility(View.VISIBLE);
        }

        binding.sectionBinding.termsButton.setOnClickListener(this::onTermsClick);

        String text = binding.sectionBinding.nextButton.getText().toString();

        // The description is formatted with the next button's current label.
        final String message = this.getResources().getString(ResourceIds.String.sign_up_description, text);

        binding.sectionBinding.descriptionText.setText(message);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        outState.putBoolean(
                "giveUpCurrentBooking",
                this.giveUpCurrentBooking);

        outState.putBoolean(EXTRA_TOO_SHORT_PICKUP_PERIOD, tooShortPickupPeriod);

        outState.putSerializable(EXTRA_PICKUP_DATE, pickupDate);

        outState.putString(EXTRA_ORGANIZATION_NAME, organizationName);

        outState.putString(EXTRA_CAR_PARK_NAME, carParkName);

        outState.putString(EXTRA_CAR_PARK_COUNTRY_CODE, carParkCountryCode);

        outState.putBoolean(EXTRA_ORGANIZATION_IS_BOOK_AND_JOIN, bookAndJoin);

        outState.putString(EXTRA_ORGANIZATION_TNC, organizationTnc);

        outState.putInt(EXTRA_TAB_TO_DISPLAY, tabToDisplay);

        super.onSaveInstanceState(outState);
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {

        return binding.footerBinding.toolbar;
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // The validation result is ignored here, and returning true marks the editor action as
        // handled even when the fields are empty.
        validateAndLogin(
                binding.passwordInput.getText().toString(),
                binding.emailInput.getText().toString());

        return true;
    }

    private void onSubmitClick(View v) {

        // The keyboard is hidden only when login actually started; after a validation failure it
        // stays open.
        if (validateAndLogin(binding.passwordInput.getText().toString(),
                binding.emailInput.getText().toString())) {

            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

            IBinder token = binding.passwordLayout.getWindowToken();

            imm.hideSoftInputFromWindow(token, 0);

            imm.hideSoftInputFromWindow(binding.emailLayout.getWindowToken(), 0);
        }
    }

    private void onNextClick(View v) {

        if (!bookAndJoin) {

        	showChoiceDialog();
        }
        else if(tooShortPickupPeriod) {
            this.showFeeDialog();
        }
        else {
            proceedToBooking(false);
        }
    }

    private void onRetrieveCredentialsClick(View v) {

        Intent intent = new Intent(LoginActivity.this, RetrieveCredentialsActivity.class);

        this.startActivity(intent);
    }

    private void onTermsClick(View v) {

       openTermsAndConditions();
    }

    /**
     * Returns false with a required-fields message when either value is null or empty.
     * Whitespace-only input counts as filled. Otherwise it shows loading and starts login, and the
     * outcome arrives through onLoginSuccess or onLoginError.
     */
    public boolean validateAndLogin(String password, String email) {

        if (password == null || password.equals("") || email == null || email.equals("")) {

            String emailLabel = getString(ResourceIds.String.email_label);

            String passwordLabel = getString(ResourceIds.String.password_label);

            String message = getString(ResourceIds.String.required_fields_message, emailLabel, passwordLabel);

            dialogManager.showTextMessage(LoginActivity.this, message);

            return false;
        }

        showLoadingOnUiThread();

        loginService.login(email, password, LoginActivity.this, LoginActivity.this);

        return true;
    }

    @Override
    public void onLoginError(WebServiceException cause) {

        // Re-enables the form before the error dialog appears.
        this.hideLoadingOnUiThread();

        dialogManager.showError(LoginActivity.this, cause);
    }

    @Override
    public void onLoginSuccess() {

        analyticsTracker.trackLogin();

        Intent returnIntent = new Intent();

        Bundle extras = new Bundle();

        // The caller receives the same tab id it passed in.
        extras.putInt(EXTRA_TAB_TO_DISPLAY, this.tabToDisplay);

        returnIntent.putExtras(extras);

        setResult(Activity.RESULT_OK, returnIntent);

        finish();
    }

    public void openTermsAndConditions() {

        // An organization terms URL wins over the country one, and an empty string counts as
        // missing. With neither available, an IllegalStateException goes to showException.
        if (organizationTnc != null && !organizationTnc.isEmpty()) {

            openWebView(
                    ResourceIds.String.terms_and_conditions,
                    organizationTnc,
                    false,
                    false,
                    true,
                    "Terms And Conditions");
        }
        else if (carParkCountryCode != null && CountryUrls.getTermsUrl(carParkCountryCode) != null){

            openWebView(
                    ResourceIds.String.terms_and_conditions,
                    CountryUrls.getTermsUrl(carParkCountryCode),
                    false,
                    false,
                    true,
                    "Terms And Conditions");
        }
        else {

            showException(new IllegalStateException("Could not find proper organization"));
        }
    }

    public void onTncLoadError() {

        dialogManager.showError(LoginActivity.this, new Exception("TNC Accept load error"));
    }

    public void onTncAccepted(boolean accepted) {

        startRegistration(accepted);
    }

    public void proceedToBooking(boolean giveUpCurrentBooking) {

        // "cz" car parks show the terms in a dialog before registering
        if (carParkCountryCode != null && carParkCountryCode.equalsIgnoreCase("cz")) {
            // Uses the same priority as openTermsAndConditions. When neither source gives a
            // non-empty URL, nothing happens: no dialog appears and registration does not start.
            String url = null;
            if (organizationTnc != null && !organizationTnc.isEmpty()) {

                url = organizationTnc;
            } else if (CountryUrls.getTermsUrl(carParkCountryCode) != null) {

                url = CountryUrls.getTermsUrl(carParkCountryCode);
            }

            if (url != null && !url.isEmpty()) {
                Bundle args = new Bundle();
                args.putString("url", url);
                args.putBoolean("giveUpCurrentBooking", giveUpCurrentBooking);

                // The dialog receives the URL and the giveUpCurrentBooking flag under the keys
                // "url" and "giveUpCurrentBooking".
                dialogManager.showDialogWithArguments(LoginActivity.this, WebViewDialog.class, args);
            }
        }
        else if (MerchantLists.isLocalStore(organizationName)) {

            // For local-store organizations, the driving plans are fetched first to decide whether
            // a fee must be confirmed.
            showLoadingOnUiThread();

            loginService.listDrivingPlans(organizationName, new ServiceCallback<ArrayList<DrivingPlan>>() {

                @Override
                public void onError(WebServiceException cause) {

                    hideLoadingOnUiThread();

                    dialogManager.showError(LoginActivity.this, cause);
                }

                @Override
                public void onResult(ArrayList<DrivingPlan> result) {

                    hideLoadingOnUiThread();

                    // Only the first plan whose isDefault is TRUE counts, and a null isDefault is
                    // skipped rather than unboxed. The fee stays 0 for a null list or when there
                    // is no default plan.
                    float fee = 0;

                    if (result != null) {

                        for (DrivingPlan drivingPlan : result) {

                            if ((drivingPlan.getIsDefault() != null) && drivingPlan.getIsDefault()) {

                                fee = resolveFee(drivingPlan);

                                break;
                            }
                        }
                    }

                    // Example: a default plan with an annual fee parameter of "49.99" gives fee
                    // 49.99, so FeeDialog receives it under "fee". A result of 0 goes straight to
                    // startRegistration.
                    if (fee > 0) {

                        Bundle extras = new Bundle();

                        extras.putFloat("fee", fee);

                        dialogManager.showDialogWithArguments(LoginActivity.this, FeeDialog.class, extras);
                    }
                    else {

                        startRegistration(giveUpCurrentBooking);
                    }
                }
            });
        }
        else {

            startRegistration(giveUpCurrentBooking);
        }
    }

    public void showChoiceDialog() {

        dialogManager.showDialog(LoginActivity.this, CancelConfirmDialog.class);
    }

    /**
     * Like startRegistration, but it also passes the fee string under "organizationFee" and forces
     * giveUpCurrentBooking to false.
     */
    public void startRegistrationWithFee(String fee) {

        giveUpCurrentBooking = false;

        Bundle extras = new Bundle();

        extras.putSerializable(EXTRA_PICKUP_DATE, pickupDate);

        extras.putString(EXTRA_ORGANIZATION_NAME, organizationName);

        extras.putString(EXTRA_CAR_PARK_NAME, carParkName);

        extras.putString("organizationFee", fee);

        Intent intent = new Intent(this, RegistrationActivity.class);

        intent.putExtras(extras);

        resultLauncher.launch(intent);
    }

    /**
     * May be called from any thread, because the view changes are posted to the UI thread.
     */
    public void showLoadingOnUiThread() {

        LoginActivity activity = this;

        this.runOnUiThread(() -> activity.showLoadingState());
    }

    private float resolveFee(DrivingPlan drivingPlan) {

        // The annual fee parameter is preferred. If it is not positive (missing, zero, negative or
        // unparseable), registrationFee is used even when it is zero, and otherwise the result is
        // 0. Example: annual fee "0" with registrationFee 25 gives 25.
        float fee = feeOfType(drivingPlan, ModelBase.PlanFeeType.ANNUAL_FEE);

        if (fee > 0.0f) {

            return fee;
        }

        if (drivingPlan != null && drivingPlan.getRegistrationFee() != null) {

            return drivingPlan.getRegistrationFee();
        }

        return fee;
    }

    private float feeOfType(DrivingPlan drivingPlan, ModelBase.PlanFeeType feeType) {

        if (drivingPlan == null) {

            return 0.0f;
        }

        try {

            // The first parameter whose name matches feeType decides the result. A non-numeric
            // value is logged and gives 0 without checking later parameters.
            for (DrivingPlanParameter parameter : drivingPlan.getParameters()) {

                if (parameter.getName() == feeType) {

                    String value = parameter.getValue();

                    return Float.parseFloat(value);
                }
            }
        } catch (NumberFormatException exception) {

            Log.e(TAG, "Parsing error", exception);
        }

        return 0.0f;
    }

    public void showFeeDialog() {

        dialogManager.showDialog(LoginActivity.this, ConfirmationMessageDialog.class);
    }

    public void startRegistration(boolean giveUpCurrentBooking) {

        // Stored so that onRegistrationResult can report the flag once registration succeeds.
        this.giveUpCurrentBooking = giveUpCurrentBooking;

        Bundle extras = new Bundle();

        extras.putSerializable(EXTRA_PICKUP_DATE, pickupDate);

        extras.putString(EXTRA_ORGANIZATION_NAME, organizationName);

        extras.putString(EXTRA_CAR_PARK_NAME, carParkName);

        Intent intent = new Intent(this, RegistrationActivity.class);

        intent.putExtras(extras);

        resultLauncher.launch(intent);
    }

    private void openWebView(int titleId, String url, boolean javaScript, boolean viewPort, boolean disableLinks, String analyticsName) {

        // Starts WebViewActivity with the title id, URL, three boolean flags and analytics name as
        // extras under fixed keys.
        Intent webViewIntent = new Intent(LoginActivity.this, WebViewActivity.class);

        Bundle extras = new Bundle();

        extras.putInt("title", titleId);

        extras.putString("url", url);

        extras.putBoolean("enableJavascript", javaScript);

        extras.putBoolean("useWideViewPort", viewPort);

        extras.putBoolean("disableLinks", disableLinks);

        extras.putString("analyticsName", analyticsName);

        webViewIntent.putExtras(extras);

        startActivity(webViewIntent);
    }

    private void onRegistrationResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {

            Intent returnIntent = new Intent();

            Bundle extras = new Bundle();

            // The key is added only when the flag is true, so when it is false the caller finds it
            // absent rather than false.
            if (giveUpCurrentBooking) {

                extras.putBoolean("giveUpCurrentBooking", true);
            }

            extras.putInt(EXTRA_TAB_TO_DISPLAY, this.tabToDisplay);

            returnIntent.putExtras(extras);

            setResult(Activity.RESULT_OK, returnIntent);
        }
        else {

            // Any other code, such as RESULT_CANCELED, is passed on without extras; in both
            // branches this activity then finishes.
            this.setResult(result.getResultCode());
        }

        finish();
    }

    public void cancelAndFinish() {

        this.setResult(Activity.RESULT_CANCELED);

        finish();
    }

    public void hideLoadingOnUiThread() {

        LoginActivity activity = this;

        this.runOnUiThread(() -> activity.hideLoadingState());
    }

    /**
     * The spinner shows while all four buttons are disabled, so no second login or sign-up can
     * start mid-request; hideLoadingState re-enables exactly these four.
     */
    private void showLoadingState() {

        binding.refreshLayout.setRefreshing(true);

        binding.firstButton.setEnabled(false);

        binding.secondButton.setEnabled(false);

        binding.sectionBinding.nextButton.setEnabled(false);

        binding.sectionBinding.termsButton.setEnabled(false);
    }

    private void hideLoadingState() {

        binding.refreshLayout.setRefreshing(false);

        binding.firstButton.setEnabled(true);

        binding.secondButton.setEnabled(true);

        binding.sectionBinding.nextButton.setEnabled(true);

        binding.sectionBinding.termsButton.setEnabled(true);
    }

    @Override
    public String getScreenName() {

        return "Login/Sign Up Page";
    }
}
