package com.lansara.hod.synchro;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs SyncReservationWorkerModule, which puts the worker's assisted factory into the map that
 * HiltWorkerFactory reads, in the singleton component.
 */
@OriginatingElement(topLevelClass = SyncReservationWorker.class)
@InstallIn(SingletonComponent.class)
@Module(includes = SyncReservationWorkerModule.class)
public final class HiltWrapper_SyncReservationWorker_HiltModule {
}
