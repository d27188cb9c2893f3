/*
 * Contract for map listeners: test a point against a region, clear that region, refresh the
 * markers and filter by a Customer.
 */
package com.lansara.hod.map;

import com.google.android.gms.maps.model.LatLng;

import hod.view.Customer;

public interface MapEventListener {
    boolean isInsideRegion(LatLng innerPoint);

    void clearRegion();

    void refreshMarkers();

    void applyFilter(Customer customer);
}
