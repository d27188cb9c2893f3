/*
 * Lists Hilt's FragmentComponentBuilderEntryPoint as an entry point of the ActivityComponent,
 * through aggregation metadata alone; the body is empty.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentBuilderEntry {
}
