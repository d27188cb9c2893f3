/*
 * Registers UploadVehicleConditionWorker_HiltModule with Hilt's SingletonComponent; the empty
 * class only carries the annotation.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.lansara.hod.synchro.UploadVehicleConditionWorker_HiltModule")
public class UploadVehicleConditionWorkerModuleRegistration {
}
