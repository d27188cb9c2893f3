/*
 * Shows a 3DS challenge page in a WebView. onCreate reads the gateway URL and a map of form fields
 * from the intent and posts them URL-encoded. It then watches every request the page makes, and
 * once one starts with CybersourceFragment.CARD_AUTHORISED_URL the activity finishes with
 * RESULT_OK. AddPaymentMethodActivity treats that result as the signal to retry the pending card;
 * leaving any other way keeps the default result.
 */
package com.lansara.hod.ui.common.addpayment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lansara.hod.ui.common.AbstractHODActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import ui.binding.WebViewLayoutBinding;

public class Cybersource3DSWebViewActivity extends AbstractHODActivity {
    /**
     * Extra keys shared with AddPaymentMethodActivity.logScreenView, which fills both.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_CONTENT = "content";
    private WebViewLayoutBinding binding;

    @Override
    public String getScreenName() {
        return "Payment Methods: 3DS";
    }

    @NonNull
    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar.toolbar;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before getToolbar can be used.
        binding = WebViewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.setWebViewClient(new AdvancedWebViewClient(this));
        // The challenge pages need JavaScript to run.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        final String url = getIntent().getStringExtra(EXTRA_URL);
        final HashMap<String, String> formContents = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_CONTENT);

        // Without form contents nothing is posted and the page stays blank.
        if (formContents != null) {
            postToPaymentGateway(url, formContents);
        }
    }

    /**
     * Builds a form-encoded body: values are URL-encoded as UTF-8, keys are not, and a null value
     * becomes empty. Example: a→"x y", b→null gives "a=x+y&b=", with pairs in HashMap iteration
     * order, which is unspecified. The builder is created on the first entry, so no leading '&'
     * appears.
     */
    private void postToPaymentGateway(String url, HashMap<String, String> params) {
        StringBuilder postData = null;
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (postData != null) {
                    postData.append("&");
                } else {
                    postData = new StringBuilder();
                }
                postData
                        .append(param.getKey())
                        .append("=")
                        .append((param.getValue() == null) ? "" : URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // An empty map posts an empty body.
        String postUrl = postData != null ? postData.toString() : "";
        binding.webView.postUrl(url, postUrl.getBytes());
    }

    public void onAuthorised() {
        // Finishes with RESULT_OK, which starts the card retry in AddPaymentMethodActivity.
        setResult(RESULT_OK);
        finish();
    }

    private static class AdvancedWebViewClient extends WebViewClient {
        private final Cybersource3DSWebViewActivity activity;

        public AdvancedWebViewClient(Cybersource3DSWebViewActivity cybersource3DSWebViewActivity) {
            this.activity = cybersource3DSWebViewActivity;
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (url.startsWith(CybersourceFragment.CARD_AUTHORISED_URL)) {
                activity.onAuthorised();
            }
            return super.shouldInterceptRequest(view, request);
        }
    }
}
