/*
 * Returns a map view's controller, typed as its RentalSummary supertype.
 */
package app.ui.view;

import hod.view.RentalSummary;

public final class MapViewKt {
    public static RentalSummary toNavigator(MapView mapView) {
        return mapView.getMapController();
    }
}
