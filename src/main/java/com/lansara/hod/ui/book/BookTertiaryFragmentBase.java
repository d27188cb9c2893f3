/*
 * Connects BookWelcomeFragment to its Hilt component, typed WelcomeFragmentComponent. On the first
 * attach it builds a context wrapper once and then injects the fragment. Afterwards getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the host's own.
 */
package com.lansara.hod.ui.book;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.common.AbstractCallbackFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class BookTertiaryFragmentBase
        extends AbstractCallbackFragment {

    private ContextWrapper contextWrapper;

    private boolean contextFlag;

    /**
     * Set to true before the component is called, so a second or re-entrant inject() call returns
     * at once.
     */
    private boolean injected;

    BookTertiaryFragmentBase() {
        this.injected = false;
    }

    /**
     * The body runs only while contextWrapper is null, so the wrapper and contextFlag are fixed by
     * whatever context super returns on that first call.
     */
    private void initBaseContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WelcomeFragmentComponent)
                    ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((BookWelcomeFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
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
        // Clones the inflater onto a wrapper built from the inflater and this fragment, so views
        // inflated here get a context tied to this fragment.
        return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater,this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper localContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity;
        // a second attach to a different activity fails the check.
        Preconditions.checkState(
                localContextWrapper == null
                        || FragmentComponentManager.findActivity(localContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initBaseContext();
        inject();
    }
}
