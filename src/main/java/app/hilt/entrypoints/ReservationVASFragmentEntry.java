package app.hilt.entrypoints;

/**
 * Adds this fragment's generated injector to the fragment component's entry points.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.reservation.ReservationVASFragment_GeneratedInjector")
public class ReservationVASFragmentEntry {
}
