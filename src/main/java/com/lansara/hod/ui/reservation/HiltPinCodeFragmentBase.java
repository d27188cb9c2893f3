/*
 * Prepares a PIN code fragment for injection on top of AbstractHODFragment. Attaching wraps the
 * host context once in a fragment component wrapper, and inject then gets the component as
 * PinCodeInjector and injects this instance as a PinCodeFragment. The wrapper is what getContext
 * returns and what the cloned layout inflater uses, so lookups resolve through the fragment's
 * component.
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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Gives the fragment a component context and injects it once. Both onAttach overloads can run for
 * one attach, so the injected flag keeps injection to a single pass.
 */
abstract class HiltPinCodeFragmentBase extends AbstractHODFragment {
    private ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper after super.getContext() has become null.
     */
    private boolean contextInjected;

    private boolean injected = false;

    private void initBaseContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The casts assume this object implements GeneratedComponentManager and is a
        // PinCodeFragment; otherwise a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((PinCodeInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PinCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while there is no base context and the flag is false, e.g. before
        // the first attach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initBaseContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Calling super first gives initBaseContext a non-null base context to wrap.
        super.onAttach(context);
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives new views the fragment component wrapper as their
        // context.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // The kept wrapper must belong to the activity now attaching; a different activity fails
        // this check.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initBaseContext();
        inject();
    }
}
