/*
 * Builds a rectangular map search area around a center point from four bounds and keeps its two
 * corners. The area is widened threefold and clamped to between 60 and 200 kilometres per axis.
 * Instances come only from create, which returns null when the area is too large.
 */
package com.lansara.hod.map;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public class SearchRegion {

	private static final double minLatSpan = 60.0;
	private static final double maxLatSpan = 200.0;

	private static final double minLngSpan = 60.0;
	private static final double maxLngSpan = 200.0;

	private static final double spanScale = 3.0;
	
	private final LatLng upperLeftPoint;
	private final LatLng lowerRightPoint;
	private final LatLng center;
	
	private SearchRegion(LatLng center, LatLng upperLeftPoint, LatLng lowerRightPoint) {
		super();
		this.center = center;
		this.upperLeftPoint = upperLeftPoint;
		this.lowerRightPoint = lowerRightPoint;
	}
	
	public static SearchRegion create(LatLng center, double northBoundKM, double westBoundKM, double southBoundKM, double eastBoundKM) {
		// The bound differences are treated as degree spans, since each is multiplied by
		// kilometres per degree below. If the north bound is below the south bound, the span is
		// negative, and the minimum clamp later replaces it.
		double latSpan = northBoundKM - southBoundKM;
		double lngSpan = eastBoundKM - westBoundKM;
		
		// approximate kilometres per degree; a degree of longitude shrinks with the latitude
		double latKmPerDegree = 110.0;
		// At latitude 80 this is about 19.1 km, so even the 60 km minimum needs about 3.14 degrees
		// of longitude, and the 2-degree check below returns null.
		double lngKmPerDegree = Math.cos(java.lang.Math.toRadians(center.latitude)) * 110;
		
		if (latSpan * latKmPerDegree > maxLatSpan) {
			return null;
		}
		if (lngSpan * lngKmPerDegree > maxLngSpan) {
			return null;
		}
		
		latSpan *= spanScale;
		lngSpan *= spanScale;
		
		double latDistanceKM = latSpan * latKmPerDegree;
		double lngDistanceKM = lngSpan * lngKmPerDegree;
		
		if (latDistanceKM > maxLatSpan) {
			latSpan = maxLatSpan/latKmPerDegree;
		}
		if (lngDistanceKM > maxLngSpan) {
			lngSpan = maxLngSpan/lngKmPerDegree;
		}
		
		// Both clamps test the distance computed before clamping, so at most one applies per axis.
		// Example: a 0.1 degree latitude span is 11 km, which scales to 0.3 degrees or 33 km. That
		// is below 60, so the span becomes 60/110, about 0.545 degrees.
		if (latDistanceKM < minLatSpan) {
			latSpan = minLatSpan/latKmPerDegree;
		}
		if (lngDistanceKM < minLngSpan) {
			lngSpan = minLngSpan/lngKmPerDegree;
		}

		if ((latSpan > 2.0) || (lngSpan > 2.0)) {
			return null;
		}

		// The span is halved so each corner sits half a span from the center, with upper-left to
		// the north-west and lower-right to the south-east.
		latSpan /= 2;
		lngSpan /= 2;

		LatLng upperLeftPoint = new LatLng(center.latitude + latSpan, center.longitude - lngSpan);
		LatLng lowerRightPoint = new LatLng(center.latitude - latSpan, center.longitude + lngSpan);

		return new SearchRegion(center, upperLeftPoint, lowerRightPoint);
	}
	
	public LatLng getCenter() {
		return center;
	}
	
	public LatLng getLowerRightPoint() {
		return lowerRightPoint;
	}
	
	public LatLng getUpperLeftPoint() {
		return upperLeftPoint;
	}

	public boolean isDegenerate() {
		return (upperLeftPoint.latitude == lowerRightPoint.latitude) || (upperLeftPoint.longitude == lowerRightPoint.longitude);
	}
	
	@Override
	@NonNull
	public String toString() {
		return "SearchRegion{" +
			   "upperLeftPoint=" + upperLeftPoint +
			   ", lowerRightPoint=" + lowerRightPoint +
			   ", center=" + center +
			   '}';
	}
}
