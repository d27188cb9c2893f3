/*
 * Declares ReservationActivity's injector an entry point of Hilt's ActivityComponent; only the
 * annotation carries meaning.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lansara.hod.ui.reservation.ReservationActivity_GeneratedInjector")
public class ReservationActivityEntry {
}
