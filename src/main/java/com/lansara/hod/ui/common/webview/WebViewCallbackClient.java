/*
 * Adapts WebView client callbacks to a WebViewCallback, dropping the WebView argument and, for
 * page events, the URL and favicon. Each event runs the base implementation first, then forwards
 * only if a callback was supplied.
 */
package com.lansara.hod.ui.common.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewCallbackClient extends WebViewClient {
    /**
     * May be null, in which case every forward is skipped.
     */
    private final WebViewCallback callback;

    public WebViewCallbackClient(WebViewCallback webViewCallback) {
        this.callback = webViewCallback;
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null) {
            webViewCallback.onLoadResource(str);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null) {
            webViewCallback.onPageFinished();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null) {
            webViewCallback.onPageStarted();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null) {
            webViewCallback.onReceivedError(i, str, str2);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // With no callback this returns false, so the WebView loads every URL itself; otherwise
        // the callback decides.
        WebViewCallback webViewCallback = this.callback;
        return webViewCallback != null && webViewCallback.shouldOverrideUrl(str);
    }
}
