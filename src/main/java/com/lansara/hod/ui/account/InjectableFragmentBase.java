/*
 * Gives an AbstractHODFragment Hilt field injection. It wraps the host context in a component
 * context, takes the generated component from this fragment and injects through it. Both onAttach
 * overloads set up the context and inject; the injected flag limits injection to once per
 * instance, and initBaseContext builds the wrapper only once. getContext and the layout inflater
 * hand out the wrapped context.
 */
package com.lansara.hod.ui.account;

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

abstract class InjectableFragmentBase extends AbstractHODFragment
{

    /**
     * Guards inject so that repeated onAttach calls don't inject a second time.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean fallbackEnabled;

    private void initBaseContext()
    {
        if (componentContext == null)
        {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper. getContext uses it to decide what to return when the
            // fragment has no host context.
            fallbackEnabled = FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject()
    {
        // inject only once, through the generated component
        if (!injected)
        {
            injected = true;
            PaymentMethodListFragmentComponent bindingComponent = (PaymentMethodListFragmentComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(
                    this))
                    .generatedComponent();

            bindingComponent.inject((PaymentMethodListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // With no host context and the flag false, null is returned.
        if (super.getContext() == null && !fallbackEnabled)
        {
            return null;
        }
        initBaseContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped for it.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper newContext = componentContext;
        // Passes on a first attach or a repeat attach to the same activity; an attach to a
        // different activity fails this check.
        Preconditions.checkState(newContext == null || FragmentComponentManager.findActivity(
                        newContext) == activity,
                "onAttach called multiple times " + "with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
