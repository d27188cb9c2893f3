/*
 * Place item for car parks with no availability count. It carries index -1 and shows the selected
 * icon for its carrier type, the same icon drop-off markers use.
 */
package com.lansara.hod.map;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptor;

import hod.view.Geolocation;
import app.carpark.model.RentalElement;

public class PlainMarker extends PlaceItem {

    public PlainMarker(final MarkerIconFactory iconFactory, final String uid, final Geolocation contactInfo, final RentalElement.CarrierType type) {
        super(iconFactory, uid, contactInfo, type, -1);
    }

	@Nullable
	@Override
	public Float getZIndex() {
		return 0.0f;
	}

	@Override
    protected BitmapDescriptor getIcon() {
        return getIconFactory().getSelectedIcon(getType());
    }
}
