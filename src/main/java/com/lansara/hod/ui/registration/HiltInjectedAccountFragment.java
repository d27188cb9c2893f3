package com.lansara.hod.ui.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.account.BirthDateFragment;

import dagger.hilt.android.internal.managers.g_2;

import e5.f_2;
import e5.i_2;

/**
 * Same wrapping and one-time injection as HiltInjectedFragment, but on BirthDateFragment and for
 * PersonalInformationFragment.
 */
abstract class HiltInjectedAccountFragment extends BirthDateFragment {

    private ContextWrapper componentContext;
    private boolean injectedFlag = false;
    private boolean disableGetContextFix7;


    /**
     * Lazily initialize our {@link Context} wrapper.
     */
    private void initBaseContext() {
        // The wrapper and flag are fixed by the first call; later attaches reuse them.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);

            // Initialize the flag value here once, rather than on every call to getContext()
            disableGetContextFix7 = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    /**
     * Perform the field injection on the class.
     */
    @Override
    protected void inject() {
        // Both onAttach overloads call this, and the guard stops a second injection.
        if (!injectedFlag) {
            injectedFlag = true;
            ((PersonalInformationFragmentComponent) ((e5.d_2) i_2.a(this)).T1())
                    .injectPersonalInformationFragment((PersonalInformationFragment) i_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initBaseContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Detached fragments return null unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix7) {
            return null;
        }
        initBaseContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from g_2.c instead of the original one.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must target the same activity; the first attach passes because no
        // wrapper exists yet.
        f_2.d(
                componentContext == null || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initBaseContext();
        inject();
    }

}
