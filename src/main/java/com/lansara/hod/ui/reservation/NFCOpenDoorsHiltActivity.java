/*
 * Injects an activity through Hilt as soon as it has a context. The constructor registers an
 * OnContextAvailableListener whose callback calls inject. inject fetches NfcOpenDoorsComponent
 * from this activity's component and injects the activity as an NFCOpenDoorsActivity.
 */
package com.lansara.hod.ui.reservation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractHODActivity;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class NFCOpenDoorsHiltActivity extends AbstractHODActivity {
    private boolean injected = false;

    NFCOpenDoorsHiltActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                NFCOpenDoorsHiltActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag stops a second context dispatch, or a direct call, from injecting again.
        if (!this.injected) {
            this.injected = true;
            ((NfcOpenDoorsComponent) ((GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NFCOpenDoorsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
