/*
 * Keeps the chat WebView and its two callback objects alive across fragment view recreation. When
 * the owning fragment is finally destroyed, onCleared unlinks both callbacks from the fragment and
 * drops the WebView and handler references.
 */
package com.lansara.hod.ui.infos.chat;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

public class ChatViewModel extends ViewModel {

    @SuppressLint("StaticFieldLeak") //Safe, we set this to null in onCleared
    public WebView webView;

    public ChatMessageHandler messageHandler;

    public ChatWebViewClient webViewClient;

    @Override
    protected void onCleared() {

        super.onCleared();

        if (messageHandler != null) {

            messageHandler.fragment = null;
        }

        messageHandler = null;

        if (this.webViewClient != null) {

            this.webViewClient.fragment = null;
        }

        webView = null;
    }
}
