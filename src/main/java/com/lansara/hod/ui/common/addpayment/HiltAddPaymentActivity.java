/*
 * Base for AddPaymentMethodActivity that injects it once its context is available. A listener
 * registered in the constructor calls inject, which gets the generated component through this
 * instance and hands it the activity.
 */
package com.lansara.hod.ui.common.addpayment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractSimpleStackFragmentMemberActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltAddPaymentActivity extends AbstractSimpleStackFragmentMemberActivity {
    /**
     * Makes inject run its body at most once per instance, however many times it is called.
     */
    private boolean injected = false;

    HiltAddPaymentActivity() {
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltAddPaymentActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            AddPaymentMethodActivityComponent injector = (AddPaymentMethodActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            AddPaymentMethodActivity activity = (AddPaymentMethodActivity) UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }
}
