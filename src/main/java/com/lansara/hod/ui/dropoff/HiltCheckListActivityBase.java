/*
 * Hilt injection base for the return checklist activity. The constructor registers a
 * context-available listener that calls inject. The injected flag makes that injection through
 * ReturnChecklistComponent run once, and the casts require the concrete instance to be a
 * ReturnChecklistActivity.
 */
package com.lansara.hod.ui.dropoff;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.pickup.AbstractCheckListActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltCheckListActivityBase extends AbstractCheckListActivity {
  private boolean injected;

  private void addContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        HiltCheckListActivityBase.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!this.injected) {
      this.injected = true;
      ((ReturnChecklistComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((ReturnChecklistActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  HiltCheckListActivityBase() {
    this.injected = false;
    addContextListener();
  }
}
