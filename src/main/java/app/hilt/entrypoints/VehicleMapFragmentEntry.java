/*
 * Declares VehicleMapFragment's injector an entry point of Hilt's FragmentComponent; only the
 * annotation carries meaning.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.reservation.VehicleMapFragment_GeneratedInjector")
public class VehicleMapFragmentEntry {
}
