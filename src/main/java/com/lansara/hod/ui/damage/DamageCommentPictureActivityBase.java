/*
 * Same one-time injection hook as DamageActivityBase, but for DamageCommentPictureActivity. A
 * context-available listener registered in the constructor calls inject(), which casts the
 * component to DamageCommentPictureInjector and injects this instance.
 */
package com.lansara.hod.ui.damage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractHODActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 Base of {@link DamageCommentPictureActivity} that injects its members once a context is available.
 */
abstract class DamageCommentPictureActivityBase extends AbstractHODActivity {
  private boolean injected = false;

  DamageCommentPictureActivityBase() {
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
      // Raised before the component call, so a second inject() is a no-op and the fields are never
      // assigned twice.
      injected = true;
      ((DamageCommentPictureInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((DamageCommentPictureActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
