/*
 * Injects the activity once, as soon as it has a context: the constructor registers a context
 * listener whose callback calls inject(), which gets the Hilt component as an ActivityInjector and
 * passes this activity to it.
 */
package com.lansara.hod.ui.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseInjectingActivity extends AbstractHODActivity {
  private boolean injected = false;

  BaseInjectingActivity() {
    addContextListener();
  }

  private void addContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so a second context callback or a direct call
    // cannot inject twice.
    if (!injected) {
      injected = true;

      ((ActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((AbstractBaseMemberActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
