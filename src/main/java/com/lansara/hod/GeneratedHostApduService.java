/*
 * Base class for an NFC host card emulation service. It creates its Dagger service component on
 * first request and injects HODHostApduService's fields from it once, in onCreate before
 * super.onCreate runs, by casting the component to HODHostApduServiceInjector.
 */
package com.lansara.hod;

import android.nfc.cardemulation.HostApduService;

import androidx.annotation.CallSuper;

abstract class GeneratedHostApduService extends HostApduService implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();

    private volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
     * Protected so a subclass can return a different manager.
     */
    protected dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
    }

    /** Use generated component to inject.  */
    protected void inject() {
        // The flag makes repeated calls no-ops, so the field is assigned at most once per service
        // instance.
        if (!injected) {
            injected = true;
            ((HODHostApduServiceInjector) generatedComponent())
                    .inject(((HODHostApduService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
