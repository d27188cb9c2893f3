/*
 * Hosts a WebView inside a swipe-refresh layout and uses that layout's refreshing spinner only as
 * a page-load indicator, not for pull-to-refresh. Subclasses choose JavaScript, state saving and
 * chrome-client support through three abstract hooks, then start loads with loadUrl, postForm or
 * postData. Page events arrive through WebViewCallbackClient into the WebViewCallback methods,
 * which toggle the spinner and re-evaluate the back callback. The binding exists only between
 * onCreateView and onDestroyView, so most helpers return early when it is null. The linksDisabled
 * flag blocks both tapped-link navigation and download hand-off.
 */
package com.lansara.hod.ui.common.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.SwipeWebViewBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseWebViewFragment extends AbstractHODFragment implements WebViewCallback {
    private static final String TAG = "f";
    /**
     * Created in onCreate. It is enabled only while system back should step through WebView
     * history instead of leaving the screen.
     */
    private OnBackPressedCallback backCallback;
    /**
     * When true, shouldOverrideUrl cancels navigation started by taps on page content and
     * openDownload does nothing. It defaults to false.
     */
    private boolean linksDisabled;
    /**
     * Non-null only from onCreateView until onDestroyView, so any code that may run outside that
     * window checks it first.
     */
    private SwipeWebViewBinding binding;

    protected abstract boolean isJavascriptEnabled();

    protected abstract boolean shouldSaveState();

    protected abstract boolean shouldUseChromeClient();

    /**
     * Enabled only when the fragment is resumed, not hidden, and the WebView has a page to go back
     * to. It is re-evaluated from onResume, onPause, onHiddenChanged and onPageFinished. On the
     * first loaded page canGoBack is false, so back leaves the fragment.
     */
    private void updateBackCallback() {
        this.backCallback.setEnabled(isResumed() && !isHidden() && canGoBack());
    }

    /**
     * Shows the spinner before goBack so progress stays visible until onPageFinished clears it.
     * Does nothing if the view is gone or there is no history.
     */
    private void goBackInWebView() {
        SwipeWebViewBinding swipeWebViewBinding = this.binding;
        if (swipeWebViewBinding != null && swipeWebViewBinding.webView.canGoBack()) {
            showProgressBeforeBack();
            this.binding.webView.goBack();
        }
    }

    private boolean canGoBack() {
        SwipeWebViewBinding swipeWebViewBinding = this.binding;
        return swipeWebViewBinding != null && swipeWebViewBinding.webView.canGoBack();
    }

    /**
     * Only the first argument, the download URL, is used. The other four download details are
     * ignored and the URL is handed to whichever app handles ACTION_VIEW.
     */
    private void openDownload(String str, String str2, String str3, String str4, long j) {
        if (!this.linksDisabled) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            startActivity(intent);
        }
    }

    /**
     * This and the three spinner helpers below dereference binding directly, so their callers
     * check binding before posting them.
     */
    private void hideProgressAfterError() {
        this.binding.swipeRefresh.setRefreshing(false);
    }

    private void hideProgress2() {
        this.binding.swipeRefresh.setRefreshing(false);
    }

    private void showProgress2() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void showProgressFromBack() {
        this.binding.swipeRefresh.setRefreshing(true);
    }

    /**
     * INVISIBLE keeps the WebView's layout space, unlike GONE.
     */
    protected void hideWebView() {
        SwipeWebViewBinding swipeWebViewBinding = this.binding;
        if (swipeWebViewBinding != null) {
            swipeWebViewBinding.webView.setVisibility(View.INVISIBLE);
        }
    }

    protected void loadUrl(String url) {
        SwipeWebViewBinding swipeWebViewBinding = binding;
        if (swipeWebViewBinding == null) return;
        swipeWebViewBinding.webView.loadUrl(url);
    }

    /**
     * Builds a key=value body joined by &, encoding values as UTF-8 and appending keys as given; a
     * null value becomes empty. Example: {q: "a b", n: null} gives q=a+b&n=, in HashMap iteration
     * order.
     */
    protected void postForm(String str, HashMap<String, String> hashMap) {
        StringBuilder sb = null;
        try {
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                if (sb != null) {
                    sb.append("&");
                } else {
                    sb = new StringBuilder();
                }
                sb.append(entry.getKey()).append("=");
                sb.append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // sb stays null only for an empty map, because it is created before the first encode. That
        // case posts an empty body.
        String str2 = null;
        if (sb != null) {
            str2 = sb.toString();
        }
        if (str2 == null) {
            str2 = "";
        }
        if (binding != null) {
            this.binding.webView.postUrl(str, str2.getBytes());
        }
    }

    protected void postData(String str, byte[] bArr) {
        SwipeWebViewBinding swipeWebViewBinding = binding;
        if (swipeWebViewBinding == null) return;
        swipeWebViewBinding.webView.postUrl(str, bArr);
    }

    protected void setLinksDisabled(boolean z) {
        this.linksDisabled = z;
    }

    /**
     * These settings helpers return early without a binding, so they only take effect after
     * onCreateView.
     */
    protected void setNoCacheMode() {
        SwipeWebViewBinding swipeWebViewBinding = binding;
        if (swipeWebViewBinding == null) return;
        swipeWebViewBinding.webView.getSettings().setCacheMode(2);
    }

    protected void setWideViewPort(boolean z) {
        SwipeWebViewBinding swipeWebViewBinding = binding;
        if (swipeWebViewBinding == null) return;
        swipeWebViewBinding.webView.getSettings().setUseWideViewPort(z);
    }

    /**
     * runOnUiThread runs the action at once on the UI thread, otherwise it posts it.
     */
    protected void showProgressBeforeBack() {
        if (getActivity() != null && this.binding != null) {
            getActivity().runOnUiThread(() -> showProgressFromBack());
        }
    }

    @Override
    public void onLoadResource(String str) {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Starts disabled; updateBackCallback enables it once the WebView has history.
        backCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                BaseWebViewFragment.this.goBackInWebView();
            }
        };
        // Tied to this fragment's lifecycle, so the dispatcher removes it when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = SwipeWebViewBinding.inflate(layoutInflater, viewGroup, false);
        View root = binding.getRoot();
        // The pull gesture is off, and refreshing is used as a loading spinner until
        // onPageFinished or onReceivedError clears it.
        this.binding.swipeRefresh.setEnabled(false);
        this.binding.swipeRefresh.setRefreshing(true);
        this.binding.webView.setWebViewClient(new WebViewCallbackClient(this));
        if (shouldUseChromeClient()) {
            this.binding.webView.setWebChromeClient(new WebChromeClient());
        }
        binding.webView.getSettings().setJavaScriptEnabled(isJavascriptEnabled());
        // Restores the WebView history that onSaveInstanceState wrote, only when the subclass opts
        // in and saved state exists.
        if (shouldSaveState() && bundle != null) {
            this.binding.webView.restoreState(bundle);
        }
        this.binding.webView.setDownloadListener((str4, str3, str2, str, j) -> openDownload(str4, str3, str2, str, j));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // The WebView is detached from its parent before destroy, and binding is nulled
            // afterwards so later callbacks see no view.
            this.binding.swipeRefresh.removeView(this.binding.webView);
            this.binding.webView.removeAllViews();
            this.binding.webView.destroy();
        }
        this.binding = null;
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        updateBackCallback();
    }

    /**
     * Routes the toolbar item with this id through the back callback, but only while that callback
     * is enabled. Otherwise it returns false so other handlers may take it.
     */
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332 || !this.backCallback.isEnabled()) {
            return false;
        }
        this.backCallback.handleOnBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        updateBackCallback();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBackCallback();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        // WebView state goes into the same bundle before super, so onCreateView can restore it.
        if (shouldSaveState() && binding != null) {
            this.binding.webView.saveState(bundle);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public boolean shouldOverrideUrl(String str) {
        // Returning true cancels the navigation. With links enabled or no view, every URL loads
        // normally.
        boolean z = false;
        if (!this.linksDisabled) {
            return false;
        }
        if (this.binding == null) {
            return false;
        }
        this.binding.webView.getHitTestResult();
        // With links disabled, block navigation that comes from a tap on page content.
        if (this.binding.webView.getHitTestResult().getType() > 0) {
            z = true;
        }
        return z;
    }

    @Override
    public void onPageStarted() {
        if (getActivity() != null && binding != null) {
            getActivity().runOnUiThread(() -> BaseWebViewFragment.this.showProgress2());
        }
    }

    @Override
    public void onPageFinished() {
        if (getActivity() != null && this.binding != null) {
            getActivity().runOnUiThread(this::hideProgress2);
        }
        // Runs for every finished page, so the back callback picks up any history entry the page
        // added.
        updateBackCallback();
    }

    @Override
    public void onReceivedError(int i, String str, String str2) {
        // The failing URL is logged together with the code and description.
        Log.e(TAG, "errorCode=" + i + ",description=" + str + ",failingUrl=" + str2);
        if (getActivity() != null && binding != null) {
            getActivity().runOnUiThread(this::hideProgressAfterError);
        }
    }
}
