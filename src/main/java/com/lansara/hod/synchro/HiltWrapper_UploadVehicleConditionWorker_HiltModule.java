package com.lansara.hod.synchro;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs UploadVehicleConditionWorkerModule, which puts the worker's assisted factory into the map that
 * HiltWorkerFactory reads, in the singleton component.
 */
@OriginatingElement(topLevelClass = UploadVehicleConditionWorker.class)
@InstallIn(SingletonComponent.class)
@Module(includes = UploadVehicleConditionWorkerModule.class)
public final class HiltWrapper_UploadVehicleConditionWorker_HiltModule {
}
