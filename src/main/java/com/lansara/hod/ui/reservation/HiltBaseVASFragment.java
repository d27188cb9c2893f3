/*
 * Wires ReservationDetailFragment into Hilt on top of AbstractReservationSummaryFragment.
 * Attaching builds a component-aware wrapper around the host context once, then injects through
 * ReservationDetailInjector, at most once. The same wrapper is returned from getContext, and a
 * fresh wrapper around the inflater backs onGetLayoutInflater. A later attach to a different
 * activity fails the state check.
 */
package com.lansara.hod.ui.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltBaseVASFragment extends AbstractReservationSummaryFragment
{

    /**
     * Lazily created wrapper that lives as long as the fragment instance.
     */
    private ContextWrapper componentContext;
    private boolean hiltEnabled;
    private boolean injected = false;

    /**
     * Later calls leave both the wrapper and the flag unchanged.
     */
    private void initBaseContext()
    {
        if (componentContext == null)
        {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject()
    {
        // Only the first call injects, even though both onAttach overloads reach here.
        if (!injected)
        {
            injected = true;
            ((ReservationDetailInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReservationDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // A missing framework context yields null unless the flag is set. In that case the cached
        // wrapper is handed back.
        if (super.getContext() == null && !hiltEnabled)
        {
            return null;
        } else
        {
            initBaseContext();
            return componentContext;
        }
    }

    @CallSuper @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initBaseContext();
        // Wrapper setup precedes injection; both steps are guarded against running twice.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper @Override
    @MainThread
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper from an earlier attach must wrap this same activity, or checkState throws.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
