/*
 * Page-level callbacks for the chat WebView. Every navigation the page attempts is handed to an
 * external ACTION_VIEW activity instead of loading in place, load errors are only logged, and the
 * other callbacks do nothing.
 */
package com.lansara.hod.ui.infos.chat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lansara.hod.ui.common.webview.WebViewCallback;

public class ChatWebViewClient implements WebViewCallback {

    private static final String TAG = "b";

    public ChatFragment fragment;

    @Override
    public void onPageFinished() {

    }

    @Override
    public boolean shouldOverrideUrl(String url) {

        // Without an attached fragment nothing is opened, yet the method still returns true.
        if (fragment != null) {

            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(url));

            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "no activity for url=" + url, e);
            }
        }

        return true;
    }

    @Override
    public void onReceivedError(int code, String description, String failingUrl) {

        Log.e(TAG, "errorCode=" + code + ",description=" + description + ",failingUrl=" + failingUrl);
    }

    @Override
    public void onPageStarted() {

    }

    @Override
    public void onLoadResource(String url) {
        //no op here
    }
}
