/*
 * Connects CarParkDescriptionFragment to Hilt by hand. On attach it wraps the context with the
 * fragment component and injects the fragment once. getContext and the layout inflater both hand
 * out the wrapped context, so lookups through them reach the component.
 */
package com.lansara.hod.ui.common.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.lansara.hod.ui.common.AbstractHODFragment;

/**
 * Base Fragment with hooks for Hilt injection to make sure Context attaches
 */
abstract class HiltInjectableFragment extends AbstractHODFragment {
  private ContextWrapper contextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  private boolean hasHiltContext;
  private boolean injected = false;

  /**
   * Inject any dependencies needed - Called in onAttach
   */
  @Override
  protected void inject() {
    // Both onAttach overloads call inject, so this flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((CarParkDescriptionInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectCarParkDescription((CarParkDescriptionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    } else {
      initBaseContext();
      return contextWrapper;
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initBaseContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again to a different activity fails here, because the wrapper built for the first
    // activity is kept.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initBaseContext();
    inject();
  }

  private void initBaseContext() {
    // Built once on first attach and reused afterwards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
