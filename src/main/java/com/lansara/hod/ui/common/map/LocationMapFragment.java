/*
 * Shows the main search map with clustered car park markers and lets the host screen drive it.
 * Once Play services answer, the map is fetched. setupMap then clears it, builds a new
 * PlaceClusterManager and MapCameraController, and after layout asks the host to refill markers.
 * Map events come back through the MapEventListener methods and are passed to the host. The host
 * in turn calls the public methods to move the camera, tune the UI and add results. firstFixDone
 * and the camera saved for restoreCamera survive recreation through the saved state. Most public
 * methods return early or a default until setup has run.
 */
package com.lansara.hod.ui.common.map;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.lansara.hod.map.MapCameraController;
import com.lansara.hod.map.MapEventListener;
import com.lansara.hod.map.MapUtils;
import com.lansara.hod.map.MarkerFactory;
import com.lansara.hod.map.PlaceClusterManager;
import com.lansara.hod.map.SearchRegion;
import com.lansara.hod.ui.common.MainActivity;

import app.carpark.model.SearchForCarParksResponseElement;
import app.ui.view.MapView;
import hod.view.Customer;

import java.util.ArrayList;

/**
 * A fragment for displaying the Google Map when sitting inside of the {@link MainActivity}
 */
public class LocationMapFragment extends SupportMapFragment implements MapEventListener {
  public static final String DROP_OFF_KEY = "isDropOff";
  /**
   * Saved-state keys; the drop-off flag instead comes from the arguments.
   */
  private static final String FIRST_FIX_DONE_KEY = "firstFixDone";
  private static final String PREVIOUS_POSITION_KEY = "previousPosition";

  private boolean dropOff;
  private GoogleMap googleMap;
  /**
   * Both controllers are rebuilt on each setupMap and stay null before the first one.
   */
  private MapCameraController mapController;
  private PlaceClusterManager markerController;
  /**
   * Camera saved by applyFilter and consumed once by restoreCamera.
   */
  private CameraPosition previousPosition;
  /**
   * Reset when a new map is requested or the camera sits at 0,0; the host reads and sets it
   * through isFirstFixDone and setFirstFixDone.
   */
  private boolean firstFixDone;

  /**
   * @return Main screen controller, if available
   */
  private MapView getMainController() {
    // Null for any other activity, which makes the host callbacks do nothing.
    if (getActivity() instanceof MainActivity) {
      return ((MainActivity) getActivity()).getBookFragment();
    }
    return null;
  }

  private void onMapReady(GoogleMap map) {
    googleMap = map;
    setupMap();
  }

  private void refreshCarParkMap() {
    MapView hostView = getMainController();
    if (hostView != null) {
      // Posted from setupMap, so the host reloads markers once the view is laid out.
      hostView.addMarker(dropOff, null, false, true);
    }
  }

  /**
   * Initialize the map for use
   */
  private void setupMap() {
    // Detached fragments skip setup; the next onViewCreated tries again.
    if (getActivity() == null) {
      return;
    }

    if (googleMap != null && googleMap.getCameraPosition().target.latitude == 0
        && googleMap.getCameraPosition().target.longitude == 0) {
      // a camera at 0,0 means the map was reset, so the first location fix has to happen again
      firstFixDone = false;
    }

    if (googleMap != null) {
      googleMap.clear();
    }

    DisplayMetrics displayMetrics = new DisplayMetrics();
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    display.getMetrics(displayMetrics);

    MarkerFactory markerFactory = new MarkerFactory(getContext(), displayMetrics);
    // A fresh cluster manager is built per setup, with this fragment as its event listener;
    // onDestroy detaches the listener.
    markerController = new PlaceClusterManager(getContext(), googleMap, markerFactory);
    markerController.setListener(this);

    mapController = new MapCameraController(googleMap);
    if (!isHidden()) {
      // Location permission is only requested while visible; onHiddenChanged updates the layer
      // when the fragment is shown.
      mapController.requestLocationPermission(getActivity(), true);
    }

    // notify the host once the view has been laid out
    if (getView() != null) {
      getView().post(this::refreshCarParkMap);
    }
  }

  @Override
  public void clearRegion() {
    MapView hostView = getMainController();
    // All three must exist, otherwise the event is dropped.
    if (hostView != null && mapController != null && markerController != null) {
      // keepList is true when zoom gestures are on or no markers are loaded; for example, gestures
      // off with 12 markers gives false.
      boolean keepList = mapController.isZoomGesturesEnabled() || hasNoMarkers();
      LatLng latLng = mapController.getCameraPosition().target;
      hostView.addMarker(dropOff, latLng, keepList, false);
    }
  }

  @Override
  public void applyFilter(Customer reservation) {
    // Does nothing while zoom gestures are off; otherwise the current camera is saved so
    // restoreCamera can return to it later.
    if (!mapController.isZoomGesturesEnabled()) {
      return;
    }
    if (mapController != null) {
      previousPosition = mapController.getCameraPosition();
    } else {
      previousPosition = null;
    }
    MapView hostView = getMainController();
    if (hostView != null) {
      hostView.setPickupAt(dropOff, reservation);
    }
  }

  @Override
  public boolean isInsideRegion(LatLng latLng) {
    // Returns true whenever a controller exists, after starting an animation to the point, and
    // false only before setup.
    if (mapController == null) {
      return false;
    }
    mapController.animateToLocation(latLng);
    return true;
  }

  @Override
  public void refreshMarkers() {
    MapView controller = getMainController();
    if (controller != null) {
      // Forwards the drop-off flag to the host; with no host the event is dropped.
      controller.setMyLocationEnabled(dropOff);
    }
  }

  /**
   * Focus and select a specific reservation on the map.
   *
   * @param reservation  the desired reservation
   * @param updatePickup if true, pick marker
   */
  public void selectCarPark(Customer reservation, boolean updatePickup) {
    if (mapController == null) {
      return;
    }
    mapController.moveToReservation(reservation, updatePickup);
  }

  /**
   * Moves the camera to the given location
   *
   * @param latLng the desired location
   * @param zoom   whether to zoom in
   */
  public void moveTo(LatLng latLng, boolean zoom) {
    if (mapController == null) {
      return;
    }
    mapController.moveToLocation(latLng, zoom);
  }

  public void clearMarkers() {
    // Returns before setup; clearing is followed by a recluster so the map reflects the emptied
    // set.
    if (markerController == null) {
      return;
    }
    // clear (reset) and cluster (refresh) marker manager
    markerController.clear();
    markerController.refreshClusters();
  }

  public void refreshClusters() {
    if (markerController == null) {
      return;
    }
    // cluster (complete) marker manager
    markerController.refreshClusters();
  }

  /**
   * @return The current camera position on the map, if available
   */
  public CameraPosition getCameraPosition() {
    // Null before setup, so callers must check.
    if (mapController == null) {
      return null;
    }
    return mapController.getCameraPosition();
  }

  /**
   * Find a reservation already in the list of visible reservations.
   *
   * @param id The ID of the reservation to find
   * @return the desired reservation, if found
   */
  public Customer findCarPark(final String id) {
    return markerController.getReservation(id);
  }

  public SearchRegion getMapConfig() {
    // Null before setup; otherwise returns the controller's small visible area as the search
    // region.
    if (mapController == null) {
      return null;
    }
    return mapController.getSmallVisibleArea();
  }

  public int getMarkerCount() {
    // Counts only visible markers, and 0 before setup.
    if (markerController == null) {
      return 0;
    }
    return markerController.getVisibleCount();
  }

  public LatLngBounds getMapBounds() {
    if (mapController == null) {
      return null;
    }
    return mapController.getVisibleRegion().latLngBounds;
  }

  public boolean isFirstFixDone() {
    return firstFixDone;
  }

  public boolean hasNoMarkers() {
    // True before setup as well as when the manager holds no markers.
    return markerController == null || markerController.size() == 0;
  }

  public boolean isCarParkLoaded() {
    // Returns the controller's hasNoVisibleBounds result as it is, and false before setup.
    if (mapController == null) {
      return false;
    }
    return mapController.hasNoVisibleBounds();
  }

  /**
   * If a {@link Bundle} is provided:
   * <ul>
   * <li>{@link com.lansara.hod.ui.common.map.LocationDetailsFragment#DROP_OFF_KEY} - whether to use drop-off data
   * </li>
   * </ul>
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      dropOff = arguments.getBoolean(DROP_OFF_KEY);
    }
    // Saved values only exist after recreation; on a first start firstFixDone stays false and
    // previousPosition null.
    if (savedInstanceState != null) {
      firstFixDone = savedInstanceState.getBoolean(FIRST_FIX_DONE_KEY, false);
      previousPosition = savedInstanceState.getParcelable(PREVIOUS_POSITION_KEY);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // remove listener to prevent memory leaks
    if (markerController == null) {
      return;
    }
    markerController.setListener(null);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (mapController != null) {
      // The hidden flag updates the location layer; the third argument matches the one setupMap
      // passes to requestLocationPermission.
      mapController.updateLocationLayer(getActivity(), hidden, true);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // previousPosition may be null; it is stored and restored as null.
    outState.putBoolean(FIRST_FIX_DONE_KEY, firstFixDone);
    outState.putParcelable(PREVIOUS_POSITION_KEY, previousPosition);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    boolean ready = MapUtils.checkPlayServices(getActivity());
    // A new map request resets firstFixDone. A map kept from an earlier view is set up again
    // directly and keeps the flag unless its camera sits at 0,0.
    if (ready && googleMap == null) {
      firstFixDone = false;
      getMapAsync(this::onMapReady);
    } else if (ready) {
      setupMap();
    }
  }

  public void moveCamera(CameraPosition target, boolean animate) {
    if (mapController == null) {
      return;
    }
    mapController.animateCamera(target, animate);
  }

  public void restoreCamera(boolean animate) {
    // One-shot: the saved position is cleared after use, so a second call does nothing until
    // applyFilter saves again.
    if (previousPosition != null && mapController != null) {
      mapController.animateCamera(previousPosition, animate);
      previousPosition = null;
    }
  }

  public void showMap(Activity activity) {
    if (mapController == null) {
      return;
    }
    // Unlike setupMap, this requests permission even while hidden, using the given activity.
    mapController.requestLocationPermission(activity, true);
  }

  public void setLocationEnabled(boolean enabled) {
    if (mapController == null) {
      return;
    }
    mapController.setZoomControls(enabled);
  }

  public void setFirstFixDone(boolean select) {
    firstFixDone = select;
  }

  public void setMapOptions(boolean gesturesValue, boolean zoomValue) {
    if (mapController == null) {
      return;
    }
    // Values go to the current controller only; setupMap builds a new controller, so they must be
    // applied again after each setup.
    mapController.setUiSettings(gesturesValue, zoomValue);
  }

  public void setMapPadding(int horizontal, int bottom) {
    if (mapController == null) {
      return;
    }
    // Like the UI settings, padding is lost when setupMap replaces the controller.
    mapController.setPadding(horizontal, bottom);
  }

  public void showCarParks(ArrayList<SearchForCarParksResponseElement> reservations,
                           MarkerFactory.MarkerType type, VisibleRegion latLngBounds) {
    if (markerController == null) {
      return;
    }
    // Results go into the current cluster manager; a later setupMap replaces it and asks the host
    // through refreshCarParkMap to add markers again.
    markerController.addReservations(reservations, type, latLngBounds);
  }

}
