/*
 * Hilt base for EndReservationDialog. On attach it builds a component context wrapper around the
 * fragment's context and injects the dialog once. Afterwards getContext and the layout inflater
 * hand out that wrapper, so callers and inflated views resolve through the fragment's component.
 */
package com.lansara.hod.ui.dropoff;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.dialog.HodDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltDialogBase extends HodDialogFragment {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injectedFlag = false;

  /**
   * Built once per instance; later attaches reuse the same wrapper and the fix flag read from the
   * first context.
   */
  private void ensureHiltContext() {
    if (this.componentContext == null) {
      this.componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity, because the cached wrapper stays bound to the
    // first one.
    Preconditions.checkState(this.componentContext == null
            || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    this.ensureHiltContext();
    this.injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureHiltContext();
    this.injectOnce();
  }

  @Override
  protected void injectOnce() {
    if (!this.injectedFlag) {
      this.injectedFlag = true;
      ((EndReservationDialogComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((EndReservationDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null while detached unless the get-context fix is disabled; otherwise it returns the
   * cached wrapper, creating it on first use.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    this.ensureHiltContext();
    return this.componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes views inflated for this fragment see the Hilt wrapper instead of the plain
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
