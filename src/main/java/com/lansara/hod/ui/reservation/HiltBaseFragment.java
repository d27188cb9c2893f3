/*
 * Wires a fragment into Hilt by hand. On attach it wraps the host context in a component context
 * wrapper and injects fields once through the generated ReservationInjector. getContext and
 * onGetLayoutInflater both hand out component-aware contexts, and getContext builds the wrapper
 * lazily if attach has not yet done so.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltBaseFragment extends AbstractHODFragment {

    private ContextWrapper componentContextWrapper;

    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    private boolean componentInjected;

    /**
     * Guards inject so it runs at most once per instance, although both onAttach overloads call
     * it.
     */
    private boolean injectionStarted = false;

    private void initBaseContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injectionStarted) {
            injectionStarted = true;

            // The instance must be both a GeneratedComponentManager and a PaymentMethodsFragment
            // for these casts to succeed.
            GeneratedComponentManager componentProvider = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            ReservationInjector injector = ((ReservationInjector) componentProvider.generatedComponent());
            injector.injectPaymentMethodsFragment((PaymentMethodsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        initBaseContext();
        return componentContextWrapper;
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component-aware wrapper so inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Any existing wrapper must belong to this same activity; reattaching to a different
        // activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initBaseContext();
        inject();
    }
}
