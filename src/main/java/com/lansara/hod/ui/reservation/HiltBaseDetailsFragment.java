/*
 * Connects a fragment to a Hilt fragment component. Either onAttach overload wraps the host
 * context in a component-aware ContextWrapper, then asks that component to inject the fields of
 * ReservationUnlockDoorsViaBLEFragment, at most once per instance. getContext and
 * onGetLayoutInflater both hand out component-backed contexts, so callers and inflated views
 * resolve through the component. The wrapper is built once and kept, so any later attach must be
 * to the same activity.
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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltBaseDetailsFragment extends AbstractHODFragment
{
    /**
     * Built on first need and never replaced, so it keeps wrapping the first context this fragment
     * saw.
     */
    private ContextWrapper componentContext;
    private boolean hiltEnabled;
    private boolean injected = false;

    /**
     * Only the first call does anything; the flag is read from the same context the wrapper was
     * built from.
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
        // Both onAttach overloads call this, so the flag turns the second call into a no-op.
        if (!injected)
        {
            injected = true;
            ((UnlockDoorsFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReservationUnlockDoorsViaBLEFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // With no framework context and the flag false, this returns null instead of wrapping a
        // missing base. Otherwise it returns the cached wrapper, creating it if needed.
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
        // initBaseContext runs before inject(), and both are guarded, so a repeated attach reuses
        // the wrapper and skips injection.
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapper makes views inflated here see the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper @Override
    @MainThread
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws with the message below.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
