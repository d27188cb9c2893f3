/*
 * Gives ReservationsTabFragment the same Hilt plumbing: a lazily built, component-aware context
 * wrapper and a single field injection. The injection goes through
 * ReservationListMainFragmentInjector, on the first of the two onAttach overloads to run.
 * getContext and onGetLayoutInflater expose component-backed contexts. The attach check rejects
 * reuse of one instance with a different activity.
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

abstract class HiltBaseReservationFragment extends com.lansara.hod.ui.common.AbstractCallbackFragment
{

    /**
     * Holds the first context wrapper this fragment builds and is never reset.
     */
    private ContextWrapper componentContext;
    private boolean hiltEnabled;
    private boolean injected = false;

    /**
     * The null check makes this idempotent, so the wrapper and the flag both come from the first
     * context seen.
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
        // The guard matters because both attach paths call inject(). The casts assume the runtime
        // object is a ReservationsTabFragment.
        if (!injected)
        {
            injected = true;
            ((ReservationListMainFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReservationsTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // Returns null only when there is no framework context and the flag is false. Every other
        // case returns the wrapper.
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this inflater, so they resolve dependencies
        // through the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper @Override
    @MainThread
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws through checkState if a cached wrapper points at an activity other than the one
        // now attaching.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
