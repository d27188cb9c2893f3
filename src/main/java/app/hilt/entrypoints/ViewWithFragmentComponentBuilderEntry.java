/*
 * Lists Hilt's ViewWithFragmentComponentBuilderEntryPoint as an entry point of the
 * FragmentComponent; the empty class only carries the annotation.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class ViewWithFragmentComponentBuilderEntry {
}
