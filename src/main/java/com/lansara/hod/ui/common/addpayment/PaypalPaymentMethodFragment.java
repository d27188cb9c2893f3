/*
 * Tab for PayPal. When the payment URL is ready it passes it to the host's showToast, which
 * AddPaymentMethodActivity turns into the start of PayPal authorisation. showSubscriptionPage
 * pushes a PaypalWebFragment holding the label, URL and properties, and Up navigation is offered
 * to that web fragment first.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.ui.view.BookingView;

import java.util.LinkedHashMap;

public final class PaypalPaymentMethodFragment extends PaymentMethodFragment {

    @Override
    protected void onPaymentUrlReady(final String subscriptionPageUrl) {
        // The host is checked against the concrete activity class before the BookingView cast;
        // under any other host the URL is dropped.
        if (getActivity() instanceof AddPaymentMethodActivity) {
            ((BookingView) getActivity()).showToast(subscriptionPageUrl);
        }
    }

    public void showSubscriptionPage(final String paymentCardLabel, final String url, final LinkedHashMap<String, String> paramList) {
        // Same argument keys that AddPaymentMethodActivity.logAnalytics uses for
        // PaymentCardFragment.
        Bundle args = new Bundle();
        args.putSerializable("properties", paramList);
        args.putString("subscriptionPageUrl", url);
        args.putString("label", paymentCardLabel);
        PaypalWebFragment webViewFragment = new PaypalWebFragment();
        webViewFragment.setArguments(args);
        pushFragment(webViewFragment);
    }

    @Override
    public String getTitle() {
        return "Payment Methods: Add Paypal";
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        // The web child may consume Up itself; otherwise the default handling runs.
        final PaypalWebFragment fragment = findChildFragment(PaypalWebFragment.class);
        if (fragment != null) {
            if (fragment.onMenuItemSelected(item)) {
                return true;
            }
        }
        return super.onMenuItemSelected(item);
    }
}
