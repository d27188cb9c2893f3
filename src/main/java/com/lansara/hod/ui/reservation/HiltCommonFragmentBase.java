/*
 * Gives a fragment Hilt field injection and a context tied to its component. On the first attach,
 * the fragment wraps the host context once through FragmentComponentManager. It then gets its
 * component as a ReservationSummaryFragmentSubcomponent and passes itself, as an
 * AbstractReservationSummaryFragment, to injectFragment. getContext and onGetLayoutInflater both
 * hand out wrappers tied to this fragment, so lookups and views made from them can reach its
 * component. Both onAttach overloads run the same init-then-inject steps, and the injected flag
 * turns whichever runs second into a no-op.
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

import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltCommonFragmentBase extends AbstractHODFragment {
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is first built. While it is false, getContext
     * returns null whenever the fragment has no host context.
     */
    private boolean contextWrapDisabled;
    private boolean injected = false;

    private void initBaseContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a second onAttach cannot inject again
            // even if this call throws.
            this.injected = true;
            ((ReservationSummaryFragmentSubcomponent) ((GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((AbstractReservationSummaryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, contextWrapDisabled is still false, so a detached fragment
        // reports null rather than building a wrapper around a null context.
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
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's factories but points inflated views at a context wrapper
        // made for this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, so one fragment instance cannot be reattached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
