package app.hilt.entrypoints;

/**
 * Exposes the fragment component builder entry point from the activity component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentBuilderEntry {
}
