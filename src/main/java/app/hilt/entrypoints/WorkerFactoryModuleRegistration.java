/*
 * Registers Hilt's WorkerFactoryModule wrapper with the SingletonComponent; the class body stays
 * empty.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "androidx.hilt.work.HiltWrapper_WorkerFactoryModule")
public class WorkerFactoryModuleRegistration {
}
