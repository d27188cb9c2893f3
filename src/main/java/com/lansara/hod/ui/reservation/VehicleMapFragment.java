/*
 * Fragment that shows a map panel for the current reservation's position and opens directions when
 * the panel is tapped. onCreateView inflates the layout with the panel hidden; onViewCreated reads
 * the position from the injected ReservationFlow and, only when every step down to latitude and
 * longitude is non-null, shows the panel, sets its click handler and adds a MapFragment if none is
 * there.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.carpark.model.Position;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.map.MapUtils;
import com.lansara.hod.ui.common.map.MapFragment;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ui.binding.VehicleMapBinding;

/**
 * Shows a map control with the position of a reserved vehicle
 */
@AndroidEntryPoint
public final class VehicleMapFragment extends HiltFragment {

  @Inject
  ReservationFlow reservationManager;

  private VehicleMapBinding binding;

  @Override
  public String getTitle() {
    return "Vehicle Position";
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = VehicleMapBinding.inflate(inflater, container, false);
    // Hidden until a vehicle position is known
    binding.mapContainer.setVisibility(View.GONE);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropped so the views are not held between onDestroyView and the next onCreateView.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);
    if (binding == null) {
      return;
    }

    // Any missing step in the chain below leaves the panel hidden and returns early.
    if (reservationManager == null) {
      return;
    }

    if (reservationManager.getCurrentReservation() == null) {
      return;
    }

    Position position = reservationManager.getCurrentReservation().getRateInfo();
    if (position == null) {
      return;
    }

    if (position.getLatitude() == null || position.getLongitude() == null) {
      return;
    }

    Double latitude = position.getLatitude();
    Double longitude = position.getLongitude();

    binding.mapContainer.setVisibility(View.VISIBLE);

    // With no activity the panel is still shown, but tapping it does nothing.
    if (getActivity() != null) {
      binding.mapContainer.setOnClickListener(v -> openVehicleMap(latitude, longitude, v));
    }

    MapFragment mapFragment =
        (MapFragment) getChildFragmentManager().findFragmentById(ResourceIds.Id.mapFragmentContainer);
    // Reuses a map fragment the child fragment manager already holds, so a recreated view does not
    // add a second one.
    if (mapFragment == null) {
      mapFragment = new MapFragment();
      getChildFragmentManager().beginTransaction().replace(ResourceIds.Id.mapFragmentContainer, mapFragment).commit();
    }
  }

  private void openVehicleMap(Double latitude, Double longitude, View v) {
    MapUtils.openDirections(getActivity(), latitude, longitude);
  }
}
