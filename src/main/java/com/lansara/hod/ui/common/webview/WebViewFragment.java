/*
 * Concrete page fragment that reads its URL and options from arguments and loads the page as soon
 * as its view exists. onCreate copies the arguments into fields. The base class hooks read those
 * fields while building the WebView, and onCreateView then applies the viewport and link settings
 * before calling loadUrl. State saving is always on and the chrome client is always off.
 */
package com.lansara.hod.ui.common.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class WebViewFragment extends BaseWebViewFragment {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ENABLE_JAVASCRIPT = "enableJavascript";
    public static final String EXTRA_USE_WIDE_VIEW_PORT = "useWideViewPort";
    public static final String EXTRA_DISABLE_LINKS = "disableLinks";
    public static final String EXTRA_ANALYTICS_NAME = "analyticsName";
    private String url;
    private boolean enableJavascript;
    private boolean useWideViewPort;
    private boolean disableLinks;
    /**
     * Read from EXTRA_TITLE, defaulting to 0, and returned as the container id.
     */
    private int titleRes;
    private String analyticsName;

    @Override
    protected boolean shouldSaveState() {
        return true;
    }

    @Override
    protected boolean isJavascriptEnabled() {
        return enableJavascript;
    }

    @Override
    public String getTitle() {
        // Uses the analytics name as the title when one was supplied.
        return analyticsName != null ? analyticsName : super.getTitle();
    }

    @Override
    protected int getContainerId() {
        return titleRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so isJavascriptEnabled returns the argument value when the
        // base class configures the WebView.
        if (getArguments() != null) {
            titleRes = getArguments().getInt(EXTRA_TITLE);
            url = getArguments().getString(EXTRA_URL, null);
            enableJavascript = getArguments().getBoolean(EXTRA_ENABLE_JAVASCRIPT, false);
            useWideViewPort = getArguments().getBoolean(EXTRA_USE_WIDE_VIEW_PORT, false);
            disableLinks = getArguments().getBoolean(EXTRA_DISABLE_LINKS, false);
            analyticsName = getArguments().getString(EXTRA_ANALYTICS_NAME, null);
        }
    }

    @Override
    protected boolean shouldUseChromeClient() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With no URL nothing is loaded and link blocking stays off. These calls need the binding
        // that super.onCreateView just created.
        if (url != null) {
            setWideViewPort(useWideViewPort);
            setLinksDisabled(disableLinks);
            loadUrl(url);
        }
        return view;
    }
}
