/*
 * WebView fragment for Paybox card entry. When the view is created it posts the subscription
 * properties, plus three callback URLs, to the subscription page. The base
 * SubscriptionPaymentFragment then classifies the pages the gateway loads as success, refusal or
 * cancellation by those URL prefixes. The payment type it reports is PAYMENT_CARD.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.view.BookingView;

import com.lansara.hod.ws.xml.model.ModelBase;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class PayboxWebFragment extends SubscriptionPaymentFragment {

    protected static final String TAG = "a";

    /**
     * Each prefix is both sent to the gateway as a callback field and matched in the is*Url checks
     * below, so the two uses must stay in step.
     */
    protected static final String PBX_EFFECTUE_URL = "http://pbx_effectue";
    private static final String PBX_REFUSE_URL = "http://pbx_refuse";
    private static final String PBX_ANNULE_URL = "http://pbx_annule";

    @Override
    protected boolean isSuccessUrl(String url) {
        // A prefix match, so a callback carrying a query string still counts; null gives false.
        return url != null && url.startsWith(PBX_EFFECTUE_URL);
    }

    @Override
    protected boolean isFailureUrl(String url) {
        return url != null && url.startsWith(PBX_REFUSE_URL);
    }

    @Override
    protected boolean isCancelUrl(String url) {
        return url != null && url.startsWith(PBX_ANNULE_URL);
    }

    @Override
    protected ModelBase.PaymentType getPaymentMethodType() {
        return ModelBase.PaymentType.PAYMENT_CARD;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        super.setNoCacheMode();
        String url = getSubscriptionPageUrl();
        // Paybox takes the properties as form data, followed by the result callback URLs
        StringBuilder postParams = new StringBuilder();
        // Values are appended as they are, without URL encoding, and a null value becomes empty.
        // Every pair ends with '&', so the callback fields follow without an extra separator.
        // Example: A→1, B→null gives "A=1&B=&PBX_EFFECTUE=…".
        for (Map.Entry<String, String> prop : getProperties().entrySet()) {
            postParams.append(prop.getKey())
                    .append("=");
            if (prop.getValue() != null) {
                postParams.append(prop.getValue());
            }
            postParams.append("&");
        }
        postParams
                .append("PBX_EFFECTUE=").append(PBX_EFFECTUE_URL).append("&")
                .append("PBX_REFUSE=").append(PBX_REFUSE_URL).append("&")
                .append("PBX_ANNULE=").append(PBX_ANNULE_URL);
        // The charset is explicit here, so the body bytes do not depend on the platform default.
        byte[] postData = postParams.toString().getBytes(StandardCharsets.UTF_8);
        postData(url, postData);
        return view;
    }

    @Override
    protected boolean shouldUseChromeClient() {
        // Plain WebView without a chrome client, unlike PaypalWebFragment.
        return false;
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        final boolean isCallback = getActivity() instanceof BookingView;
        // The decision is left to the base class.
        return super.shouldOverrideUrl(url);
    }

    private void notifyZenonCallback(final String url, final BookingView parent) {
        HttpURLConnection urlConnection = null;
        try {
            final String callbackUrl = url.replace(PBX_EFFECTUE_URL + "/", "https://www.vendor.example/ZenonV2/payment/genericPayboxSystemMemberPaymentDone.do") + "&status=E";
            urlConnection = (HttpURLConnection) new URL(callbackUrl).openConnection();
            urlConnection.setRequestMethod("GET");
            Log.v(TAG, "Zenon Callback " + callbackUrl);
            urlConnection.connect();
            Log.v(TAG, "Zenon Callback return code " + urlConnection.getResponseCode());
            Log.v(TAG, "Zenon Callback return message " + urlConnection.getResponseMessage());
        } catch (final IOException e) {
            Log.e(TAG, "Zenon Callback problem", e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        parent.logRequestSent(pageLabel, getPaymentMethodType(), url, getProperties());
    }
}
