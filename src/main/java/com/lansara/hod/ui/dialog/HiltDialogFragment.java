/*
 * Base class that injects DialogFragment subclasses through Hilt's fragment component. The
 * component manager is created lazily under a lock. Either onAttach overload builds a context
 * wrapper tied to the component and then injects the fragment once through
 * HodDialogFragmentInjector, which requires the object to be a HodDialogFragment. getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts, and the default view model factory is routed
 * through Hilt.
 */
package com.lansara.hod.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Double-checked locking: volatile makes the fully built manager visible to other threads, and
     * componentLock ensures only one manager is created.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce, and AndroidX's onAttach(Context) also invokes
     * onAttach(Activity), so this flag keeps injection to a single run.
     */
    private boolean injected = false;

    private ContextWrapper hiltContext;
    /**
     * True when the fragment context fix is disabled; in that case getContext keeps returning the
     * wrapper after detach instead of null.
     */
    private boolean hiltInjectionEnabled;

    HiltDialogFragment() {
        super();
    }

    /**
     * Hilt hook to your dependencies
     * @return generated component
     */
    @Override public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager, creating it on first use
     * @return component manager
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory used by componentManager on first access.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this dialog through the generated component, only once
     */
    protected void injectOnce()
    {
        if (!injected) {
            injected = true;
            // The explicit cast requires this instance to be a HodDialogFragment; otherwise
            // injection throws ClassCastException.
            HodDialogFragmentInjector injector = (HodDialogFragmentInjector) generatedComponent();
            injector.injectHodDialogFragment((HodDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Creates the Hilt context wrapper if not created yet
     */
    private void ensureHiltContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values are computed once, from the first unwrapped context seen.
            hiltInjectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns currently saved context or create a new one
     */
    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the fix enabled (flag false)
        // this returns null; with the fix disabled it returns the cached wrapper.
        if (super.getContext() == null && !hiltInjectionEnabled) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-aware view models in this fragment be created by Hilt, falling back to the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

        // Fails fast when a retained fragment is re-attached to a different activity while still
        // holding a wrapper of the old one.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureHiltContext();
        injectOnce();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context carrying the fragment component, so Hilt views with
        // fragment bindings can be injected.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * Forwards a layout id to DialogFragment for subclasses with fixed content.
     */
    HiltDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
