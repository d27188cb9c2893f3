/*
 * Hosts the location details screen: a map child, a description child and a directions button.
 * onCreateView adds a BasicLocationMapFragment and a CarParkDescriptionFragment into their
 * containers, reusing existing children after recreation. Each child gets the same drop-off flag.
 * onViewCreated shows the directions button only when the host's selected entry has both
 * coordinates. The refresh and loading methods forward to the description child when it is
 * attached.
 */
package com.lansara.hod.ui.common.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.R;
import com.lansara.hod.map.MapUtils;
import com.lansara.hod.ui.common.AbstractHODFragment;

import app.ui.view.CartView;
import hod.view.Customer;
import ui.binding.ImageButtonRowBinding;

/**
 * A fragment for selecting and modifying a car park location or allowing the user to set
 * the car park location by using the navigation button.
 */
public final class LocationDetailsFragment extends AbstractHODFragment {
  public static final String DROP_OFF_KEY = "isDropOff";

  /**
   * Read from the arguments in onCreate and copied into both children's arguments.
   */
  private boolean dropOff;

  /**
   * Null after onDestroyView; onViewCreated returns early when it is missing.
   */
  private ImageButtonRowBinding binding;

  /**
   * Open device navigation location
   *
   * @param lat latitude of destination
   * @param lng longitude of destination
   * @param unusedView  ignored button reference
   */
  private void openDirections(final Double lat, final Double lng, View unusedView) {
    // The coordinates were captured when the button was set up, so a changed selection needs
    // onViewCreated to run again.
    MapUtils.openDirections(getActivity(), lat, lng);
  }

  @Override
  public String getTitle() {
    return "Location Details";
  }

  @Override
  protected int getContainerId() {
    return R.string.location_details;
  }

  public void refreshCarParkDescription() {
    // Null when the child has not been added yet, for example before its commit has run, in which
    // case nothing happens.
    CarParkDescriptionFragment search = (CarParkDescriptionFragment) getChildFragmentManager().findFragmentById(
        R.id.car_park_description_container);
    if (search != null) {
      search.updateActionButton();
    }
  }

  public void showCarParkLoading() {
    CarParkDescriptionFragment search = (CarParkDescriptionFragment) getChildFragmentManager().findFragmentById(
        R.id.car_park_description_container);
    if (search != null) {
      search.showLoading();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // Read under the description fragment's key, which holds the same literal as this class's
      // own key.
      dropOff = args.getBoolean(CarParkDescriptionFragment.DROP_OFF_KEY);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = ImageButtonRowBinding.inflate(inflater, container, false);
    // An existing child is reused after recreation, so only one map fragment sits in the
    // container.
    BasicLocationMapFragment map =
        (BasicLocationMapFragment) getChildFragmentManager().findFragmentById(R.id.map_container);
    if (map == null) {
      map = new BasicLocationMapFragment();
      Bundle args = new Bundle();
      args.putBoolean(DROP_OFF_KEY, dropOff);
      map.setArguments(args);
      // commit runs later, so the new child cannot be found by id until the transaction executes.
      getChildFragmentManager().beginTransaction().replace(R.id.map_container, map).commit();
    }
    CarParkDescriptionFragment description =
        (CarParkDescriptionFragment) getChildFragmentManager().findFragmentById(
            R.id.car_park_description_container);
    if (description == null) {
      description = new CarParkDescriptionFragment();
      Bundle descriptionArgs = new Bundle();
      descriptionArgs.putBoolean(DROP_OFF_KEY, dropOff);
      // Both children get the same flag, so the map and the description show the same selected
      // entry.
      description.setArguments(descriptionArgs);
      getChildFragmentManager().beginTransaction().replace(R.id.car_park_description_container, description).commit();
    }
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    CartView carParkController = getBannerHost();
    // Without a binding, host or activity, the button keeps its layout default.
    if (binding == null || carParkController == null || getActivity() == null) {
      return;
    }
    // Hidden first, so an entry without coordinates leaves no button.
    binding.imageButton.setVisibility(View.GONE);
    Customer selectedCarPark = carParkController.getDefaultDate(dropOff);
    if (selectedCarPark != null && selectedCarPark.getContactInfo() != null) {
      Double lat = selectedCarPark.getContactInfo().getLatitude();
      Double lng = selectedCarPark.getContactInfo().getLongitude();
      if (lat != null && lng != null) {
        binding.imageButton.setVisibility(View.VISIBLE);
        binding.imageButton.setOnClickListener(v -> openDirections(lat, lng, v));
      }
    }
  }
}
