/*
 * Place item for round-trip car parks whose available count is 0 or below. It fixes index 0 and
 * shows the plain icon for its carrier type instead of a count badge.
 */
package com.lansara.hod.map;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptor;

import hod.view.Geolocation;
import app.carpark.model.RentalElement;

public class RoundTripMarker extends PlaceItem {

	public RoundTripMarker(final MarkerIconFactory iconFactory, final String uid, final Geolocation contactInfo, final RentalElement.CarrierType type) {
        super(iconFactory, uid, contactInfo, type, 0);
    }

	@Nullable
	@Override
	public Float getZIndex() {
		return 0.0f;
	}

	@Override
    protected BitmapDescriptor getIcon() {
        return getIconFactory().getPlainIcon(getType());
    }
}
