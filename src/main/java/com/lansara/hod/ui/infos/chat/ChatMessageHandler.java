/*
 * Receives loading, loaded and error signals from the chat page's JavaScript and relays them to
 * the current ChatFragment, toggling its progress bar and reporting errors to the activity
 * callback. The fragment field is set and cleared by ChatFragment and ChatViewModel, and while it
 * is null every signal is ignored.
 */
package com.lansara.hod.ui.infos.chat;

import android.webkit.JavascriptInterface;

import app.ui.view.BaseView;

public class ChatMessageHandler {

    public static final String INTERFACE_NAME = "chatMessageHandler";

    public ChatFragment fragment;

    @JavascriptInterface
    public void onLoading() {

        if (fragment != null) {

            fragment.showLoading(true);
        }
    }

    @JavascriptInterface
    public void onLoaded() {

        if (fragment != null) {

            fragment.showLoading(false);
        }
    }

    @JavascriptInterface
    public void onError() {

        // Read once into a local so that a clear from the UI thread between the null check and the
        // later calls cannot break this bridge-thread call.
        ChatFragment fragment = this.fragment;

        if (fragment != null) {

            fragment.showLoading(false);

            BaseView callback = fragment.getActivityCallback();

            if (callback != null) {

                callback.showException(new Exception("Chat HTML page error"));
            }
        }
    }
}
