/*
 * Application base class that builds the app's Dagger component lazily and injects
 * HODApplication's fields from it once. The component manager calls the supplier below when the
 * component is first requested. inject casts that component to ApplicationInjector and passes this
 * object cast to HODApplication, so any other subclass would fail that cast.
 */
package com.lansara.hod;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

abstract class GeneratedApplication extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private boolean injected = false;
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerHodComponent.builder()
                            .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(GeneratedApplication.this))
                            .build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /** Use generated component to inject.  */
    protected void inject() {
        // The flag turns later calls into no-ops, so the fields are assigned only once even if
        // inject runs again.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .inject(((HODApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so a subclass that calls super first already has
        // its fields set afterwards.
        inject();
        super.onCreate();
    }
}
