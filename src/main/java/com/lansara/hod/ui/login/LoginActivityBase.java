/*
 * Defers injection of the login screen's dependencies until the activity's context exists. The
 * constructor registers a context-available listener, and the listener calls inject, which asks
 * the activity's generated component to fill the LoginActivity fields.
 */
package com.lansara.hod.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractHODActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class LoginActivityBase extends AbstractHODActivity {
    private boolean injected = false;

    LoginActivityBase() {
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

    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so even a nested call made during
            // injection returns early.
            injected = true;
            ((LoginActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject2((LoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
