/*
 * Hilt plumbing beneath RegistrationActivity. The constructor registers an
 * OnContextAvailableListener whose callback calls inject, and injectedFlag keeps
 * injectRegistrationActivity to one call per instance however often inject runs.
 */
package com.lansara.hod.ui.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractStackFragmentMemberActivity;

import dagger.hilt.internal.UnsafeCasts;

abstract class HiltRegistrationActivity extends AbstractStackFragmentMemberActivity {

    private boolean injectedFlag = false;

    HiltRegistrationActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        // Wait for the base context to be set.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injectedFlag) {
            injectedFlag = true;
            ((RegistrationActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegistrationActivity((RegistrationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
