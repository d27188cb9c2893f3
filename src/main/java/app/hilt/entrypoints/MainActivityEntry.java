package app.hilt.entrypoints;

/**
 * Registers the main activity's generated injector on the activity component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lansara.hod.ui.common.MainActivity_GeneratedInjector")
public class MainActivityEntry {
}
