/*
 * Injects DamageActivity's members once its context exists. The constructor registers a listener
 * that calls inject(), which gets the activity component through the GeneratedComponentManager
 * cast and hands it this instance.
 */
package com.lansara.hod.ui.damage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractHODActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 Base of {@link DamageActivity} that injects its members once a context is available.
 */
abstract class DamageActivityBase extends AbstractHODActivity {
  private boolean injected = false;

  DamageActivityBase() {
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
    // The flag lets inject() run the component only once per instance, however many times it is
    // reached.
    if (!injected) {
      injected = true;
      ((DamageActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((DamageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
