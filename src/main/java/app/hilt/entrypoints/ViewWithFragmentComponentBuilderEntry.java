package app.hilt.entrypoints;

/**
 * Exposes the view-with-fragment builder entry point from the fragment component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class ViewWithFragmentComponentBuilderEntry {
}
