/*
 * Base for AbstractHODFragment subclasses that injects them, as AbstractUsageFragment, through the
 * component their superclass exposes. Attaching creates one Hilt context wrapper, which
 * getContext() returns, and triggers inject() once; a re-attach to another activity is refused.
 */
package com.lansara.hod.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class InjectableBaseFragment extends AbstractHODFragment {
    private ContextWrapper baseContext3;
    /**
     * Stays false until the first attach reads it from the host context.
     */
    private boolean disableGetContextFix5;
    private boolean injected = false;

    private void initBaseContext() {
        if (baseContext3 == null) {
            baseContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the call so the second onAttach overload, or any repeat attach, does not
            // inject again.
            injected = true;
            ((UsageFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUsageFragment((AbstractUsageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the host context disables the fix, in which case the
        // wrapper from the first attach is returned.
        if (super.getContext() == null && !disableGetContextFix5) {
            return null;
        }
        initBaseContext();
        return baseContext3;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each call, so views inflated through the clone get a context
        // tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext3;
        // Fails when a wrapper from an earlier attach points at a different activity than the one
        // now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
