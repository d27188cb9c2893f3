/*
 * Hooks member injection into the activity's context-available callback and runs it at most once
 * per instance. It casts this activity to GeneratedComponentManager, takes its component as a
 * MainActivityInjectorComponent, and injects itself as a MainActivity.
 */
package com.lansara.hod.ui.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableMemberActivity extends AbstractBaseMemberActivity {
    /**
     * Flag indicating whether the Activity has been injected.
     */
    private boolean injected = false;

    InjectableMemberActivity() {
        super();
        // Registering in the constructor ensures the listener is in place before the context
        // becomes available.
        addContextListener();
    }

    /**
     * Context listener so that injection will be called as soon as the context is available.
     */
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag turns any second call into a no-op.
        if (!injected) {
            injected = true;
            // Both casts require the runtime object to be a MainActivity that implements
            // GeneratedComponentManager with a MainActivityInjectorComponent; otherwise a
            // ClassCastException is thrown.
            Object component = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent();
            MainActivityInjectorComponent injectorComponent = (MainActivityInjectorComponent) component;
            injectorComponent.injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
