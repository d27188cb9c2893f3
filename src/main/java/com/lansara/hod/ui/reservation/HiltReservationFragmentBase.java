/*
 * Adds Hilt injection to a CarDetailsFragmentBase subclass. The first attach wraps the host
 * context through FragmentComponentManager and records the get-context flag. inject then gets the
 * fragment's component as a ReservationFragmentInjector and hands it this object as a
 * ReservationFragment. After that, getContext returns the cached wrapper, and onGetLayoutInflater
 * returns an inflater cloned onto a fresh wrapper.
 */
package com.lansara.hod.ui.reservation;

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

abstract class HiltReservationFragmentBase extends CarDetailsFragmentBase {
    private ContextWrapper componentContext;
    private boolean contextWrapDisabled;
    private boolean injected = false;

    private void initBaseContext() {
        // The wrapper is built once and kept for the fragment's life, so later attaches reuse it;
        // that is why onAttach(Activity) checks it against the new activity first.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ReservationFragmentInjector) ((GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReservationFragment((ReservationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once a wrapper exists and the flag read from the host is true, a detached fragment skips
        // this branch and still returns the old wrapper instead of null.
        if (super.getContext() == null && !this.contextWrapDisabled) {
            return null;
        }
        initBaseContext();
        return this.componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first, so super.getContext is non-null by the time the wrapper is
        // built from it.
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
