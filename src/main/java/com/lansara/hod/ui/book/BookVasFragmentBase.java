/*
 * Connects BookSummaryFragment to BookSummaryFragmentComponent. Both attach callbacks build the
 * cached context wrapper and then run a one-time inject. getContext serves that wrapper, and the
 * layout inflater is cloned onto a fresh wrapper on each call.
 */
package com.lansara.hod.ui.book;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.reservation.AbstractReservationSummaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class BookVasFragmentBase
        extends AbstractReservationSummaryFragment {

    private ContextWrapper contextWrapper;

    private boolean contextFlag;

    private boolean injected;

    BookVasFragmentBase() {
        this.injected = false;
    }

    private void initBaseContext() {
        if (this.contextWrapper == null) {
            // super.getContext() gives the unwrapped host context; calling this.getContext() here
            // would re-enter initBaseContext while the wrapper is still null and recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BookSummaryFragmentComponent)
                    ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((BookSummaryFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while super has no context and contextFlag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.initBaseContext();
        return this.contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Builds the wrapper before injecting, in the same order as the Activity overload.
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
        // Read before initBaseContext can create a wrapper, so the check sees only the state left
        // by an earlier attach.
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
