/*
 * Base web-view fragment for a subscription payment page whose outcome shows up as a load of a
 * success, cancel or failure URL that subclasses recognise. The page URL, an ordered property map
 * and a label arrive in the arguments and are kept across recreation in saved state. When an
 * outcome URL loads, the web view is hidden and the URL is passed to shouldOverrideUrl, which
 * reports the outcome to the hosting BookingView. Load errors on other URLs pause tracking
 * instead.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ui.view.BookingView;

import com.lansara.hod.ui.common.webview.BaseWebViewFragment;
import com.lansara.hod.ui.common.webview.WebViewCallback;
import com.lansara.hod.ws.xml.model.ModelBase;

import java.util.LinkedHashMap;

public abstract class SubscriptionPaymentFragment extends BaseWebViewFragment implements WebViewCallback {
    private static final String LOG_TAG = "c";
    public static final String KEY_LABEL = "label";
    public static final String KEY_PROPERTIES = "properties";
    public static final String KEY_SUBSCRIPTION_PAGE_URL = "subscriptionPageUrl";
    private static final String KEY_FIRST_PAGE_LOADED = "firstPageLoaded";

    private String subscriptionPageUrl;
    private LinkedHashMap<String, String> pageProperties;
    protected String pageLabel;

    private boolean firstPageLoaded = false;

    /**
     * Returns false to the base class's state-saving switch; this class saves its own URL,
     * properties and label in onSaveInstanceState.
     */
    @Override
    protected boolean shouldSaveState() {
        return false;
    }

    protected LinkedHashMap<String, String> getProperties() {
        return pageProperties;
    }

    protected String getSubscriptionPageUrl() {
        return subscriptionPageUrl;
    }

    protected abstract ModelBase.PaymentType getPaymentMethodType();

    protected abstract boolean isSuccessUrl(String url);
    protected abstract boolean isCancelUrl(String url);
    protected abstract boolean isFailureUrl(String url);

    /**
     * Errors on the outcome URLs are not treated as failures here. Only other failing URLs are
     * logged and pause tracking, and only under a BookingView host.
     */
    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        super.onReceivedError(errorCode, description, failingUrl);
        if (failingUrl != null && !isCancelUrl(failingUrl) && !isFailureUrl(failingUrl) && !isSuccessUrl(failingUrl) &&
                getActivity() instanceof BookingView) {
            Log.e(LOG_TAG, "Failing URL : " + failingUrl + ", description : " + description + ", errorCode :" + errorCode);
            BookingView bookingView = (BookingView) getActivity();
            bookingView.onPauseTracking();
        }
    }

    @Override
    public void onLoadResource(String url) {
        // Handles an outcome URL as soon as the web view loads it as a resource: the page is
        // hidden and the navigation handling is reused, with its boolean result ignored.
        if (url != null && (isCancelUrl(url) || isFailureUrl(url) || isSuccessUrl(url))) {
            hideWebView();
            shouldOverrideUrl(url);
        }
    }

    @Override
    protected boolean isJavascriptEnabled() {
        return true;
    }

    /**
     * The arguments supply the first values, and saved state overwrites them when present, so
     * after recreation the values written by onSaveInstanceState win. The casts expect the stored
     * map to be a LinkedHashMap, which keeps the form properties in insertion order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            subscriptionPageUrl = arguments.getString(KEY_SUBSCRIPTION_PAGE_URL);
            pageProperties = (LinkedHashMap) arguments.getSerializable(KEY_PROPERTIES);
            pageLabel = arguments.getString(KEY_LABEL);
        }

        if (savedInstanceState != null) {
            subscriptionPageUrl = savedInstanceState.getString(KEY_SUBSCRIPTION_PAGE_URL);
            pageProperties = (LinkedHashMap) savedInstanceState.getSerializable(KEY_PROPERTIES);
            pageLabel = savedInstanceState.getString(KEY_LABEL);
            firstPageLoaded = savedInstanceState.getBoolean(KEY_FIRST_PAGE_LOADED);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(KEY_SUBSCRIPTION_PAGE_URL, subscriptionPageUrl);
        outState.putSerializable(KEY_PROPERTIES, pageProperties);
        outState.putString(KEY_LABEL, pageLabel);
        outState.putBoolean(KEY_FIRST_PAGE_LOADED, firstPageLoaded);
        super.onSaveInstanceState(outState);
    }

    /**
     * Checks cancel, then failure, then success, so a URL matching several markers is handled by
     * the first match. On success it shows progress and gives the host the label, the payment
     * type, the URL and the properties. A handled outcome returns true; any other URL, or a host
     * that is not a BookingView, goes to the base class.
     */
    @Override
    public boolean shouldOverrideUrl(String url) {
        if (getActivity() instanceof BookingView) {
            BookingView bookingView = (BookingView) getActivity();
            if (isCancelUrl(url)) {
                bookingView.trackScreen();
                return true;
            } else if (isFailureUrl(url)) {
                bookingView.onResumeTracking();
                return true;
            } else if (isSuccessUrl(url)) {
                showProgressBeforeBack();
                bookingView.logRequestSent(pageLabel, getPaymentMethodType(), url, pageProperties);
                return true;
            }
        }
        return super.shouldOverrideUrl(url);
    }
}
