/*
 * Card-payment subscription page: it reports PAYMENT_CARD as its type, posts the subscription form
 * as soon as the view exists, and classifies loaded URLs, treating none of them as a failure.
 */
package com.lansara.hod.ui.common.addpayment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

public final class PaymentCardFragment extends SubscriptionPaymentFragment {
    @Override
    protected ModelBase.PaymentType getPaymentMethodType() {
        return ModelBase.PaymentType.PAYMENT_CARD;
    }

    @Override
    protected boolean isCancelUrl(final String url) {
        // For a path ending in /pay/canceled the last segment is canceled, so the URL matches; a
        // URL with no path segments gives null and does not match.
        final Uri uri = Uri.parse(url);
        final String lastPathSegment = uri.getLastPathSegment();
        return TextUtils.equals(lastPathSegment, "canceled");
    }

    @Override
    protected boolean isFailureUrl(String url) {
        return false;
    }

    @Override
    protected boolean isSuccessUrl(final String url) {
        // Success requires an exact, whole-string match with the override_custom_receipt_page
        // property.
        return TextUtils.equals(url, getProperties().get("override_custom_receipt_page"));
    }

    @Override
    protected boolean shouldUseChromeClient() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        postForm(getSubscriptionPageUrl(), getProperties());
        return view;
    }
}
