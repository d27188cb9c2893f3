/*
 * Declares FuelActivity's injector an entry point of Hilt's ActivityComponent; the class body
 * stays empty.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lansara.hod.ui.fuel.FuelActivity_GeneratedInjector")
public class FuelActivityEntry {
}
