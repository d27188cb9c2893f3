/*
 * Web page for the PayPal subscription. It posts the properties to the subscription page and
 * classifies later pages by their path before any '?': a path ending in /Payment/SubscribeSucceed
 * counts as success and one ending in /Payment/SubscribeFailed as cancellation. isFailureUrl never
 * reports a failure. It uses a chrome client, unlike the Paybox page.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import java.util.regex.Pattern;

public final class PaypalWebFragment extends SubscriptionPaymentFragment {

    @Override
    protected boolean isSuccessUrl(String url) {
        if (url == null) {
            return false;
        }
        // Only the part before the first '?' is checked. Example:
        // "…/Payment/SubscribeSucceed?token=1" gives a base ending in the suffix, so true. A URL
        // made only of '?' characters splits into an empty array, hence the length check.
        final String[] urlSplit = Pattern.compile("\\?").split(url);
        if (urlSplit.length > 0) {
            final String base = urlSplit[0];
            if (base != null && base.endsWith("/Payment/SubscribeSucceed")) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean isFailureUrl(String url) {
        // A failed subscription arrives through isCancelUrl instead.
        return false;
    }

    @Override
    protected boolean isCancelUrl(String url) {
        if (url == null) {
            return false;
        }
        final String[] urlSplit = Pattern.compile("\\?").split(url);
        if (urlSplit.length > 0) {
            final String base = urlSplit[0];
            // The failed-subscription page is reported as a cancellation, not a failure.
            if (base != null && base.endsWith("/Payment/SubscribeFailed")) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean shouldUseChromeClient() {
        return true;
    }

    @Override
    protected ModelBase.PaymentType getPaymentMethodType() {
        return ModelBase.PaymentType.PAYPAL;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final String url = getSubscriptionPageUrl();
        // The subscription parameters are posted as form data, as for the card page.
        postForm(url, getProperties());
        return view;
    }
}
