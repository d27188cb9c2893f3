/*
 * Place item for drop-off car parks: it stores no count index (-1) and draws the selected icon for
 * its carrier type from the shared icon factory.
 */
package com.lansara.hod.map;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptor;

import hod.view.Geolocation;
import app.carpark.model.RentalElement;

public class DropOffMarker extends PlaceItem {

    DropOffMarker(final MarkerIconFactory iconFactory, final String uid, final Geolocation contactInfo, final RentalElement.CarrierType type) {
        super(iconFactory, uid, contactInfo, type, -1);
    }

	@Nullable
	@Override
	public Float getZIndex() {
		// A z-index of 0, the same value the other place items return.
		return 0.0f;
	}

	@Override
    protected BitmapDescriptor getIcon() {
        return getIconFactory().getSelectedIcon(getType());
    }
}
