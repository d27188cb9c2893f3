/*
 * Fragment base that injects itself through the Hilt component reachable from its superclass and
 * hands out a Hilt context wrapper instead of the host context. Each onAttach overload builds the
 * wrapper on first attach and then calls inject(), whose flag allows one injection per instance.
 * getContext() and onGetLayoutInflater() return wrapped contexts so lookups and inflated views see
 * this fragment.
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

import com.lansara.hod.ui.account.BaseValidatedFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class InjectableAccountFragment extends BaseValidatedFragment {
    /**
     * Built from the first attached context and never cleared in this class, so every later call
     * reuses it.
     */
    private ContextWrapper baseContext2;
    private boolean disableGetContextFix3;
    private boolean injected = false;

    private void initBaseContext() {
        if (this.baseContext2 == null) {
            this.baseContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // This instance must be a GeneratedComponentManager through its superclass, otherwise the
        // cast throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjectorComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((AbstractPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach the fix flag is still false, so a null host context gives null;
        // with the fix disabled, a detached fragment keeps returning the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix3) {
            return null;
        }
        initBaseContext();
        return this.baseContext2;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initBaseContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext2;
        // A wrapper from an earlier attach must belong to this same activity; a different activity
        // fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
