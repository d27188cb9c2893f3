/*
 * Shows terms and conditions from a required URL in a WebView. The accept checkbox and action
 * button unlock only after the page has loaded and the user has scrolled near its bottom. Page
 * callbacks and scroll callbacks update loadingState and webViewAtBottom, and each change re-runs
 * updateButtonStates. Accepting, or a load error, dismisses the dialog and reports to a
 * LoginActivity host. The loading state, the bottom flag and the WebView history are kept in the
 * saved state bundle, so a recreated dialog does not load the URL again.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.webview.WebViewCallback;
import com.lansara.hod.ui.common.webview.WebViewCallbackClient;
import com.lansara.hod.ui.common.webview.WebViewWithScrollListener;
import com.lansara.hod.ui.login.LoginActivity;

import ui.binding.WebPageBinding;

public class WebViewDialog extends HodDialogFragment implements WebViewCallback,
        WebViewWithScrollListener.ScrollListener {

    private static final String TAG = "t";

    public static final String KEY_URL = "url";
    public static final String KEY_GIVE_UP_CURRENT_BOOKING = "giveUpCurrentBooking";

    /**
     * Private keys for this fragment's own saved values, stored in the same bundle as the
     * WebView's saved state.
     */
    private static final String KEY_LOADING_STATE = "loadingState";
    private static final String KEY_WEB_VIEW_AT_BOTTOM = "webViewAtBottom";

    // saved instance state
    public enum LoadingState {
        /**
         * INITIAL means nothing has been requested, LOADING means a load has started, and LOADED
         * means the page finished. Only LOADED can enable the controls.
         */
        INITIAL, LOADING, LOADED
    }

    private WebPageBinding binding;
    private LoadingState loadingState = LoadingState.INITIAL;
    /**
     * Set only by onNearBottomChanged and false until the first report, so the controls stay
     * disabled even after the page loads.
     */
    private boolean webViewAtBottom;

    private void onAcceptCheckedChanged(
            @SuppressWarnings("unused") final CompoundButton buttonView,
            @SuppressWarnings("unused") final boolean isChecked) {
        updateButtonStates();
    }

    private void onAcceptClicked(final boolean isGiveUpCurrentBooking,
                                 @SuppressWarnings("unused") final View view) {
        // The checkbox is read again at click time. The dialog is dismissed before the host is
        // told, and the flag from the arguments is passed on unchanged.
        if (binding.checkBox.isChecked() && getActivity() instanceof LoginActivity) {
            dismiss();
            ((LoginActivity) getActivity()).onTncAccepted(isGiveUpCurrentBooking);
        }
    }

    private void updateButtonStates() {
        // Returns early because the callbacks below can arrive when there is no view to update.
        if (null == binding) {
            // view has been destroyed or not yet built
            return;
        }

        // Accept needs a loaded page, the bottom reached and the box ticked. For example, a loaded
        // page at the bottom with the box unticked enables only the checkbox.
        switch (loadingState) {
            case INITIAL:
                binding.progressBar.setVisibility(View.GONE);

                binding.checkBox.setEnabled(false);
                binding.actionButton.setEnabled(false);
                break;
            case LOADING:
                binding.progressBar.setVisibility(View.VISIBLE);

                binding.checkBox.setEnabled(false);
                binding.actionButton.setEnabled(false);
                break;
            case LOADED:
                binding.progressBar.setVisibility(View.GONE);

                binding.checkBox.setEnabled(webViewAtBottom);
                binding.actionButton.setEnabled(webViewAtBottom && binding.checkBox.isChecked());
                break;
            default:
                break;
        }
    }

    // WebViewCallback
    @Override
    public boolean shouldOverrideUrl(final String url) {
        // With no view to inspect, the answer is true whatever the URL.
        if (null == binding) {
            // not yet created or destroyed
            return true;
        }

        // The answer comes from the WebView's last hit test, not from the URL. UNKNOWN_TYPE (0)
        // gives false, and any recognised hit type gives true.
        final WebView.HitTestResult result = binding.webView.getHitTestResult();
        return result.getType() > 0;
    }

    @Override
    public void onPageStarted() {
        // Called when a page begins loading; this shows the progress bar and locks both controls.
        loadingState = LoadingState.LOADING;
        updateButtonStates();
    }

    @Override
    public void onPageFinished() {
        loadingState = LoadingState.LOADED;
        updateButtonStates();
    }

    @Override
    public void onReceivedError(final int errorCode, final String description,
                                final String failingUrl) {
        // Only a LoginActivity host is told about the error. With any other host the dialog stays
        // open in whatever state it had.
        Log.e(TAG, "errorCode=" + errorCode + ",description=" + description +
                ",failingUrl=" + failingUrl);

        if (getActivity() instanceof LoginActivity) {
            dismiss();
            ((LoginActivity) getActivity()).onTncLoadError();
        }
    }

    @Override
    public void onLoadResource(final String url) {
        //Ignore
    }

    // ScrollListener
    @Override
    public void onNearBottomChanged(final boolean nearBottom) {
        // This can turn false again when the user scrolls back up, which disables both controls
        // until the bottom is reached again.
        webViewAtBottom = nearBottom;
        updateButtonStates();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        String url = null;
        boolean isGiveUpCurrentBooking = false;

        if (null != getArguments()) {
            url = getArguments().getString(KEY_URL);
            isGiveUpCurrentBooking = getArguments().getBoolean(KEY_GIVE_UP_CURRENT_BOOKING);
        }

        // A missing URL, whether there are no arguments or no key, makes creation fail at once.
        if (null == url) {
            throw new IllegalArgumentException("AcceptTNCDialog shown without URL");
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),
                ResourceIds.Style.web_view_dialog);

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        binding = WebPageBinding.inflate(inflater, null, false);

        final RelativeLayout view = binding.getRoot();

        // The checkbox text embeds the action button's label from the layout, so the two always
        // match.
        final String acceptString = binding.actionButton.getText().toString();

        binding.checkBox.setText(getResources().getString(ResourceIds.String.tnc_accept_checkbox, acceptString));

        builder.setTitle(ResourceIds.String.tnc_title);

        builder.setView(view);

        binding.webView.setWebViewClient(new WebViewCallbackClient(this));
        binding.webView.getSettings().setJavaScriptEnabled(false);
        if (null != savedInstanceState) {
            // restore WebView state
            binding.webView.restoreState(savedInstanceState);
            // Restoring here, before the INITIAL check below, is what stops a recreated dialog
            // from loading the URL again.
            loadingState = (LoadingState) savedInstanceState.getSerializable(KEY_LOADING_STATE);
            webViewAtBottom = savedInstanceState.getBoolean(KEY_WEB_VIEW_AT_BOTTOM);
        }

        binding.webView.setScrollListener(this);

        // On first creation the state is set to LOADING and the controls are updated before
        // loadUrl, so the progress bar appears at once.
        if (LoadingState.INITIAL == loadingState) {
            loadingState = LoadingState.LOADING;
            updateButtonStates();

            binding.webView.loadUrl(url);
        } else {
            // A restored dialog only redraws the controls from the restored fields.
            updateButtonStates();
        }

        binding.checkBox.setOnCheckedChangeListener(this::onAcceptCheckedChanged);
        final boolean isGiveUpBooking = isGiveUpCurrentBooking;
        // Effectively final copy of the flag for the click lambda.
        binding.actionButton.setOnClickListener(view1 -> onAcceptClicked(isGiveUpBooking, view1));

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (binding != null) {
            // Child views are removed first and the WebView is then destroyed. Clearing the
            // binding afterwards makes late callbacks, such as updateButtonStates or
            // shouldOverrideUrl, see null and return early.
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }

        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // Writes the WebView history, then the two fields, into the bundle that onCreateDialog
        // later restores from.
        binding.webView.saveState(outState);

        outState.putSerializable(KEY_LOADING_STATE, loadingState);
        outState.putBoolean(KEY_WEB_VIEW_AT_BOTTOM, webViewAtBottom);

        super.onSaveInstanceState(outState);
    }
}
