/*
 * Implements UploadVehicleConditionWorkerFactory by forwarding each create call to
 * UploadVehicleConditionWorker_Factory, which adds the worker's injected dependencies to the
 * Context and parameters.
 */
package com.lansara.hod.synchro;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadVehicleConditionWorkerFactoryImpl implements UploadVehicleConditionWorkerFactory {
  private final UploadVehicleConditionWorker_Factory delegateFactory;

  UploadVehicleConditionWorkerFactoryImpl(UploadVehicleConditionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadVehicleConditionWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.createWorker(context, parameters);
  }

  /**
   * Returns a provider around one implementation through InstanceFactory, so every get yields the
   * same factory object.
   */
  public static Provider<UploadVehicleConditionWorkerFactory> createProvider(
      UploadVehicleConditionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadVehicleConditionWorkerFactoryImpl(delegateFactory));
  }
}
