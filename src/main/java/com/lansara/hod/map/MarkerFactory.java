/*
 * Turns customer and position data into map items, choosing the marker class from the requested
 * type and the count index. Every item it creates shares the single MarkerIconFactory this factory
 * builds. Each creation method returns null instead of an item when a coordinate is null.
 */
package com.lansara.hod.map;

import android.content.Context;
import android.util.DisplayMetrics;

import hod.view.Customer;
import app.carpark.model.Position;

public final class MarkerFactory {

    /**
     * Shared with every item and, through getIconFactory, with the cluster renderer, so the icon
     * caches are reused across all markers.
     */
    private final MarkerIconFactory iconFactory;

	public MarkerFactory(final Context context, final DisplayMetrics metrics) {
		iconFactory = new MarkerIconFactory(context, metrics);
	}

	/**
	 * The customer's tier level is passed on as the carrier type. The drop-off type ignores the
	 * index. For a round trip, index 3 yields a marker with a badge showing 3, while 0 or a
	 * negative index yields a RoundTripMarker.
	 */
	PlaceItem createMarker(final Customer customer, final int index, final MarkerType type) {
		if (customer != null && customer.getContactInfo() != null && customer.getContactInfo().getLatitude() != null && customer.getContactInfo().getLongitude() != null) {
			switch (type) {
				case ONE_WAY_DROP_OFF:
					return new DropOffMarker(iconFactory, customer.getUid(), customer.getContactInfo(), customer.getTierLevel());
				case ROUND_TRIP:
					if (index > 0) {
						return new IndexedRoundTripMarker(iconFactory, customer.getUid(), customer.getContactInfo(), customer.getTierLevel(), index);
					} else {
						return new RoundTripMarker(iconFactory, customer.getUid(), customer.getContactInfo(), customer.getTierLevel());
					}
				default:
					break;
			}
		}
		return null;
	}

	public PlaceItem createPlainMarker(final Customer customer) {
		if (customer != null && customer.getContactInfo() != null && customer.getContactInfo().getLatitude() != null && customer.getContactInfo().getLongitude() != null) {
			return new PlainMarker(iconFactory, customer.getUid(), customer.getContactInfo(), customer.getTierLevel());
		}
		return null;
	}

	public LocationMarker createLocationMarker(final String contentDesc, final Position position) {
		if (position.getLatitude() != null && position.getLongitude() != null) {
			return new LocationMarker(iconFactory, contentDesc, position);
		}
		return null;
	}

	MarkerIconFactory getIconFactory() {
		return iconFactory;
	}

	public enum MarkerType {
		ROUND_TRIP, ONE_WAY_DROP_OFF
	}

}
