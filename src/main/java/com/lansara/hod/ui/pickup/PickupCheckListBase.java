/*
 * Registers a listener at construction that injects the activity through PickupCheckListInjector
 * as soon as a context is available. The injected flag keeps this to one run per instance.
 */
package com.lansara.hod.ui.pickup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class PickupCheckListBase extends AbstractCheckListActivity {
    private boolean injected = false;
    PickupCheckListBase() {
        addContextListener();
    }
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
        // Member injection runs only once, when the context first becomes available
        if (!injected) {
            injected = true;
            // The component is fetched from this activity cast to GeneratedComponentManager. If
            // the casts do not match the runtime types, ClassCastException is thrown here.
            PickupCheckListInjector injector = (PickupCheckListInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent();
            PickupCheckListActivity target = UnsafeCasts.unsafeCast(this);
            injector.inject(target);
        }
    }
}
