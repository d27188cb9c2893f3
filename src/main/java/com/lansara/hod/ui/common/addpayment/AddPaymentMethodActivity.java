/*
 * Hosts the add-payment-method flow. On resume it shows a loading fragment while login sync runs;
 * otherwise it picks a tabs fragment, a Cybersource form or a Paybox form from the payment
 * manager's reservation and country checks. The BookingView and AnalyticsSink callbacks are how
 * those fragments and the payment manager report back, and several of them close the activity with
 * a specific result code. For a 3DS challenge it stores the pending card label, type, URL and
 * params, launches Cybersource3DSWebViewActivity, and on RESULT_OK asks the payment manager to
 * retry that card. The pending fields are kept across recreation through the saved-instance
 * bundle.
 */
package com.lansara.hod.ui.common.addpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import app.ui.view.AnalyticsSink;
import app.ui.view.BookingView;
import signup.PaymentProviderSubscriptionParams;
import signup.PaymentProviderSubscriptionProperty;

import com.lansara.hod.business.AddCardManager;
import com.lansara.hod.business.PaymentManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.service.xml.async.HttpFormClient;
import com.lansara.hod.ui.common.LoadingFragment;
import com.lansara.hod.ui.dialog.MonthYearPickerDialog;
import com.lansara.hod.util.PaymentDataChecks;
import com.lansara.hod.ws.http.HttpService;
import com.lansara.hod.ws.xml.model.ModelBase;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class AddPaymentMethodActivity extends HiltAddPaymentActivity implements
    BookingView, AnalyticsSink {
    /**
     * Intent extra and tabs-fragment argument key; when true, a guaranteed but unverified
     * reservation no longer gets the tabs fragment, so the country check decides instead.
     */
    public static final String DISABLE_SEPA_KEY = "disableSEPA";
    /**
     * Saved-instance keys for the pending 3DS attempt; onSaveInstanceState writes them and
     * onCreate reads them back, so both must use these same constants.
     */
    private final String PENDING_CARD_LABEL_KEY = "PENDING_3DS_CARD_LABEL";
    private final String PENDING_PAYMENT_METHOD_KEY = "PENDING_3DS_PAYMENT_METHOD";
    private final String PENDING_PARAMS_KEY = "PENDING_3DS_PARAMS";
    private final String PENDING_URI_KEY = "PENDING_3DS_URI";
    /**
     * Key under which logRequest returns the card label to the caller along with RESULT_OK.
     */
    public static final String CARD_LABEL_KEY = "cardLabel";
    private boolean disableSepa;

    @Inject
    PaymentManager paymentBusiness;
    @Inject
    ReservationViewModel settingsBusiness;
    @Inject
    public HttpService paymentWebService;
    /**
     * Built in onCreate from the injected HTTP service, so it is null before that; onDestroy
     * checks for this.
     */
    private AddCardManager addCardManager;
    /**
     * Pending 3DS state set by logScreenView just before the web view is launched;
     * savePendingPayment later reads the label and type, while the URI and params are only saved
     * and restored.
     */
    private String pendingCardLabel;
    private ModelBase.PaymentType pendingPaymentMethod;
    private HashMap<String, String> pendingParams;
    private String pendingUri;

    public AddPaymentMethodActivity() {
        // Registration happens in the constructor because the Activity Result API needs it done
        // before the activity is started; results go to dispatchActivityResult. The final field
        // declared below is assigned here.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> dispatchActivityResult(result));
    }

    private final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Clears the busy state on each of the three form fragments that is attached and skips the
     * absent ones, so it works whichever form is showing; it is reached through onDestroyUi on the
     * UI thread.
     */
    private void hideLoadingIndicators() {
        final AddPaymentTabsFragment tabsFragment = findFragmentByClass(getSupportFragmentManager(), AddPaymentTabsFragment.class);
        if (tabsFragment != null) {
            tabsFragment.setFormBusy(false);
        }

        final AddPayboxFragment addPayboxFragment = findSupportFragment(AddPayboxFragment.class);
        if (addPayboxFragment != null) {
            addPayboxFragment.setProgressVisible(false);
        }

        final CybersourceFragment cybersourceFragment = findSupportFragment(CybersourceFragment.class);
        if (cybersourceFragment != null) {
            cybersourceFragment.setLoading(false);
        }
    }

    /**
     * Counterpart of hideLoadingIndicators, reached through onInit.
     */
    private void showLoadingIndicators() {
        final AddPaymentTabsFragment tabsFragment = findFragmentByClass(getSupportFragmentManager(), AddPaymentTabsFragment.class);
        if (tabsFragment != null) {
            tabsFragment.setFormBusy(true);
        }

        final AddPayboxFragment addPayboxFragment = findSupportFragment(AddPayboxFragment.class);
        if (addPayboxFragment != null) {
            addPayboxFragment.setProgressVisible(true);
        }

        final CybersourceFragment cybersourceFragment = findSupportFragment(CybersourceFragment.class);
        if (cybersourceFragment != null) {
            cybersourceFragment.setLoading(true);
        }
    }

    private void savePendingPayment() {
        // Uses the label and type stored by logScreenView, or the ones restored in onCreate if the
        // activity was recreated in between.
        paymentBusiness.retryCardPayment(pendingCardLabel, pendingPaymentMethod);
    }

    @Override
    public void handleActivityResult(int requestCode, Intent data) {
        //Nothing to do here so nothing is done here
    }

    @Override
    public boolean isLoading() {
        // Same country check that sends showPaymentFragment to the Cybersource form.
        return paymentBusiness.isCountryOutsideSpecialList(getResources());
    }

    /**
     * Tabs when the reservation is verified, or guaranteed with SEPA allowed; otherwise
     * Cybersource for countries outside the special list and Paybox for the rest. Example:
     * guaranteed, not verified, disableSepa true gives showPaymentOptions false, so the country
     * check decides.
     */
    public void showPaymentFragment() {
        boolean showPaymentOptions = paymentBusiness.isReservationGuaranteed() && !disableSepa;
        if (paymentBusiness.isReservationVerified() || showPaymentOptions) {
            AddPaymentTabsFragment addPaymentTabsFragment = new AddPaymentTabsFragment();
            Bundle args = new Bundle();
            args.putBoolean(DISABLE_SEPA_KEY,disableSepa);
            addPaymentTabsFragment.setArguments(args);
            showFragmentIfAbsent(addPaymentTabsFragment);
        } else {
            if (paymentBusiness.isCountryOutsideSpecialList(getResources())) {
                showFragmentIfAbsent(CybersourceFragment.newInstance(paymentBusiness.getWorkflowType()));
            } else {
                showFragmentIfAbsent(new AddPayboxFragment());
            }
        }
    }

    private void showInitialFragment() {
        showFragmentIfAbsent(new LoadingFragment());
    }

    @Override
    public void setTitle(String title) {
        // The string is passed to the payment manager to start SEPA authorisation; no title is set
        // here.
        paymentBusiness.startSepaAuthorisation(title);
    }

    @Override
    public void clearErrors() {
        // Opens the month/year picker through the dialog manager.
        dialogManager.showDialog(this, MonthYearPickerDialog.class);
    }

    @Override
    public boolean hasResults() {
        return settingsBusiness.isSupportedCountry();
    }

    @Override
    public String getSubtitle() {
        return paymentBusiness.getBlockReason();
    }

    @Override
    public void logRequest(String label, ModelBase.PaymentType paymentMethodType) {
        // Records the add-payment analytics event, then returns the label under CARD_LABEL_KEY
        // with RESULT_OK and closes.
        analyticsTracker.trackAddPaymentInfo(paymentMethodType);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CARD_LABEL_KEY, label);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finishWithTransition();
    }

    @Override
    public void trackScreen() {
        // Closes with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finishWithTransition();
    }

    @Override
    public String getScreenName() {
        return "Payment Methods: Add";
    }

    @Override
    public void onResumeTracking() {
        // Result code 1 is also what onCreate sets for a logged-out user; callers tell outcomes
        // apart by these raw codes (1 to 5 across this class), so they must stay distinct.
        setResult(1);
        finishWithTransition();
    }

    @Override
    public void logAnalytics(String label, String subscriptionPageUrl, LinkedHashMap<String, String> properties) {
        // Clears the busy indicators, then replaces the form with a PaymentCardFragment whose
        // arguments carry the label, page URL and properties.
        onDestroyUi();
        Bundle args = new Bundle();
        args.putSerializable("properties", properties);
        args.putString("subscriptionPageUrl", subscriptionPageUrl);
        args.putString("label", label);
        PaymentCardFragment webViewFragment = new PaymentCardFragment();
        webViewFragment.setArguments(args);
        showFragmentWithAnimation(webViewFragment);
    }

    @Override
    public void dismissLoading() {
        // Once loading ends, a logged-out user gets RESULT_CANCELED and the activity closes; a
        // logged-in user gets the form chosen by showPaymentFragment.
        super.dismissLoading();
        if (!settingsBusiness.isLoggedIn()) {
            setResult(RESULT_CANCELED);
            finishWithTransition();
        } else {
            showPaymentFragment();
        }
    }

    @Override
    public boolean isValid() {
        return settingsBusiness.isRegionSupported();
    }

    @Override
    public void showToast(String message) {
        // PaypalPaymentMethodFragment calls this with the subscription page URL, which is passed
        // on to start PayPal authorisation.
        paymentBusiness.startPayPalAuthorisation(message);
    }

    @Override
    public void bookVehicle(String label, PaymentProviderSubscriptionParams params, String userFirstName, String userLastName, String userEmailAddress, String userPhoneNumber,String locationId) {
        // The insertion-ordered map keeps the provider's parameter order for posting; a repeated
        // name keeps its first position but takes the last value.
        final LinkedHashMap<String, String> paramList = new LinkedHashMap<>();
        String url = params.getSubscriptionPageUrl();

        for (PaymentProviderSubscriptionProperty param : params.getSubscriptionParameters()) {
            paramList.put(param.getName(), param.getValue());
        }

        // Cybersource merchants go through AddCardManager with the workflow type. Other merchants
        // get the Paybox page, in the standalone Paybox fragment if it is attached and otherwise
        // in the tabs fragment's children. That second branch requires the tabs fragment to be
        // attached, because its lookup result is used without a null check.
        if (PaymentDataChecks.isCbsMerchant(paramList)) {
            addCardManager.addCard(label, url, paramList, userFirstName, userLastName, userEmailAddress, userPhoneNumber, locationId, paymentBusiness.getWorkflowType());
        } else {
            final AddPayboxFragment addPayboxFragment = findSupportFragment(AddPayboxFragment.class);
            if (addPayboxFragment != null) {
                addPayboxFragment.showPayboxPage(label, url, paramList);
            } else {
                findSupportFragment(AddPaymentTabsFragment.class).showPayboxPageInChildren(label, url, paramList);
            }
        }
    }

    @Override
    public void searchVehicles(String pickupLocation, String pickupDate, String pickupTime24Hour, String returnLocation, String returnDate, String returnTime, String isAirport, String countryCode, String membershipNumber, String promoCode, String rateCategory, String userFirstName, String userLastName, String userEmailAddress, String userPhoneNumber, Integer animationType, Integer animationDuration2) {
        // Forwards everything in order, adding null for the one argument that has no value here,
        // between email and phone.
        paymentBusiness.startBookingWithDetails(pickupLocation, pickupDate, pickupTime24Hour, returnLocation, returnDate, returnTime, isAirport, countryCode, membershipNumber, promoCode, rateCategory, userFirstName, userLastName, userEmailAddress, null, userPhoneNumber, animationType, animationDuration2);
    }

    @Override
    public void showRange(String extraScreenName, Integer animationPageRange, Integer animationPageRangeInverse) {
        paymentBusiness.bookForMember(extraScreenName, animationPageRange, animationPageRangeInverse);

    }

    @Override
    public void saveSearch(String pickupLocation, String pickupDate, String pickupTime24Hour, String returnLocation, String returnDate, String returnTime, Integer animationType, Integer animationDuration2) {
        paymentBusiness.startBookingForMember(pickupLocation, pickupDate, pickupTime24Hour, returnLocation, returnDate, returnTime, animationType, animationDuration2);
    }

    @Override
    public void logEvent(String extraScreenName, String animationName, LinkedHashMap<String, String> animationProperties) {
        // Only the tabs fragment can show the receipt page; when it is absent the call does
        // nothing.
        AddPaymentTabsFragment addPaymentTabsFragment = findSupportFragment(AddPaymentTabsFragment.class);
        if (addPaymentTabsFragment != null) {
            addPaymentTabsFragment.showReceiptPageInChildren(extraScreenName, animationName, animationProperties);
        }
    }

    @Override
    public void sendEvent(String label, String url, LinkedHashMap<String, String> properties) {
        // Same rule as logEvent, but for the card page.
        AddPaymentTabsFragment addPaymentTabsFragment = findSupportFragment(AddPaymentTabsFragment.class);
        if (addPaymentTabsFragment != null) {
            addPaymentTabsFragment.showCardPageInChildren(label, url, properties);
        }
    }

    @Override
    public void onRetry() {
        // Result code 2; flushEvents uses 3, onPauseTracking 4 and onCreate2 5.
        setResult(2);
        finishWithTransition();
    }

    @Override
    public void flushEvents() {
        setResult(3);
        finishWithTransition();
    }

    @Override
    public void onCreate2() {
        setResult(5);
        finishWithTransition();
    }

    @Override
    public void setScrollPosition(int currentPage, int totalPage) {
        // Passes the two values to the Cybersource expiry field and to the tabs fragment's
        // children; either one may be absent.
        CybersourceFragment cybersourceFragment = findSupportFragment(CybersourceFragment.class);
        if (cybersourceFragment != null) {
            cybersourceFragment.setExpirationDate(currentPage, totalPage);
        }

        AddPaymentTabsFragment paymentTabsFragment = findFragmentByClass(getSupportFragmentManager(), AddPaymentTabsFragment.class);
        if(paymentTabsFragment != null) {
            paymentTabsFragment.notifyChildrenPageChanged(currentPage, totalPage);
        }
    }

    @Override
    public void logRequestSent(String paymentCardLabel, ModelBase.PaymentType paymentMethodType, String paymentCardName, final LinkedHashMap<String, String> params) {
        // Turns the busy indicators on before handing the callback to the payment manager; they
        // stay on until something calls onDestroyUi.
        onInit();
        paymentBusiness.handleCallback(paymentCardLabel, paymentMethodType, paymentCardName, params);
    }

    @Override
    public void onPauseTracking() {
        setResult(4);
        finishWithTransition();
    }

    @Override
    public void onStart() {
        super.onStart();
        // FLAG_SECURE blocks screenshots and keeps the card form out of the recent-apps preview
        // while visible; onStop clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish only requests closing, so onCreate carries on and the setup below still runs for
        // a logged-out user.
        if (!settingsBusiness.isLoggedIn()) {
            setResult(1);
            finishWithTransition();
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            disableSepa = getIntent().getExtras().getBoolean(DISABLE_SEPA_KEY, false);
        }

        HttpFormClient formClient = new HttpFormClient(paymentWebService);
        addCardManager = new AddCardManager(this, formClient);
        // From here on the payment manager's callbacks reach this activity.
        paymentBusiness.setView(this);

        // Restores the pending 3DS attempt so that a RESULT_OK arriving after recreation still
        // retries the right card.
        if (savedInstanceState != null) {
            pendingCardLabel = savedInstanceState.getString(PENDING_CARD_LABEL_KEY);
            pendingPaymentMethod = (ModelBase.PaymentType) savedInstanceState.getSerializable(PENDING_PAYMENT_METHOD_KEY);
            pendingParams = (HashMap<String, String>) savedInstanceState.getSerializable(PENDING_PARAMS_KEY);
            pendingUri = savedInstanceState.getString(PENDING_URI_KEY);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops AddCardManager's work when the activity is destroyed; it is null if onCreate did
        // not get this far.
        if (addCardManager != null) {
            addCardManager.cancel();
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        // Up navigation is offered to the tabs, Paybox and card fragments in that order; the first
        // that consumes it wins, otherwise the default handling runs.
        if (item.getItemId() == android.R.id.home) {
            final AddPaymentTabsFragment addPaymentTabsFragment = findFragmentByClass(getSupportFragmentManager(), AddPaymentTabsFragment.class);
            final AddPayboxFragment addPayboxFragment = findFragmentByClass(getSupportFragmentManager(), AddPayboxFragment.class);
            final PaymentCardFragment paymentCardFragment = findFragmentByClass(getSupportFragmentManager(), PaymentCardFragment.class);
            if (addPaymentTabsFragment != null && addPaymentTabsFragment.onMenuItemSelected(item)) {
                return true;
            }
            if (addPayboxFragment != null && addPayboxFragment.onMenuItemSelected(item)) {
                return true;
            }
            if (paymentCardFragment != null && paymentCardFragment.onMenuItemSelected(item)) {
                return true;
            }
        }
        return super.onMenuItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume repeats the form choice; while login sync is running only the loading
        // fragment is shown.
        if (!isLoginSyncing()) {
            showPaymentFragment();
        } else {
            showInitialFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PENDING_CARD_LABEL_KEY, pendingCardLabel);
        outState.putSerializable(PENDING_PAYMENT_METHOD_KEY, pendingPaymentMethod);
        outState.putSerializable(PENDING_PARAMS_KEY, pendingParams);
        outState.putString(PENDING_URI_KEY, pendingUri);
    }

    @Override
    public void logScreenView(String label, ModelBase.PaymentType paymentMethodType, String uri, HashMap<String, String> params) {
        // The attempt is stored before launching so that it can be retried on RESULT_OK and saved
        // if the activity is recreated while the 3DS page is open.
        pendingCardLabel = label;
        pendingPaymentMethod = paymentMethodType;
        pendingUri = uri;
        pendingParams = params;

        Intent intent = new Intent(this, Cybersource3DSWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Cybersource3DSWebViewActivity.EXTRA_URL, uri);
        bundle.putSerializable(Cybersource3DSWebViewActivity.EXTRA_CONTENT, params);
        intent.putExtras(bundle);
        // The indicators are hidden while the 3DS screen is in front.
        onDestroyUi();
        resultLauncher.launch(intent);
    }

    @Override
    public void onInit() {
        // runOnUiThread lets background callbacks toggle the indicators; called on the UI thread,
        // it runs at once.
        runOnUiThread(this::showLoadingIndicators);
    }

    @Override
    public void onDestroyUi() {
        runOnUiThread(this::hideLoadingIndicators);
    }

    private void dispatchActivityResult(ActivityResult result) {
        // Only RESULT_OK shows the indicators and retries; any other code, such as the user
        // backing out, leaves the pending state and indicators as they were.
        if (result.getResultCode() == RESULT_OK) {
            onInit();
            savePendingPayment();
        }
    }
}
