/*
 * SEPA version of the subscription web page. It recognises the outcome pages by a substring match
 * on three fixed marker URLs, uses a Chrome client, and posts the stored form properties to the
 * subscription page each time its view is created.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

public final class SepaPaymentFragment extends SubscriptionPaymentFragment {
    /**
     * Matching uses contains, so a loaded URL that has a marker anywhere in it, including with
     * extra path or query text, counts as that outcome.
     */
    public static final String SEPA_SUCCESS_URL = "http://sepa_success";
    public static final String SEPA_CANCEL_URL = "http://sepa_cancel";
    public static final String SEPA_FAILURE_URL = "http://sepa_failure";

    @Override
    protected ModelBase.PaymentType getPaymentMethodType() {
        // Passed to the host with the success report in the base class's shouldOverrideUrl.
        return ModelBase.PaymentType.SEPA;
    }

    @Override
    protected boolean isSuccessUrl(String url) {
        return url != null && url.contains(SEPA_SUCCESS_URL);
    }

    @Override
    protected boolean isCancelUrl(String url) {
        return url != null && url.contains(SEPA_CANCEL_URL);
    }

    @Override
    protected boolean isFailureUrl(String url) {
        return url != null && url.contains(SEPA_FAILURE_URL);
    }

    @Override
    protected boolean shouldUseChromeClient() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Posts the subscription parameters on every view creation, using the URL and properties
        // from the arguments or from saved state.
        postForm(getSubscriptionPageUrl(), getProperties());
        return view;
    }
}
