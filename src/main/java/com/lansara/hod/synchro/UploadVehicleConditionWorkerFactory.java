/*
 * Declares the assisted factory that creates UploadVehicleConditionWorker from a Context and
 * WorkerParameters.
 */
package com.lansara.hod.synchro;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadVehicleConditionWorkerFactory extends WorkerAssistedFactory<UploadVehicleConditionWorker> {}
