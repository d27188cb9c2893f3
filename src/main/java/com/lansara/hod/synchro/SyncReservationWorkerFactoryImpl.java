/*
 * Implements SyncReservationWorkerFactory by forwarding each create call to
 * SyncReservationWorker_Factory, which supplies the worker's injected dependencies.
 */
package com.lansara.hod.synchro;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncReservationWorkerFactoryImpl implements SyncReservationWorkerFactory {
  private final SyncReservationWorker_Factory delegateFactory;

  SyncReservationWorkerFactoryImpl(SyncReservationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncReservationWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.createWorker(context, parameters);
  }

  /**
   * Wraps one implementation in an InstanceFactory, so every get on the returned provider yields
   * that same factory object.
   */
  public static Provider<SyncReservationWorkerFactory> createProvider(
      SyncReservationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncReservationWorkerFactoryImpl(delegateFactory));
  }
}
