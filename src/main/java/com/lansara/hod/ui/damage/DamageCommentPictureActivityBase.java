package com.lansara.hod.ui.damage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractHODActivity;

import components.ComponentAccess;
import components.ComponentProvider;

/**
 Base of {@link DamageCommentPictureActivity} that injects its members once a context is available.
 */
abstract class DamageCommentPictureActivityBase extends AbstractHODActivity {
  /**
   * Makes inject take effect once, even when it is reached more than once.
   */
  private boolean injected = false;

  DamageCommentPictureActivityBase() {
    addContextListener();
  }

  /**
   * Registered from the constructor, so injection happens as soon as the activity has a context.
   */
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
      ((DamageCommentPictureInjector) ((ComponentProvider) ComponentAccess.resolve(this)).generatedComponent())
          .inject((DamageCommentPictureActivity) ComponentAccess.resolve(this));
    }
  }
}
