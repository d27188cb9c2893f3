/*
 * Full-screen host for one WebViewFragment, configured from intent extras. onCreate inflates a
 * frame layout with a toolbar and copies the URL, JavaScript, wide-viewport and link-disabling
 * flags from the intent into fields. showWebView then passes those fields to the fragment as
 * arguments. The analytics name is kept in this activity and used to report the screen name.
 */
package com.lansara.hod.ui.common.webview;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODActivity;

import ui.binding.FrameContainerBinding;

public class WebViewActivity extends AbstractHODActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ENABLE_JAVASCRIPT = "enableJavascript";
    public static final String EXTRA_USE_WIDE_VIEW_PORT = "useWideViewPort";
    public static final String EXTRA_DISABLE_LINKS = "disableLinks";
    public static final String EXTRA_ANALYTICS_NAME = "analyticsName";
    private static final String TAG = WebViewActivity.class.getSimpleName();
    private String url;
    private boolean enableJavascript;
    private boolean useWideViewPort;
    private boolean disableLinks;
    private FrameContainerBinding binding;
    private String analyticsName;

    /**
     * A new fragment is built first only to obtain its tag key. When a fragment with that tag
     * already exists, as after the activity is recreated, nothing is added and the restored
     * fragment keeps its own state.
     */
    private void showWebView() {
        WebViewFragment webViewWidgetFragment = new WebViewFragment();
        Fragment existing = getSupportFragmentManager().findFragmentByTag(webViewWidgetFragment.getKey());

        if (existing == null) {
            Bundle args = new Bundle();
            args.putString(WebViewFragment.EXTRA_URL, url);
            args.putBoolean(WebViewFragment.EXTRA_ENABLE_JAVASCRIPT, enableJavascript);
            args.putBoolean(WebViewFragment.EXTRA_USE_WIDE_VIEW_PORT, useWideViewPort);
            args.putBoolean(WebViewFragment.EXTRA_DISABLE_LINKS, disableLinks);
            webViewWidgetFragment.setArguments(args);

            FragmentTransaction trans1 = getSupportFragmentManager().beginTransaction();
            trans1.setCustomAnimations(ResourceIds.Attr.enterAnimation,
                    ResourceIds.Attr.exitAnimation,
                    ResourceIds.Attr.popEnterAnimation,
                    ResourceIds.Attr.popExitAnimation
            );

            trans1.replace(ResourceIds.Id.contentContainer,
                    webViewWidgetFragment,
                    webViewWidgetFragment.getKey()
            );

            // commit throws IllegalStateException once the activity's state has been saved. The
            // error is logged and the fragment is not shown.
            try {
                trans1.commit();
            } catch (IllegalStateException e) {
                Log.e(TAG, "error in showWebView", e);
            }
        }
    }

    @Override
    public String getScreenName() {
        // Falls back to the base screen name when no analytics extra was given.
        return analyticsName != null ? analyticsName : super.getScreenName();
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {
        // Valid only after onCreate has inflated the binding.
        return binding.included.toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FrameContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Missing boolean extras default to false. A missing url stays null, and the fragment then
        // loads nothing.
        if (getIntent() != null) {
            url = getIntent().getStringExtra(EXTRA_URL);
            enableJavascript = getIntent().getBooleanExtra(EXTRA_ENABLE_JAVASCRIPT, false);
            useWideViewPort = getIntent().getBooleanExtra(EXTRA_USE_WIDE_VIEW_PORT, false);
            disableLinks = getIntent().getBooleanExtra(EXTRA_DISABLE_LINKS, false);
            analyticsName = getIntent().getStringExtra(EXTRA_ANALYTICS_NAME);
        }

        showWebView();
    }
}
