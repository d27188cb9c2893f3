/*
 * Hilt base over AbstractSearchableListDialog that injects through LegacyDialogInjector. It casts
 * the fragment to AbstractTextInputDialogFragment, so the concrete class must also be one of
 * those. Its attach sequence matches the other bases: onAttach builds the cached ContextWrapper if
 * needed, then injectOnce runs the component injection at most once per instance.
 */
package com.lansara.hod.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class HiltLegacyDialogBase extends AbstractSearchableListDialog {
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built. It decides whether getContext
     * keeps returning the wrapper after the base context is gone.
     */
    private boolean usesFallbackContext;

    private void ensureHiltContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((LegacyDialogInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AbstractTextInputDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectOnce();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        if (existingWrapper != null && FragmentComponentManager.findActivity(existingWrapper) != activity) {
            sameActivity = false;
        }
        // checkState fails with this message when the condition is false, so attaching a retained
        // instance to a second activity stops here.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.usesFallbackContext) {
            return null;
        }
        ensureHiltContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The wrapper is built from the parent inflater, so views inflated through the clone can
        // find the fragment component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
