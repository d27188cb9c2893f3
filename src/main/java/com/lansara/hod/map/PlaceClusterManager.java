/*
 * Keeps car-park search results on the map through a map utility ClusterManager and passes map,
 * cluster and marker events on to one MapEventListener. Each accepted result is wrapped in a
 * ReservationAdapter, turned into a place item by MarkerFactory, added to the cluster manager and
 * stored by uid, so a marker click can be traced back to its customer. The constructor routes the
 * map's camera-idle and marker-click events to the cluster manager and installs a
 * PlaceClusterRenderer that shares the factory's icon factory. refreshClusters asks the cluster
 * manager to regroup after items change.
 */
package com.lansara.hod.map;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.lansara.hod.model.impl.ReservationAdapter;

import java.util.HashMap;
import java.util.List;

import hod.view.Customer;
import app.carpark.model.SearchForCarParksResponseElement;

public final class PlaceClusterManager implements ClusterManager.OnClusterItemClickListener<PlaceItem>, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener, ClusterManager.OnClusterClickListener<PlaceItem> {

  // upper bound on the number of reservations kept on the map
  public static final int MAX_ITEMS = 300;
  /**
   * Keyed by uid. size() and the MAX_ITEMS check count these entries, not the cluster items.
   */
  private final HashMap<String, Customer> reservations = new HashMap<>();
  private final ClusterManager<PlaceItem> clusterManager;
  private final MarkerFactory markerFactory;
  private MapEventListener listener;
  /**
   * Counts items that fell inside the region given when they were added; only clear() resets it.
   */
  private int visibleCount = 0;

  @SuppressLint("PotentialBehaviorOverride")
  public PlaceClusterManager(final Context context, final GoogleMap map, final MarkerFactory markerFactory) {
    this.markerFactory = markerFactory;
    clusterManager = new ClusterManager<>(context, map);
    map.setOnCameraIdleListener(clusterManager);
    map.setOnMarkerClickListener(clusterManager);

    final PlaceClusterRenderer renderer = new PlaceClusterRenderer(context, map, clusterManager, markerFactory.getIconFactory());
    // The renderer forwards its own camera-idle calls to this object's onCameraIdle.
    renderer.setClickListener(this);

    clusterManager.setRenderer(renderer);
    clusterManager.setOnClusterItemClickListener(this);
    clusterManager.setOnClusterClickListener(this);
    map.setOnMapClickListener(this);
  }

  /**
   * Needs a car park with a uid, and the adapter's uid must also be non-null. A known number of
   * available cars becomes the marker index: 5 gives a round-trip marker badged 5, while missing
   * availability gives a plain marker.
   */
  private void addReservation(final SearchForCarParksResponseElement reservation, final MarkerFactory.MarkerType type, final VisibleRegion region) {
    if (reservation != null && reservation.getCarPark() != null && reservation.getCarPark().getUid() != null) {

      final ReservationAdapter customerAdapter = new ReservationAdapter(reservation.getCarPark());
      if (customerAdapter.getUid() == null) {
        return;
      }

      final PlaceItem placeItem;

      if (reservation.getCarparkAvailability() != null && reservation.getCarparkAvailability().getNumberCarsAvailable() != null) {
        final int index = reservation.getCarparkAvailability().getNumberCarsAvailable();
        placeItem = markerFactory.createMarker(customerAdapter, index, type);
      } else {
        placeItem = markerFactory.createPlainMarker(customerAdapter);
      }

      // The factory returns null when a coordinate is missing, and nothing is stored then.
      if (placeItem == null) return;

      clusterManager.addItem(placeItem);

      if (region != null && region.latLngBounds.contains(placeItem.getPosition())) {
        visibleCount++;
      }

      // A repeated uid replaces the stored customer, so size() does not grow, while visibleCount
      // may still have increased above.
      reservations.put(customerAdapter.getUid(), customerAdapter);
    }
  }

  @Override
  public void onMapClick(@NonNull final LatLng latLng) {
    if (listener != null) {
      listener.refreshMarkers();
    }
  }

  @Override
  public boolean onClusterClick(final Cluster<PlaceItem> cluster) {
    if (cluster != null && cluster.getPosition() != null && listener != null) {
      return listener.isInsideRegion(cluster.getPosition());
    }
    return false;
  }

  /**
   * Clears the items, the uid map and the count together, so size() and getVisibleCount() both
   * restart at zero.
   */
  public void clear() {
    clusterManager.clearItems();
    reservations.clear();
    visibleCount = 0;
  }

  public void refreshClusters() {
    clusterManager.cluster();
  }

  public void addReservations(final List<SearchForCarParksResponseElement> reservations,
                              final MarkerFactory.MarkerType type, final VisibleRegion region) {
    if (reservations != null) {
      for (final SearchForCarParksResponseElement reservation : reservations) {
        // The loop stops at the first null element, or at the first element found once size()
        // exceeds MAX_ITEMS. Later elements are not looked at.
        if (reservation != null && size() <= MAX_ITEMS) {
          addReservation(reservation, type, region);
        } else {
          return;
        }
      }
    }
  }

  public Customer getReservation(final String uid) {
    return reservations.get(uid);
  }

  public int getVisibleCount() {
    return visibleCount;
  }

  @Override
  public boolean onClusterItemClick(final PlaceItem marker) {
		if (marker == null) {
			return true;
		}
    if (listener != null) {
      listener.refreshMarkers();
    }
    final Customer reservation = reservations.get(marker.getUid());
    if (reservation != null && listener != null) {
      listener.applyFilter(reservation);
    }
		return true;
  }

  @Override
  public void onCameraIdle() {
    if (listener != null) {
      listener.clearRegion();
    }
  }

  public void setListener(final MapEventListener listener) {
    this.listener = listener;
  }

  public int size() {
    return reservations.size();
  }
}
