/*
 * Implements the assisted ActiveVideoCaptureViewModelImpl.Factory by forwarding the startAsRetry
 * flag from the caller to the get method of a generated delegate factory. The static create wraps
 * one such implementation in an InstanceFactory, so every get() on the returned Provider yields
 * that same factory object.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class ActiveVideoCaptureViewModelImpl_Factory_Impl implements ActiveVideoCaptureViewModelImpl.Factory {
  private final ActiveVideoCaptureViewModelImpl_Factory delegateFactory;

  ActiveVideoCaptureViewModelImpl_Factory_Impl(ActiveVideoCaptureViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActiveVideoCaptureViewModelImpl create(boolean startAsRetry) {
    return delegateFactory.get(startAsRetry);
  }

  public static Provider<ActiveVideoCaptureViewModelImpl.Factory> create(
      ActiveVideoCaptureViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ActiveVideoCaptureViewModelImpl_Factory_Impl(delegateFactory));
  }
}
