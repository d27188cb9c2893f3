/*
 * Place item for round-trip car parks with a positive available count, drawn as a badge icon built
 * from the carrier type and that count.
 */
package com.lansara.hod.map;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptor;

import hod.view.Geolocation;
import app.carpark.model.RentalElement;

public class IndexedRoundTripMarker extends PlaceItem {

    public IndexedRoundTripMarker(final MarkerIconFactory iconFactory, final String uid, final Geolocation contactInfo, final RentalElement.CarrierType type, final int index) {
        super(iconFactory, uid, contactInfo, type, index);
    }

	@Nullable
	@Override
	public Float getZIndex() {
		return 0.0f;
	}

	@Override
    protected BitmapDescriptor getIcon() {
        // Counts of 10 or less come from the factory's per-carrier cache; larger counts are drawn
        // anew on each call.
        return getIconFactory().getCountIcon(getType(), getIndex());
    }
}
