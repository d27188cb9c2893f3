/*
 * Declares MainActivity's injector an entry point of Hilt's ActivityComponent; the class body
 * stays empty.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lansara.hod.ui.common.MainActivity_GeneratedInjector")
public class MainActivityEntry {
}
