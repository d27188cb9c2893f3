/*
 * Base fragment that sends its context and layout inflater through a Hilt component manager and
 * injects its members once on attach. Both onAttach overloads build the context wrapper first and
 * then inject. getContext and onGetLayoutInflater hand out wrapped contexts. The wrapper, the flag
 * read with it and the injected marker are set lazily and kept for the fragment's lifetime.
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

import com.lansara.hod.ui.account.BaseValidatedFragment;

abstract class BaseHiltFragment extends BaseValidatedFragment {

    /**
     * Null until the first attach or getContext call, then built once from the attached context
     * and reused afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, read once together with the
     * wrapper; getContext uses it to decide whether to return null while detached.
     */
    private boolean hiltEnabled;
    private boolean injected = false;

    private void initBaseContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call inject, so this guard keeps member injection to a single
        // run per fragment instance.
        if (!injected) {
            injected = true;
            ((DocumentFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DocumentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns null while detached, unless the get-context fix is disabled.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        // When the flag above is true, the cached wrapper is still returned after the base context
        // has gone away.
        initBaseContext();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initBaseContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views inflated for this fragment
        // resolve through the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, it fails if the fragment is attached to a different activity,
        // because the cached wrapper stays tied to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initBaseContext();
        inject();
    }
}
