/*
 * Hosts a stack of child fragments in fragment_container and routes back navigation through it.
 * showFragment and showWebView replace the container's fragment, tagged by its key, and pushes add
 * a back-stack entry with slide animations. The pop methods work on the child FragmentManager
 * through runOnUiThread and log the IllegalStateException they catch. An OnBackPressedCallback
 * pops one entry and is enabled only while the fragment is shown, added and resumed and has
 * entries; updateBackCallback recomputes that on each lifecycle or back-stack change, and the
 * toolbar home item fires the same callback.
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

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.webview.WebViewFragment;

import hod.view.ExplodeMode;

public abstract class NavigationFragment extends AbstractCallbackFragment implements
    FragmentManager.OnBackStackChangedListener, MenuProvider {

  protected static final String TAG = "u";
  private OnBackPressedCallback backPressedCallback;

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Removing first keeps a recreated view from registering the listener twice.
    getChildFragmentManager().removeOnBackStackChangedListener(this);
    getChildFragmentManager().addOnBackStackChangedListener(this);

    // The menu provider is bound to the view lifecycle and is active only while RESUMED.
    requireActivity().addMenuProvider(this, getViewLifecycleOwner(),
        Lifecycle.State.RESUMED);
  }

  @Override
  public boolean isNetworkAvailable() {
    // True only when the child back stack is empty.
    return getChildFragmentManager().getBackStackEntryCount() == 0;
  }

  @Override
  protected Object getToolbarConfig() {
    // Delegates to the child currently in the container; any other child type gives null.
    Fragment fragment = getChildFragmentManager().findFragmentById(ResourceIds.Id.fragment_container);
    if (fragment instanceof AbstractHODFragment) {
      return ((AbstractHODFragment) fragment).getToolbarConfig();
    }
    return null;
  }

  @Override
  protected int getContainerId() {
    final Fragment fragment = getChildFragmentManager().findFragmentById(ResourceIds.Id.fragment_container);
    if (fragment instanceof AbstractHODFragment) {
      return ((AbstractHODFragment) fragment).getContainerId();
    }
    return 0;
  }

  @Override
  public void onMenuClosed(Menu menu) {
    MenuProvider.super.onMenuClosed(menu);
  }

  @Override
  public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

  }

  @Override
  public void onPrepareMenu(Menu menu) {
    MenuProvider.super.onPrepareMenu(menu);
  }

  @Override
  public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
    final int itemId = menuItem.getItemId();
    // backPressedCallback is created in onCreate, before onViewCreated adds this menu provider.
    // Home pops only when there is something to pop; otherwise false lets other handlers take the
    // item.
    if (itemId == android.R.id.home && backPressedCallback.isEnabled()) {
      backPressedCallback.handleOnBackPressed();
      return true;
    }
    return false;
  }

  /**
   * flags 1 is POP_BACK_STACK_INCLUSIVE. With stack [A, B, C], popping to "B" inclusive leaves
   * [A], and with 0 it leaves [A, B]. A null tag with 0 pops only the top entry, and with 1 it
   * clears the stack.
   */
  private void popBackStackSafely(final String tag, final int flags) {
    try {
      getChildFragmentManager().popBackStack(tag, flags);
    } catch (IllegalStateException e) {
      Log.e(TAG, "Error in popBackStack", e);
    }
  }

  private void popBackStackImmediateSafely(final String tag) {
    try {
      // Pops synchronously, inclusive of the tagged entry.
      getChildFragmentManager().popBackStackImmediate(tag, 0x1);
    } catch (IllegalStateException | NullPointerException e) {
      Log.e(TAG, "Error in popBackStackImmediate", e);
    }
  }

  private void popBackStackDeferred(final String tag, final int flags) {
    runOnUiThread(() -> popBackStackSafely(tag, flags));
  }

  private void showFragment(AbstractHODFragment fragment, boolean pushFragment, ExplodeMode m) {
    if (fragment == null) {
      return;
    }
    // The key is both the fragment tag and the back-stack name, which is how the pop methods find
    // it again.
    final String key = fragment.getKey();

    final Fragment existingFragment = getChildFragmentManager().findFragmentByTag(key);
    if (existingFragment != null) {
      // Pushing a key already present first pops that entry and everything above it, so the key
      // appears once in the stack.
      if (pushFragment == true) {
        popBackStackUntil(key);
      }
    }

    final FragmentTransaction transaction =
        getChildFragmentManager().beginTransaction();

    // Only LEFT_RIGHT sets animations; NONE replaces without them.
    switch (m) {
    case LEFT_RIGHT:
      transaction.setCustomAnimations(
          // Enter
          ResourceIds.Attr.enter,
          // exit
          ResourceIds.Attr.exit,
          // pop enter
          ResourceIds.Attr.pop_enter,
          // pop exit
          ResourceIds.Attr.pop_exit
      );
    }

    transaction.replace(ResourceIds.Id.fragment_container, fragment, key);

    if (pushFragment == true) {
      transaction.addToBackStack(key);
    }

    try {
      // commit throws IllegalStateException once state has been saved; it is logged and the
      // transaction is dropped.
      transaction.commit();
    } catch (IllegalStateException e) {
      Log.e(TAG, "Error in showFragmentImpl", e);
    }
  }

  public void popBackStackUntil(String tag) {
    popBackStackUntil(tag, false);
  }

  public void popBackStackUntil(String tag, boolean immediate) {
    if (immediate) {
      runOnUiThread(() -> popBackStackImmediateSafely(tag));
    } else {
      popBackStackDeferred(tag, 1);
    }
  }

  public void popBackStackTo(final String tag) {
    popBackStackDeferred(tag, 0);
  }

  /**
   * Pops only the top entry.
   */
  public void popBackStack2() {
    popBackStackTo(null);
  }

  /**
   * Clears the whole child back stack.
   */
  public void popAllBackStack() {
    popBackStackUntil(null);
  }

  protected void replaceFragment(AbstractHODFragment fragment) {
    if (fragment == null) {
      return;
    }
    showFragment(fragment, false, ExplodeMode.NONE);
  }

  /**
   * Looks up by key tag; if that fragment is already attached, nothing changes.
   */
  protected void replaceFragmentIfAbsent(AbstractHODFragment fragment) {
    if (fragment == null) {
      return;
    }

    final Fragment existingFragment =
        getChildFragmentManager().findFragmentByTag(fragment.getKey());

    if (existingFragment == null) {
      showFragment(fragment, false, ExplodeMode.NONE);
    }
  }

  protected void pushFragment(AbstractHODFragment fragment) {
    showFragment(fragment, true, ExplodeMode.LEFT_RIGHT);
  }

  /**
   * Always pushes with animations, tagged and named by the web view's key; the argument keys are
   * what WebViewFragment is given.
   */
  public void showWebView(int title, String url, boolean enableJavascript, boolean useWideViewPort,
                          boolean disableLinks) {
    WebViewFragment webViewFragment = new WebViewFragment();
    Bundle arguments = new Bundle();
    arguments.putInt("title", title);
    arguments.putString("url", url);
    arguments.putBoolean("enableJavascript", enableJavascript);
    arguments.putBoolean("useWideViewPort", useWideViewPort);
    arguments.putBoolean("disableLinks", disableLinks);
    webViewFragment.setArguments(arguments);
    final var transaction = getChildFragmentManager().beginTransaction();
    transaction.setCustomAnimations(ResourceIds.Attr.enter, ResourceIds.Attr.exit,
            ResourceIds.Attr.pop_enter, ResourceIds.Attr.pop_exit);
    transaction.replace(ResourceIds.Id.fragment_container, webViewFragment,
            webViewFragment.getKey());
    transaction.addToBackStack(webViewFragment.getKey());
    try {
      transaction.commit();
    } catch (IllegalStateException e) {
      Log.e(TAG, "error in showWebView", e);
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts disabled; updateBackCallback decides when it takes back presses.
    backPressedCallback = new OnBackPressedCallback(false) {
      @Override public void handleOnBackPressed() {
        // Guards against a callback that runs after the fragment is detached, when the child
        // manager can't be used.
        if (NavigationFragment.this.isAdded()) {
          if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            popBackStack2();
          }
        }
      }
    };
    // Registering with this fragment as owner removes the callback when the fragment is destroyed.
    requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    updateBackCallback();
  }

  private void updateBackCallback() {
    // All four must hold, so a hidden or paused fragment lets back presses pass to other
    // callbacks.
    final boolean shouldEnable = !isHidden() && isAdded() && isResumed() && getChildFragmentManager().getBackStackEntryCount() > 0;
    backPressedCallback.setEnabled(shouldEnable);
  }

  @Override public void onResume() {
    super.onResume();
    updateBackCallback();
  }

  @Override public void onPause() {
    super.onPause();
    updateBackCallback();
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    updateBackCallback();
  }

  @Override
  public void onBackStackChanged() {
    super.onBackStackChanged();
    updateBackCallback();
  }
}
