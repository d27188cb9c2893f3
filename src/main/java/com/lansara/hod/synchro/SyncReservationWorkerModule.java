/*
 * Adds SyncReservationWorkerFactory to the string-keyed map of worker factories, so this worker
 * can be built with its injected dependencies.
 */
package com.lansara.hod.synchro;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SyncReservationWorker.class)
public interface SyncReservationWorkerModule {

    @Binds
    @IntoMap
    @StringKey("com.lansara.hod.synchro.SyncReservationWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindSyncReservationWorkerFactory(
            SyncReservationWorkerFactory factory
    );

}
