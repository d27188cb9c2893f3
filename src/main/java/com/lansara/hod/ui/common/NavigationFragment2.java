/*
 * Hosts a stack of child AbstractHODFragments in the R.id._main_layout container, and each
 * fragment's key serves as both its tag and its back-stack name. Pushes, web views and first-time
 * shows are child fragment transactions, while pops go through runOnUiThread and log
 * IllegalStateException. A back-pressed callback pops one child at a time and follows visibility,
 * lifecycle and back-stack size; the toolbar up button reuses it through the menu provider.
 * Toolbar config and container id come from whichever child currently fills the container.
 */
package com.lansara.hod.ui.common;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.lansara.hod.R;
import hod.view.ExplodeMode;
import com.lansara.hod.ui.common.webview.WebViewFragment;

public abstract class NavigationFragment2 extends AbstractHODFragment implements FragmentManager.OnBackStackChangedListener, MenuProvider {
    protected static final String TAG = "w";

    /**
     * Created disabled in onCreate and enabled only while this fragment is visible, added, resumed
     * and holding child entries; otherwise the dispatcher skips it.
     */
    private OnBackPressedCallback backPressedCallback;

    /**
     * Popping after the state is saved throws IllegalStateException; the error is logged and the
     * pop is dropped.
     */
    private void popBackStackInternal(String name, int flags) {
        try {
            getChildFragmentManager().popBackStack(name, flags);
        } catch (IllegalStateException e) {
            Log.e(TAG, "Error in popBackStack", e);
        }
    }

    private void scheduleBackStackPop(String name, int flags) {
        runOnUiThread(() -> popBackStackInternal(name, flags));
    }

    private void showFragment(@Nullable AbstractHODFragment fragment,
                              boolean addToBackStack,
                              ExplodeMode transitionType) {
        if (fragment == null) {
            return;
        }

        String fragmentKey = fragment.getKey();

        // An existing entry with the same key is removed before it is pushed again
        if (getChildFragmentManager().findFragmentByTag(fragmentKey) != null && addToBackStack) {
            // Only pushes take this path, and the pop runs through runOnUiThread rather than
            // inline.
            popBackStackInclusive(fragmentKey);
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Only LEFT_RIGHT sets slide animations; NONE and any other mode replace without
        // animation.
        switch (transitionType) {
            case LEFT_RIGHT:
                transaction.setCustomAnimations(
                        R.anim.nav_enter,
                        R.anim.nav_exit,
                        R.anim.nav_pop_enter,
                        R.anim.nav_pop_exit);
                break;
        }

        transaction.replace(R.id._main_layout, fragment, fragmentKey);

        if (addToBackStack) {
            transaction.addToBackStack(fragmentKey);
        }

        // commit() throws IllegalStateException once the host state is saved; the error is logged
        // and the fragment is not shown.
        try {
            transaction.commit();
        } catch (IllegalStateException e) {
            Log.e(TAG, "Error in showFragmentImpl", e);
        }
    }

    private void updateBackPressedCallback() {
        // Re-evaluated on create, resume, pause, hidden changes and each child back-stack change,
        // where one of these conditions can flip.
        backPressedCallback.setEnabled(!isHidden() && isAdded() && isResumed() && getChildFragmentManager().getBackStackEntryCount() > 0);
    }

    @Override
    public boolean isNetworkAvailable() {
        // True only while the child back stack is empty; one pushed fragment makes it false.
        return getChildFragmentManager().getBackStackEntryCount() == 0;
    }

    @Override
    protected Object getToolbarConfig() {
        // Delegates to the fragment now in the container; null when it is empty or not an
        // AbstractHODFragment.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id._main_layout);

        if (fragment instanceof AbstractHODFragment) {
            return ((AbstractHODFragment) fragment).getToolbarConfig();
        }

        return null;
    }

    @Override
    protected int getContainerId() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id._main_layout);

        if (fragment instanceof AbstractHODFragment) {
            return ((AbstractHODFragment) fragment).getContainerId();
        }

        return 0;
    }

    public void popAllFragments() {
        popBackStackInclusive(null);
    }

    public void popBackStackOnce() {
        // Flags 0 with a null name pop only the top entry.
        scheduleBackStackPop(null, 0);
    }

    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();
        updateBackPressedCallback();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                // Rechecked because onMenuItemSelected calls this method directly, not only the
                // dispatcher.
                if (isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0) {
                    popBackStackOnce();
                }
            }
        };
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        updateBackPressedCallback();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateBackPressedCallback();
    }

    @Override
    public void onMenuClosed(@NonNull Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        // The up button acts as back only while the callback is enabled; returning false otherwise
        // leaves the item to other providers.
        if (item.getItemId() == android.R.id.home && backPressedCallback.isEnabled()) {
            backPressedCallback.handleOnBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        updateBackPressedCallback();
    }

    @Override
    public void onPrepareMenu(@NonNull Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBackPressedCallback();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added per view and removed in onDestroyView, so a recreated view does not register the
        // listener twice.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        // Tied to the view lifecycle and active only while RESUMED, so up-button handling stops
        // once the view is paused or destroyed.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onDestroyView() {
        getChildFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
    }

    public void popBackStackInclusive(String name) {
        scheduleBackStackPop(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void showFragmentIfAbsent(AbstractHODFragment fragment) {
        if (fragment == null) {
            return;
        }

        // Unlike pushFragment, nothing is replaced when a fragment with this key exists, and no
        // back-stack entry or animation is added.
        if (getChildFragmentManager().findFragmentByTag(fragment.getKey()) == null) {
            showFragment(fragment, false, ExplodeMode.NONE);
        }
    }

    public void pushFragment(AbstractHODFragment fragment) {
        showFragment(fragment, true, ExplodeMode.LEFT_RIGHT);
    }

    public void showWebView(int titleId,
                            @NonNull String url,
                            boolean enableJavascript,
                            boolean useWideViewPort,
                            boolean disableLinks,
                            @NonNull String analyticsName) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("analyticsName", analyticsName);
        args.putInt("title", titleId);
        args.putString("url", url);
        args.putBoolean("enableJavascript", enableJavascript);
        args.putBoolean("useWideViewPort", useWideViewPort);
        args.putBoolean("disableLinks", disableLinks);
        webViewFragment.setArguments(args);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.nav_enter,
                R.anim.nav_exit,
                R.anim.nav_pop_enter,
                R.anim.nav_pop_exit);
        // Always pushed with slide animations; unlike pushFragment, an existing entry with the
        // same key is not popped first.
        transaction.replace(R.id._main_layout, webViewFragment, webViewFragment.getKey());
        transaction.addToBackStack(webViewFragment.getKey());

        try {
            transaction.commit();
        } catch (IllegalStateException e) {
            Log.e(TAG, "Error in showWebView", e);
        }
    }

    /**
     * Left empty: the provider adds no items and only handles the up button in onMenuItemSelected.
     */
    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

    }
}
