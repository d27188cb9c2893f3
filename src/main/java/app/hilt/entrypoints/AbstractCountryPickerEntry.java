package app.hilt.entrypoints;

/**
 * Contributes this abstract picker's generated injector to the fragment component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.dialog.AbstractCountryPicker_GeneratedInjector")
public class AbstractCountryPickerEntry {
}
