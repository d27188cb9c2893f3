/*
 * Shows the description of the host's currently selected car park and drives one action button
 * under it. loadCarPark fills the title and car park view, asks for the last known location, and
 * then calls updateActionButton. That method picks the button state from the login status and from
 * whether the entry is already picked. When a logged-out user taps the button, the car park is
 * held in favoriteCarPark and login is launched. onLoginResult then either confirms that entry or
 * rebuilds the button. The held entry survives recreation through the saved state, and each view
 * access checks for a destroyed binding.
 */
package com.lansara.hod.ui.common.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.R;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.ui.book.LocationTabsFragment;
import com.lansara.hod.ui.login.LoginActivity;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.Customer;
import app.ui.view.CartView;
import app.ui.view.MapView;
import ui.binding.LoadingContentBinding;

import javax.inject.Inject;

/**
 * Fragment for displaying car park description of currently selected car park if available
 */
@AndroidEntryPoint
public final class CarParkDescriptionFragment extends HiltInjectableFragment {
  public static final String DROP_OFF_KEY = "isDropOff";

  /**
   * Saved-state key for the car park waiting on a login result.
   */
  private static final String FAVORITE_KEY = "carParkFavorite";

  /**
   * Toggles the selection of the given car park.
   *
   * @param carParkController view reference
   * @param loc               car park to update
   * @param confirmed         if car park is currently confirmed
   * @param unusedView        ignored button reference
   */
  private static void onCarParkConfirmClick(CartView carParkController, Customer loc, boolean confirmed,
      View unusedView) {
    // Sends the opposite of the current state, so a tap on a confirmed entry unpicks it and a tap
    // on an unconfirmed one picks it.
    carParkController.setDatePicked(loc, !confirmed);
  }

  /**
   * Launcher for handling login before car park can be confirmed
   */
  private final ActivityResultLauncher<Void> locationLauncher =
      registerForActivityResult(new ActivityResultContract<Void, Boolean>() {
        // The launcher is registered while the fragment is constructed, because the activity
        // result API requires registration before the fragment is created.
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
          return new Intent(getActivity(), LoginActivity.class);
        }

        @Override
        public Boolean parseResult(int resultCode, @Nullable Intent intent) {
          // Only RESULT_OK counts as a successful login; cancelling or any other code gives false.
          return resultCode == Activity.RESULT_OK;
        }
      }, this::onLoginResult);

  private LoadingContentBinding binding;
  private boolean dropOff;
  /**
   * Non-null only while a login started by requestLogin is pending; saved in onSaveInstanceState
   * and restored in onCreate.
   */
  private Customer favoriteCarPark = null;
  @Inject
  CarParkFormatWithDistance carParkFormat;
  @Inject
  ReservationViewModel memberSessionManager;

  private void onLoginResult(Boolean result) {
    // The pending entry is cleared before confirmFavorite, so a repeated callback finds null and
    // does nothing. On a failed login the entry is dropped and the button is rebuilt from the
    // current state.
    if (result) {
      if (favoriteCarPark != null) {
        Customer loc = favoriteCarPark;
        favoriteCarPark = null;
        confirmFavorite(loc);
      }
    } else if (favoriteCarPark != null) {
      favoriteCarPark = null;
      updateActionButton();
    }
  }

  private void requestLogin(Customer loc, View unusedView) {
    favoriteCarPark = loc;
    // The launcher input type is Void, so null is the only argument; the result arrives in
    // onLoginResult.
    locationLauncher.launch(null);
  }

  private void onLocationReceived(Customer loc, Location location) {
    // The location callback can arrive after onDestroyView has cleared the binding, in which case
    // the location is dropped.
    if (binding == null) {
      return;
    }
    binding.includedLayout.carParkView.setUserLocation(loc, carParkFormat, location);
  }

  /**
   * Confirms a favorite car park.
   *
   * @param carPark Favourite car park
   */
  private void confirmFavorite(Customer carPark) {
    CartView carParkController = getBannerHost();
    // Without a host there is nothing to confirm, so the call returns silently.
    if (carParkController == null) {
      return;
    }
    carParkController.setDatePicked(carPark, true);
  }

  @Override
  public String getTitle() {
    return "Location Details";
  }

  private void setLoading(boolean loading) {
    if (binding == null) {
      return;
    }
    // While loading, the button is disabled and the spinner shown; setLoading(false) re-enables
    // the button but leaves its label as it was.
    if (loading) {
      binding.button.setEnabled(false);
      binding.progressBar.setVisibility(View.VISIBLE);
    } else {
      binding.button.setEnabled(true);
      binding.progressBar.setVisibility(View.INVISIBLE);
    }
  }

  private void setActionButton(boolean confirmed, View.OnClickListener listener) {
    if (binding == null) {
      return;
    }
    // A null listener hides the whole action row instead of showing a button that does nothing.
    // With a listener, the confirmed flag picks the selected or select label and icon, and the
    // spinner is hidden.
    if (listener != null) {
      if (confirmed) {
        binding.button.setText(R.string.car_park_action_selected);
        binding.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_car_park_selected, 0, 0, 0);
      } else {
        binding.button.setText(R.string.car_park_action_select);
        binding.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_car_park_select, 0, 0, 0);
      }
      binding.progressBar.setVisibility(View.INVISIBLE);
      binding.button.setVisibility(View.VISIBLE);
      binding.frameLayout.setVisibility(View.VISIBLE);
      binding.button.setOnClickListener(listener);
    } else {
      binding.frameLayout.setVisibility(View.GONE);
      binding.button.setOnClickListener(null);
    }
  }

  public View getContentView() {
    // Null between onDestroyView and the next onCreateView.
    if (binding == null) {
      return null;
    }
    return binding.scrollView;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      dropOff = args.getBoolean(DROP_OFF_KEY, false);
    }
    // Restores a car park that was waiting for login when the fragment was recreated, so
    // onLoginResult can still act on it.
    if (savedInstanceState != null) {
      favoriteCarPark = (Customer) savedInstanceState.getSerializable(FAVORITE_KEY);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = LoadingContentBinding.inflate(inflater, container, false);
    LinearLayout layout = binding.getRoot();
    // The action row and spinner start hidden until updateActionButton decides what to show.
    binding.frameLayout.setVisibility(View.GONE);
    binding.progressBar.setVisibility(View.INVISIBLE);
    // Lets a LocationTabsFragment parent know this view now exists.
    if (getParentFragment() instanceof LocationTabsFragment) {
      ((LocationTabsFragment) getParentFragment()).publishSelectedView();
    }
    return layout;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The car park view is released while the binding still reaches it, before the reference is
    // dropped.
    if (binding != null) {
      binding.includedLayout.carParkView.release();
    }
    binding = null;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    outState.putSerializable(FAVORITE_KEY, favoriteCarPark);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Content is filled on each view creation because the binding is new each time.
    loadCarPark();
  }

  public void updateActionButton() {
    CartView carParkController = getBannerHost();
    if (carParkController == null) {
      return;
    }
    Customer selectedCarPark = carParkController.getDefaultDate(dropOff);
    if (selectedCarPark == null) {
      return;
    }
    // Re-enables the button before its label and listener are set, ending any loading state
    // started by showLoading.
    setLoading(false);
    if (!memberSessionManager.isLoggedIn()) {
      // When logged out, the login button appears only if the host is a MapView;
      // otherwise the row stays as it was.
      if (carParkController instanceof MapView) {
        setActionButton(false, v -> requestLogin(selectedCarPark, v));
      }
    } else {
      // Example: isDateAvailable returns true, so the button shows the selected label and icon,
      // and a tap calls setDatePicked with false. The captured flag stays fixed until
      // updateActionButton runs again.
      boolean select = carParkController.isDateAvailable(selectedCarPark);
      setActionButton(select, v -> onCarParkConfirmClick(carParkController, selectedCarPark, select, v));
    }
  }

  public void showLoading() {
    setLoading(true);
  }

  public void loadCarPark() {
    CartView carParkController = getBannerHost();
    // Returns without drawing when the view is gone, there is no host, or the host has no entry
    // for the drop-off flag.
    if (binding == null || carParkController == null) {
      return;
    }
    Customer selectedCarPark = carParkController.getDefaultDate(dropOff);
    if (selectedCarPark == null) {
      return;
    }
    binding.textView.setText(selectedCarPark.getLastName());
    binding.includedLayout.carParkView.setCarPark(selectedCarPark, carParkFormat, true, null);
    // locationManager comes from the base fragment; the callback may run later and is checked in
    // onLocationReceived.
    locationManager.requestLastLocation(location -> onLocationReceived(selectedCarPark, location));
    binding.includedLayout.carParkView.setTitleSingleLine(false);
    updateActionButton();
  }
}
