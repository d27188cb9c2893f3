/*
 * Ties account fragments built on AbstractHODFragment to their Hilt component. Attaching creates a
 * component-carrying context wrapper once and injects once. getContext and onGetLayoutInflater
 * then return wrappers, so callers and views reach that component. Injection goes through
 * AccountFragmentInjector onto a BaseValidatedFragment cast, so the concrete instance must be one.
 */
package com.lansara.hod.ui.account;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltAccountFragment extends AbstractHODFragment {
    private ContextWrapper componentContextWrapper;
    private boolean disableGetContextFix;
    /**
     * Guards inject, because both onAttach overloads reach it and must not inject twice.
     */
    private boolean injected = false;

    // Lazily wraps the base context so that it carries the fragment's component.
    private void initBaseContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read only here, so it stays false until the first wrapper is made.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AccountFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInto((BaseValidatedFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // For example, a detached fragment with the flag still false gets null. With the flag
        // true, the cached wrapper comes back even though there is no base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initBaseContext();
        return this.componentContextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the superclass inflater's settings while swapping in a context that
        // carries the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Fails when the kept wrapper points at a different activity, meaning this fragment
        // instance outlived its first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
