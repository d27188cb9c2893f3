/*
 * Abstract fragment base that performs Hilt injection by hand for MapSearchFragment through
 * BookCarParkSearchFragmentComponent. Attaching builds a context wrapper once and then injects;
 * the injected flag stops the two onAttach overloads from injecting twice. getContext returns the
 * wrapper rather than the raw context, and onGetLayoutInflater clones the inflater around a Hilt
 * wrapper so inflated views see the fragment component.
 */
package com.lansara.hod.ui.book;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltBaseFragment extends AbstractHODFragment {
    /**
     * Created lazily by initBaseContext and never replaced afterwards.
     */
    private ContextWrapper contextWrapper;

    // Lets getContext() return the wrapper even before the fragment is attached.
    private boolean hiltContextFlag;

    /**
     * Idempotent: after the first successful call the wrapper and flag stay fixed, even if the
     * base context changes.
     */
    private void initBaseContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            );
            hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext()
            );
        }
    }

    /**
     * True after the first inject; makes further calls no-ops.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;

            // Assumes the concrete fragment carries a generated component of this type and is a
            // MapSearchFragment.
            BookCarParkSearchFragmentComponent component = (BookCarParkSearchFragmentComponent)
                ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
                    this
                )).generatedComponent();

            component.inject((MapSearchFragment) UnsafeCasts.unsafeCast(
                this
            ));
        }
    }

    @Override
    public Context getContext() {
        // Until initBaseContext has run, the flag is false, so a detached fragment reports a null
        // context.
        if (super.getContext() == null && !hiltContextFlag) {
            return null;
        }

        initBaseContext();

        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Base attach comes first so the wrapper is built around a real context.
        super.onAttach(context);

        initBaseContext();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
        Bundle savedInstanceState
    ) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through this inflater get a wrapper tied to this fragment, not the plain
        // activity context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A first attach (wrapper still null) passes; a re-attach to another activity fails with
        // IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager
                .findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained."
        );

        initBaseContext();

        inject();
    }
}
