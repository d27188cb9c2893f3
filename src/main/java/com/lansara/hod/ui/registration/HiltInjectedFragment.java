/*
 * Hilt plumbing beneath RegistrationHiltFragment, layered on AbstractHODFragment. Each attach runs
 * initBaseContext to build the component context wrapper once, then runs inject, where
 * injectedFlag allows only one call to injectRegistrationHiltFragment per instance. getContext
 * returns the wrapper in place of the raw context. onGetLayoutInflater clones the inflater over a
 * new wrapper so that inflated views see the fragment's component.
 */
package com.lansara.hod.ui.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.common.AbstractHODFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltInjectedFragment extends AbstractHODFragment {

    /**
     * Built on first attach from super.getContext(); from then on getContext returns this object.
     */
    private ContextWrapper componentContext;
    private boolean injectedFlag = false;
    private boolean disableGetContextFix6;


    /**
     * Lazily initialize our {@link Context} wrapper.
     */
    private void initBaseContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Initialize the flag value here once, rather than on every call to getContext()
            disableGetContextFix6 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Perform the field injection on the class.
     */
    @Override
    protected void inject() {
        if (!injectedFlag) {
            // The flag flips first, so repeated attaches never inject twice.
            injectedFlag = true;
            ((RegistrationHiltFragmentComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectRegistrationHiltFragment((RegistrationHiltFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // AndroidX routes this super call into onAttach(Activity) when an activity hosts the
        // fragment, and that method already runs initBaseContext and inject, so the next two lines
        // then do nothing.
        super.onAttach(context);
        initBaseContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Detached fragments return null unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix6) {
            return null;
        }
        // Reached while attached or when the flag is set; an existing wrapper is returned
        // unchanged.
        initBaseContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from FragmentComponentManager.createContextWrapper instead of the original one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the stored wrapper belongs to a different activity, which happens when an
        // instance outlives its first activity and attaches again.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initBaseContext();
        inject();
    }
}
