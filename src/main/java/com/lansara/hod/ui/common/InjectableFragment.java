/*
 * Fragment base that owns its own Hilt FragmentComponentManager and injects itself as an
 * AbstractHODFragment. The manager is created lazily under double-checked locking and supplies
 * generatedComponent(), which inject() casts to AbstractHODFragmentInjector. Attaching builds one
 * context wrapper for getContext() and calls inject() once. Layout inflaters are cloned onto fresh
 * wrappers, and the default ViewModel factory goes through Hilt.
 */
package com.lansara.hod.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept for the instance's lifetime; onAttach(Activity)
     * compares later activities against it.
     */
    private ContextWrapper baseContext;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean disableGetContextFix;

    private void initBaseContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component managed by this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the ComponentManager return by {@link #createComponentManager()}. * */
    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the recheck inside the lock
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager {@link FragmentComponentManager}. */
    protected FragmentComponentManager createComponentManager() {
        // Subclasses may override this to supply another manager; componentManager() calls it at
        // most once per instance.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set first so that onAttach(Context) and onAttach(Activity) together inject only once
            // per instance.
            injected = true;
            ((AbstractHODFragmentInjector) generatedComponent())
                    .inject((AbstractHODFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Matches the platform's null while detached; once the host disables the fix, the cached
        // wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initBaseContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the AndroidX default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // A retained fragment attached to a new activity fails here, since its wrapper still
        // points at the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }

    /**
     * Passes the layout to Fragment, which inflates it as this fragment's view.
     */
    InjectableFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
    InjectableFragment() {
    }
}
