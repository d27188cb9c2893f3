package app.hilt.entrypoints;

/**
 * Contributes this abstract picker's generated injector to the fragment component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.dialog.AbstractStatePicker_GeneratedInjector")
public class AbstractStatePickerEntry {
}
