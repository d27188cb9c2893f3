/*
 * Shows a Google map on the checkout screen and marks a destination taken from the host activity's
 * payment controller. When the view is created and Play services are available, the map is fetched
 * asynchronously the first time, or redrawn at once if it was already obtained. setMap stores the
 * map and runs updateMap. updateMap clears the map and builds a fresh camera controller. It adds a
 * marker and moves the camera only when the activity, cast to CheckoutView, has a controller whose
 * rate info gives both coordinates. onHiddenChanged then keeps the location layer in step with the
 * fragment's visibility.
 */
package com.lansara.hod.ui.common.map;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.lansara.hod.map.BaseMarkerItem;
import com.lansara.hod.map.MapCameraController;
import com.lansara.hod.map.MapUtils;
import com.lansara.hod.map.MarkerFactory;

import app.carpark.model.Position;
import app.ui.view.CheckoutView;

import hod.view.VehicleType;

public class MapFragment extends com.google.android.gms.maps.SupportMapFragment {

    private MapCameraController mapController;
    private com.google.android.gms.maps.GoogleMap mapView;

    /**
     * Callback for getMapAsync; keeping the map lets a later onViewCreated redraw without another
     * async fetch.
     */
    private void setMap(com.google.android.gms.maps.GoogleMap map){
        this.mapView = map;
        updateMap();
    }

    private void updateMap() {
        // Returns early when detached, because the display metrics and the host activity are both
        // needed below.
        if(getActivity() == null) return;

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        MarkerFactory markerFactory = new MarkerFactory(getContext(), metrics);

        // Clearing and replacing the controller means each call starts from an empty map, with no
        // marker left from an earlier call.
        mapView.clear();
        mapController = new MapCameraController(mapView);

        // A hidden fragment skips the permission request here.
        if(!isHidden()) {
            mapController.requestLocationPermission(getActivity(), false);
        }
        mapController.setMarkerFilter();

        CheckoutView checkoutView = (CheckoutView) getActivity();
        if(checkoutView == null) return;
        mapController.setUiSettings(true, false);

        if(checkoutView.getPaymentController() == null) return;

        Position destination = checkoutView.getPaymentController().getRateInfo();
        if (destination == null) return;

        // The earlier setUiSettings(true, false) is upgraded only when both coordinates exist; a
        // null vehicle passes a null vehicle code to the marker factory.
        if(destination.getLatitude() != null && destination.getLongitude() != null){

            Double latitude = destination.getLatitude();
            Double longitude = destination.getLongitude();
            mapController.setUiSettings(true, true);
            VehicleType vClass = checkoutView.getPaymentController().getVehicle();
            String vehicleCode = vClass != null ? vClass.getVehicleClass().getName() : null;
            BaseMarkerItem markerItem =  markerFactory.createLocationMarker(vehicleCode, destination);
            if(markerItem != null) {
                mapController.addMarker(markerItem.toMarkerOptions()).showInfoWindow();
            }
            mapController.moveToLocation(new LatLng(latitude, longitude), false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mapController stays null until updateMap has run, so hiding the fragment before the map
        // arrives does nothing here.
        if(mapController != null) {
            mapController.updateLocationLayer(getActivity(), hidden, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean hasServices = MapUtils.checkPlayServices(getActivity());

        // The first view creation fetches the map; a recreated view with a kept map redraws
        // directly; without Play services nothing is drawn.
        if(hasServices && mapView == null) {
            getMapAsync(this::setMap);
        }else if(hasServices){
            updateMap();
        }
    }
}
