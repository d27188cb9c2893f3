/*
 * Injects FuelActivity's fields. The constructor registers a context-available listener that calls
 * inject(). inject() casts this activity to the component manager, takes its component as a
 * FuelActivityInjector and injects this instance into it.
 */
package com.lansara.hod.ui.fuel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractHODActivity;

import dagger.hilt.internal.UnsafeCasts;

abstract class FuelActivityBase extends AbstractHODActivity {

  /**
   * Set on the first inject() call, so any repeated call, whether from the listener or from
   * AbstractHODActivity, does nothing.
   */
  private boolean injected = false;

  FuelActivityBase() {
    super();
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
    if (!injected) {
      injected = true;
      ((FuelActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FuelActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
