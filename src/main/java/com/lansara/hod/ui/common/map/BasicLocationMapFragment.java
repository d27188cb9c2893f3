/*
 * Shows a single car park on a Google Map inside the location details screen. Once Play services
 * are available, the map is fetched asynchronously. setupMap then clears the map, builds a camera
 * controller and looks up the host's selected entry for the drop-off flag. When that entry has
 * both coordinates, it adds one plain marker and moves the camera onto it. The host is looked up
 * from the activity on each setup, so nothing is drawn while the fragment is detached or hosted by
 * another activity type.
 */
package com.lansara.hod.ui.common.map;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.lansara.hod.map.BaseMarkerItem;
import com.lansara.hod.map.MapCameraController;
import com.lansara.hod.map.MapUtils;
import com.lansara.hod.map.MarkerFactory;
import com.lansara.hod.ui.common.AbstractHODActivity;

import app.ui.view.CartView;
import hod.view.Customer;

/**
 * A fragment for displaying the Google Map when sitting inside of the {@link LocationDetailsFragment}
 */
public class BasicLocationMapFragment extends SupportMapFragment {
  public static final String DROP_OFF_KEY = "isDropOff";

  /**
   * Read once in onCreate from the arguments and used to choose which selected entry the host
   * returns; stays false when no arguments are set.
   */
  private boolean dropOff;

  /**
   * Null until setupMap reaches a host; onHiddenChanged skips its work while it is null.
   */
  private MapCameraController mapManager;

  private GoogleMap googleMap;

  /**
   * @return Booking fragment or view-screen controller, if available
   */
  private CartView getCarParkHost() {
    // Returns null when detached or when the activity is not an AbstractHODActivity, and either
    // case makes setupMap return without drawing.
    if (getActivity() == null) {
      return null;
    } else if (getActivity() instanceof AbstractHODActivity) {
      return ((AbstractHODActivity) getActivity()).getBannerHost();
    }
    return null;
  }

  private void onMapReady(GoogleMap map) {
    // Kept so that a later onViewCreated on the same fragment can call setupMap directly instead
    // of fetching the map again.
    googleMap = map;
    setupMap();
  }

  /**
   * Initialize the map for use
   */
  private void setupMap() {
    if (getActivity() == null) {
      return;
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    display.getMetrics(displayMetrics);
    MarkerFactory markerFactory = new MarkerFactory(getContext(), displayMetrics);
    CartView hostView = getCarParkHost();
    // The activity is tested again because the host lookup runs after the display metrics were
    // read.
    if (hostView == null || getActivity() == null) {
      return;
    } else {
      // Clearing first means a repeated setup, for example after the view is recreated, does not
      // stack a second marker.
      googleMap.clear();
      // prepare camera
      mapManager = new MapCameraController(googleMap);
      // Location permission is only requested while the fragment is visible; onHiddenChanged
      // updates the layer later.
      if (!isHidden()) {
        mapManager.requestLocationPermission(getActivity(), false);
      }
      mapManager.setUiSettings(false, false);
      mapManager.setMarkerFilter();
      // populate marker
      Customer selectedCarPark = hostView.getDefaultDate(dropOff);
      if (selectedCarPark != null && selectedCarPark.getContactInfo() != null) {
        Double lat = selectedCarPark.getContactInfo().getLatitude();
        Double lng = selectedCarPark.getContactInfo().getLongitude();
        // Both coordinates must be present; with either missing the map stays cleared, keeps the
        // first UI settings and shows no marker.
        if (lat != null && lng != null) {
          mapManager.setUiSettings(false, true);
          BaseMarkerItem marker = markerFactory.createPlainMarker(selectedCarPark);
          mapManager.addMarker(marker.toMarkerOptions());
          mapManager.moveToReservation(selectedCarPark, false);
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      dropOff = args.getBoolean(DROP_OFF_KEY);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (mapManager != null) {
      mapManager.updateLocationLayer(getActivity(), hidden, false);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    boolean ready = MapUtils.checkPlayServices(getActivity());
    // Without Play services nothing is set up and the map stays blank.
    if (ready && googleMap == null) {
      getMapAsync(this::onMapReady);
    } else if (ready) {
      setupMap();
    }
  }
}
