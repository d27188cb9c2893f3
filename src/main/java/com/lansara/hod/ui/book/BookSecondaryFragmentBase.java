/*
 * Gives ReservationUsageFragment its Hilt wiring. On attach it builds a context wrapper tied to
 * this fragment, then asks the fragment's component, typed ReservationUsageComponent, to inject
 * the fragment. The wrapper is created once and reused: getContext returns it in place of the host
 * context, and the layout inflater is cloned onto a similar wrapper. The injected flag keeps
 * injection to at most once per instance, even though both onAttach overloads call inject().
 */
package com.lansara.hod.ui.book;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.common.AbstractUsageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class BookSecondaryFragmentBase
        extends AbstractUsageFragment {

    /**
     * Created lazily in initBaseContext and kept for the life of the instance; nothing in this
     * class resets it on detach.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read together
     * with the wrapper; it stays false until then.
     */
    private boolean contextFlag;

    private boolean injected;

    BookSecondaryFragmentBase() {
        this.injected = false;
    }

    private void initBaseContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The unsafe casts throw ClassCastException unless the runtime object implements
        // GeneratedComponentManager and is a ReservationUsageFragment.
        if (!injected) {
            injected = true;
            ((ReservationUsageComponent)
                    ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ReservationUsageFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach the wrapper is null and contextFlag is false, so this returns
        // null; after detach, with contextFlag true, it returns the old wrapper.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.initBaseContext();
        return this.contextWrapper;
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
        LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater,this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper localContextWrapper = this.contextWrapper;
        Preconditions.checkState(
                localContextWrapper == null
                        || FragmentComponentManager.findActivity(localContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initBaseContext();
        inject();
    }
}
