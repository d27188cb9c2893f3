/*
 * Runs Hilt member injection for ChangePasswordActivity once its context becomes available: the
 * constructor registers a listener that calls inject(), and the injected flag turns every later
 * call into a no-op. The cast to ChangePasswordActivity means only that subclass can be injected
 * through this base.
 */
package com.lansara.hod.ui.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractBaseMemberActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltChangePasswordActivityBase extends AbstractBaseMemberActivity {
   private boolean injected = false;

   HiltChangePasswordActivityBase() {
      this.addContextListener();
   }

   private void addContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltChangePasswordActivityBase.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((ChangePasswordComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this))
            .generatedComponent())
            .inject((ChangePasswordActivity)UnsafeCasts.unsafeCast(this));
      }
   }
}
