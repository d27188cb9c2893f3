/*
 * Hilt-style base for ContactMCCFragment. It wraps the fragment's context in a component-aware
 * ContextWrapper and performs field injection once. Both onAttach overloads create the wrapper if
 * it is missing and then call inject, whose injected flag stops a second attach from injecting
 * again. getContext returns the wrapper instead of the plain context. onGetLayoutInflater clones
 * the inflater with a wrapper so that views inflated here can reach the fragment's component.
 */
package com.lansara.hod.ui.infos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.common.AbstractHODFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class HiltContactUsFragmentBase extends AbstractHODFragment
 {
  private ContextWrapper componentManager;

  private boolean disableGetContext;

  private boolean injected = false;

  /**
   * The wrapper is created once and reused on later attaches; this is why onAttach(Activity)
   * checks that the activity has not changed.
   */
  private void initBaseContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContactUsFragmentComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ContactMCCFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null while the fragment has no context, unless the flag read in initBaseContext turns
   * that check off; otherwise it returns the wrapper.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initBaseContext();
    return componentManager;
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails when a fragment that already has a wrapper is attached to a different activity from
    // the one the wrapper belongs to.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null ||
        FragmentComponentManager.findActivity(componentManager) ==
        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initBaseContext();
    inject();
  }
}
