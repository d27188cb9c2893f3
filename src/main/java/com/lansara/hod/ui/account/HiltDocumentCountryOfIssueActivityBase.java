/*
 * Injects DocumentCountryOfIssueActivity through the generated DocumentCountryOfIssueInjector once
 * the activity's context is available: the constructor adds a listener that calls inject(), and
 * the injected flag makes repeat calls no-ops. The flag is set before the component call, so a
 * failed injection is not retried.
 */
package com.lansara.hod.ui.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractHODActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltDocumentCountryOfIssueActivityBase extends AbstractHODActivity {
   private boolean injected = false;

   HiltDocumentCountryOfIssueActivityBase() {
      this.addContextListener();
   }

   private void addContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltDocumentCountryOfIssueActivityBase.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((DocumentCountryOfIssueInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this))
            .generatedComponent())
            .injectDocumentCountryOfIssue((DocumentCountryOfIssueActivity)UnsafeCasts.unsafeCast(this));
      }
   }
}
