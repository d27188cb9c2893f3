/*
 * Base class for every clustered marker. It stores the uid, carrier type, count index, position
 * and the shared icon factory, exposes the position to the cluster library through ClusterItem,
 * and leaves the choice of icon to subclasses. Equality and hash codes go by uid when one is set,
 * so two items for the same uid compare equal.
 */
package com.lansara.hod.map;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import hod.view.Geolocation;
import app.carpark.model.RentalElement;

public abstract class PlaceItem extends BaseMarkerItem implements ClusterItem {
	private final String uid;
	private final RentalElement.CarrierType type;
	private final MarkerIconFactory iconFactory;
	private final LatLng position;
	/**
	 * -1 for plain and drop-off markers, 0 for round-trip markers without a count, and the
	 * available-car count for counted markers.
	 */
	private final int index;

	public PlaceItem(final MarkerIconFactory iconFactory, final String uid, final Geolocation contactInfo, final RentalElement.CarrierType type, final int index) {
		this.uid = uid;
		this.type = type;
		this.index = index;
		this.iconFactory = iconFactory;
		// Both coordinates are unboxed here, which is why the factory checks them for null first.
		if (contactInfo != null) {
			position = new LatLng(contactInfo.getLatitude(), contactInfo.getLongitude());
		} else {
			position = null;
		}
	}

	@Override
	public String getSnippet() {
		return null;
	}

	@Override
	protected abstract BitmapDescriptor getIcon();

	protected RentalElement.CarrierType getType() {
		return type;
	}

	@Override
	public boolean equals(final Object o) {
		// Falls back to identity when either uid is null; hashCode follows the same rule, so the
		// two stay consistent.
		if (o instanceof PlaceItem) {
			final PlaceItem placeItem = (PlaceItem) o;
			if (placeItem.getUid() != null && uid != null) {
				return placeItem.getUid().equals(uid);
			}
		}
		return super.equals(o);
	}

	MarkerIconFactory getIconFactory() {
		return iconFactory;
	}

	@NonNull
	@Override
	public LatLng getPosition() {
		return position;
	}

	@Override
	public String getTitle() {
		return null;
	}

	public String getUid() {
		return uid;
	}

	int getIndex() {
		return index;
	}

	@Override
	public int hashCode() {
		if (uid != null) {
			return uid.hashCode();
		}
		return super.hashCode();
	}
}
