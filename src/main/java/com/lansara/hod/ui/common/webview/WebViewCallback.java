/*
 * Page-load events that a WebViewClient forwards to its owner. Returning true from
 * shouldOverrideUrl cancels navigation.
 */
package com.lansara.hod.ui.common.webview;

public interface WebViewCallback {
    void onLoadResource(String str);

    void onPageFinished();

    void onPageStarted();

    void onReceivedError(int i, String str, String str2);

    boolean shouldOverrideUrl(String str);
}
