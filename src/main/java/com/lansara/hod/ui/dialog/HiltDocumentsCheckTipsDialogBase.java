/*
 * Hooks DocumentsCheckTipsDialog into Hilt. On attach, the base context is wrapped once in a
 * component-aware wrapper, and then the dialog is injected through its component. From then on,
 * getContext returns that wrapper instead of the plain context. The inflater returned by
 * onGetLayoutInflater is cloned into a similar wrapper.
 */
package com.lansara.hod.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltDocumentsCheckTipsDialogBase extends HodDialogFragment {
  private boolean injected = false;

  private ContextWrapper componentManager;

  /**
   * This flag is read together with the wrapper. When it is true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  /** Wraps the base context once so Hilt can resolve this fragment's component. */
  private void ensureHiltContext() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((DocumentsCheckTipsDialogInjector) ((GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DocumentsCheckTipsDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null. Unless the flag turns this check off, getContext
    // returns null rather than the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureHiltContext();
    return componentManager;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    // Both onAttach overloads end here. The injected flag is set before the injection runs, so the
    // second overload never injects again.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentManager;
    // A reattach to another activity fails this check. The first attach passes because the wrapper
    // is still null.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    injectOnce();
  }
}
