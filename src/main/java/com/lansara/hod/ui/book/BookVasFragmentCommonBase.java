/*
 * Attaches BookingVasFragment to its Hilt component. On attach it builds a context wrapper once,
 * then casts itself to GeneratedComponentManager, takes the component as BookVasFragmentComponent,
 * and passes itself as BookingVasFragment to inject. getContext and onGetLayoutInflater both hand
 * out wrapped contexts, so code running in the fragment sees the wrapper rather than the host
 * context.
 */
package com.lansara.hod.ui.book;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.common.AbstractVASFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for BookingVasFragment. It wraps the context through the fragment's component and injects the
 * fields a single time.
 */
abstract class BookVasFragmentCommonBase extends AbstractVASFragment {

    private ContextWrapper contextWrapper;

    private boolean contextFlag;

    /**
     * Guards inject(); it is false from construction and set to true just before the component
     * call.
     */
    private boolean injected;

    BookVasFragmentCommonBase() {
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
        // Both onAttach overloads reach this point, but only the first call does any work for this
        // instance.
        if (!injected) {
            injected = true;
            ((BookVasFragmentComponent)
                    ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((BookingVasFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach with contextFlag true, super has no context, but a wrapper from an
        // earlier attach exists, so that old wrapper is returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initBaseContext();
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
        // Builds a new wrapper around the inflater on each call; unlike contextWrapper, this one
        // is not cached.
        return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater,this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper localContextWrapper = this.contextWrapper;
        // Fails with the given message when the fragment is attached again to a different activity
        // from the one its existing wrapper belongs to.
        Preconditions.checkState(
                localContextWrapper == null
                        || FragmentComponentManager.findActivity(localContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initBaseContext();
        inject();
    }
}
