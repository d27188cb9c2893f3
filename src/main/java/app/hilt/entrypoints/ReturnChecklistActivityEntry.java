package app.hilt.entrypoints;

/**
 * Registers this activity's generated injector on the activity component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lansara.hod.ui.dropoff.ReturnChecklistActivity_GeneratedInjector")
public class ReturnChecklistActivityEntry {
}
