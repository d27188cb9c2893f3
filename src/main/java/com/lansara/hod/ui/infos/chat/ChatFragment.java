/*
 * Shows the chat web page over a progress overlay. The WebView, its JavaScript handler and its
 * page client are kept in a ChatViewModel, so they survive view recreation, and only a newly built
 * WebView loads the chat URL. The WebView sits on a MutableContextWrapper whose base is switched
 * to the fragment's context in onCreateView and to the application context in onDestroyView, so
 * the retained view holds no destroyed activity. The handler and client point back at this
 * fragment only while its view exists; the page's loading signals reach showLoading through them.
 */
package com.lansara.hod.ui.infos.chat;

import android.annotation.SuppressLint;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.webview.WebViewCallbackClient;
import com.lansara.hod.util.CountryUrls;

import ui.binding.ProgressOverlayBinding;

public final class ChatFragment extends AbstractHODFragment {

    private ProgressOverlayBinding binding;

    @Override
    protected int getContainerId() {

        return ResourceIds.String.chat;
    }

    @Override
    public String getTitle() {

        return "Chat";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ProgressOverlayBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        ChatViewModel model = new ViewModelProvider(this).get(ChatViewModel.class);

        // The WebView is kept in the view model so it survives view recreation; only a new one loads the page
        WebView webView = model.webView;

        boolean newWebView = true;

        if (webView == null) {

            // The wrapper lets the base context be replaced later; the casts further down rely on
            // the stored WebView having been built here.
            webView = new WebView(new MutableContextWrapper(requireContext()));

            model.webView = webView;

            WebSettings settings = webView.getSettings();

            settings.setUseWideViewPort(true);

            settings.setJavaScriptEnabled(true);

            model.messageHandler = new ChatMessageHandler();

            // The page's script calls onLoading, onLoaded and onError on the handler under the
            // name chatMessageHandler, which works only because JavaScript was enabled just above.
            webView.addJavascriptInterface(model.messageHandler, ChatMessageHandler.INTERFACE_NAME);

            model.webViewClient = new ChatWebViewClient();

            // The model keeps the ChatWebViewClient itself so its fragment field can be updated
            // later, while the WebView receives it wrapped in WebViewCallbackClient.
            webView.setWebViewClient(new WebViewCallbackClient(model.webViewClient));
        }
        else {

            newWebView = false;
        }

        ((MutableContextWrapper) webView.getContext()).setBaseContext(requireContext());

        // The handler and client outlive each fragment view, so every new view points them at the
        // current fragment; onDestroyView clears them again.
        model.messageHandler.fragment = this;
        model.webViewClient.fragment = this;

        // A View can have only one parent, so this works on reuse only because onDestroyView
        // removed the WebView from the old container.
        binding.container.addView(webView);

        String enabledUrl = CountryUrls.getChatUrl();

        // A reused WebView keeps its current page, and a null chat URL leaves a new WebView blank.
        if (newWebView && enabledUrl != null) {

            webView.loadUrl(enabledUrl);
        }

        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Returns the same model instance that onCreateView filled, as long as this fragment's
        // ViewModelStore is alive.
        ChatViewModel model = new ViewModelProvider(this).get(ChatViewModel.class);

        WebView webView = model.webView;

        if (model.messageHandler != null) {

            model.messageHandler.fragment = null;
        }

        if (model.webViewClient != null) {

            model.webViewClient.fragment = null;
        }

        // Detaches the WebView so the next onCreateView can add it to a new container.
        binding.container.removeAllViews();

        ((MutableContextWrapper) webView.getContext()).setBaseContext(requireContext().getApplicationContext());

        // With binding null, late calls to setLoadingVisible do nothing until a new view is
        // created.
        binding = null;
    }

    public void showLoading(boolean loading) {

        // JavaScript interface methods are invoked on a WebView background thread, so the
        // visibility change is posted to the UI thread.
        runOnUiThread(() -> setLoadingVisible(loading));
    }

    private void setLoadingVisible(boolean loading) {

        // A signal that arrives after onDestroyView finds binding null and is dropped.
        if (binding == null) {

            return;
        }

        if (loading) {

            binding.progressBar.setVisibility(View.VISIBLE);
        }
        else {

            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
