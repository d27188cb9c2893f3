/*
 * Base fragment that replaces its context with a component-aware wrapper and fills its injectable
 * fields on attach. Both onAttach overloads call initBaseContext and then inject, so the wrapper
 * exists before getContext or layout inflation use it. inject goes through the
 * VehicleMapFragmentInjector entry point and casts this to VehicleMapFragment, so a subclass must
 * be that type.
 */
package com.lansara.hod.ui.reservation;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltFragment extends AbstractHODFragment {

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private void initBaseContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, and later decides whether getContext keeps returning
      // the wrapper after detach.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    // Both onAttach overloads reach here, so this flag stops a second injection.
    if (!injected) {
      injected = true;
      ((VehicleMapFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).inject((VehicleMapFragment) UnsafeCasts.unsafeCast(
          this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, and after detach unless the flag reported the fix as
    // disabled, in which case the existing wrapper is still returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initBaseContext();
    return componentContext;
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
    // Views inflated with this inflater see the wrapped context, not the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the activity being attached
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initBaseContext();
    inject();
  }
}
