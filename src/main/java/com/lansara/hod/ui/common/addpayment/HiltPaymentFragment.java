/*
 * Base fragment that gives AddPaymentTabsFragment a Hilt-wrapped context and injects its fields on
 * attach. initBaseContext builds the wrapper once and records the null-context flag. Each onAttach
 * overload then injects through AddPaymentTabsFragmentComponent, and the inflater is cloned over
 * the same kind of wrapper. The Activity overload rejects a second attach to a different activity.
 */
package com.lansara.hod.ui.common.addpayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.common.AbstractHODFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltPaymentFragment extends AbstractHODFragment {
    private ContextWrapper contextWrapper;

    private boolean injected = false;
    /**
     * When set by the Hilt flag, getContext keeps returning the wrapper after detach instead of
     * null.
     */
    private boolean allowNullContext;

    private void initBaseContext() {
        // The null check makes repeated attaches reuse the first wrapper rather than replace it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowNullContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Injection happens at most once per instance, even though both onAttach paths call this
        // method.
        if (!injected) {
            injected = true;
            AddPaymentTabsFragmentComponent injector = (AddPaymentTabsFragmentComponent) ((GeneratedComponentManager)
                    UnsafeCasts.unsafeCast(this)).generatedComponent();
            AddPaymentTabsFragment fragment = (AddPaymentTabsFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        if (this.allowNullContext || super.getContext() != null) {
            this.initBaseContext();
            return this.contextWrapper;
        }
        return null;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initBaseContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context, so view-level injection
        // resolves through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check only compares activities when a wrapper already exists, so the first attach
        // always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initBaseContext();
        this.inject();
    }
}
