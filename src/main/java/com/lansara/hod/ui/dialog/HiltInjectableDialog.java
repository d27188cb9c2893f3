package com.lansara.hod.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AbstractSelectionDialog: sets up the Hilt context and injects the dialog on attach.
 */
abstract class HiltInjectableDialog extends AbstractSearchableListDialog {
    /*Avoid to inject for each dialog*/
    private boolean injected = false;

    private ContextWrapper hiltContext;
    private boolean hiltInjectionEnabled;

    /**
     * Injects this dialog through the generated component, only once
     */
    @Override
    protected void injectOnce()
    {
        // The flag is set before injecting, so a later onAttach never injects again, even if this
        // attempt threw. The cast needs this instance to implement
        // GeneratedComponentManagerHolder, or it fails with ClassCastException.
        if (!injected) {
            injected = true;
            GeneratedComponentManagerHolder provider = UnsafeCasts.unsafeCast(this);
            BaseSelectionDialogInjector injector = (BaseSelectionDialogInjector) provider.generatedComponent();
            injector.inject((AbstractSelectionDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Creates the Hilt context wrapper if not created yet
     */
    private void ensureHiltContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the fix is disabled, getContext keeps returning the cached wrapper even after
            // super.getContext() turns null.
            hiltInjectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns currently saved context or create a new one
     */
    @Override
    public Context getContext() {
        // Before the first attach the flag is false, so null is returned instead of wrapping a
        // null context.
        if (super.getContext() == null && !hiltInjectionEnabled) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    /**
     * on attach we create a Hilt context and inject this instance
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectOnce();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained instance reattached to another activity fails here rather than keeping a
        // wrapper tied to the old one.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureHiltContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog see the Hilt context wrapper instead of the plain context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
