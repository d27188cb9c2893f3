/*
 * Arranges member injection for a check-list activity. The constructor registers a listener, and
 * once a context is available the activity asks its component manager for the component and
 * injects itself through inject2.
 */
package com.lansara.hod.ui.pickup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractHODActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseCheckListActivity extends AbstractHODActivity {
    /**
     * Guards inject so that a second context callback, or a direct call, never injects a second
     * time.
     */
    private boolean injected = false;
    BaseCheckListActivity() {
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
            // Both casts are unchecked, so a component or target of the wrong type only fails here
            // at run time with ClassCastException.
            AbstractCheckListActivityComponent injector = (AbstractCheckListActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent();
            AbstractCheckListActivity target = UnsafeCasts.unsafeCast(this);
            injector.inject2(target);
        }
    }
}
