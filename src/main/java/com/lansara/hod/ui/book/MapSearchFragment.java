package com.lansara.hod.ui.book;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.lansara.hod.AppResources;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.map.MarkerFactory;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.model.impl.ItemBundle;
import com.lansara.hod.search.SuggestionListener;
import com.lansara.hod.search.SuggestionLists;
import com.lansara.hod.ui.common.HODSuggestionsAdapter;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.map.LocationMapFragment;
import com.lansara.hod.ui.dialog.DateSelectionFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.carpark.model.SearchForCarParksResponseElement;
import app.ui.view.MapView;
import hod.view.Customer;
import hod.view.RentalWindow;
import ui.binding.SearchResultsBinding;

/**
 * One side of the Book tab's search, pick-up or drop-off as the "isDropOff" argument says: the
 * search box with its suggestions, the car-park map (LocationMapFragment, top frame), the rental
 * dates, and below them the selected car park with its cars (LocationTabsFragment, bottom frame).
 * Searches and selections go to the host BookNowFragment through MapView; its results come back
 * through showResults, selectLocation and setLocation.
 */
@AndroidEntryPoint
public final class MapSearchFragment extends HiltBaseFragment implements SuggestionListener {
    private static final String KEY_IS_DROP_OFF = "isDropOff";

    @Inject
    BookingManager bookManager;
    @Inject
    HODSuggestionsAdapter adapter;
    @Inject
    AnalyticsTracker analyticsManager;
    @Inject
    CarParkFormatWithDistance carParkFormatWithDistance;
    @Inject
    ReservationViewModel memberSessionManager;

    private SearchResultsBinding binding;
    private boolean dropOff;
    /**
     * The view of the selected page below the map that scrolls, published by LocationTabsFragment.
     */
    private View scrollingChild;

    @Override
    public String getTitle() {
        return "Map Search";
    }

    public boolean isDropOff() {
        return dropOff;
    }

    private MapView getBookingHost() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getBookFragment();
        }
        return null;
    }

    private LocationMapFragment getMapFragment() {
        if (!isAdded()) {
            return null;
        }
        return (LocationMapFragment) getChildFragmentManager().findFragmentById(ResourceIds.Id.searchTopFrame);
    }

    private LocationTabsFragment getTabsFragment() {
        if (!isAdded()) {
            return null;
        }
        return (LocationTabsFragment) getChildFragmentManager().findFragmentById(ResourceIds.Id.searchBottomFrame);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dropOff = getArguments().getBoolean(KEY_IS_DROP_OFF, false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchResultsBinding.inflate(inflater, container, false);

        binding.searchView.configure(requireActivity());
        binding.searchView.setSuggestionsAdapter(adapter);
        binding.searchView.setSearchListener(this);

        // "Search here": searches the area the map shows now.
        binding.button.setOnClickListener(view -> searchVisibleArea());
        // The date fields open the date and time picker.
        binding.emptyStateBinding.startDateTimeView.setOnClickListener(view -> showDatePicker(false));
        binding.emptyStateBinding.endDateTimeView.setOnClickListener(view -> showDatePicker(true));
        binding.loadingOverlayBinding.startDateView.setOnClickListener(view -> showDatePicker(false));
        binding.loadingOverlayBinding.endDateView.setOnClickListener(view -> showDatePicker(true));

        binding.progressBar.setVisibility(View.GONE);
        binding.progressOverlay.setVisibility(View.GONE);
        binding.bottomFrame.setVisibility(View.GONE);

        // The map and the details are added once; after recreation or a detach and re-attach by
        // the tab container the child manager still holds them.
        if (getChildFragmentManager().findFragmentById(ResourceIds.Id.searchTopFrame) == null) {
            Bundle mapArguments = new Bundle();
            mapArguments.putBoolean(LocationMapFragment.DROP_OFF_KEY, dropOff);
            LocationMapFragment mapFragment = new LocationMapFragment();
            mapFragment.setArguments(mapArguments);

            Bundle tabsArguments = new Bundle();
            tabsArguments.putBoolean(LocationTabsFragment.IS_DROP_OFF, dropOff);
            LocationTabsFragment tabsFragment = new LocationTabsFragment();
            tabsFragment.setArguments(tabsArguments);

            getChildFragmentManager().beginTransaction()
                    .add(ResourceIds.Id.searchTopFrame, mapFragment)
                    .add(ResourceIds.Id.searchBottomFrame, tabsFragment)
                    .commit();
        }

        refreshCalendars();
        refreshLayout();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        scrollingChild = null;
    }

    /**
     * Opens the picker within the rental window's bounds; the chosen date comes back through the
     * host's updateFilter (DateSelectionFragment.returnDate, not a modified date).
     */
    private void showDatePicker(boolean isDropOff) {
        RentalWindow window = bookManager.getBookingState().getRentalWindow();
        Bundle arguments = new Bundle();
        arguments.putSerializable(DateSelectionFragment.ARG_DATE_COMPONENTS,
                isDropOff ? window.getEnd() : window.getStart());
        arguments.putSerializable(DateSelectionFragment.ARG_MIN_DATE_COMPONENTS,
                isDropOff ? window.getEndOneHourLater() : window.getEarliestStart());
        arguments.putSerializable(DateSelectionFragment.ARG_MAX_DATE_COMPONENTS,
                isDropOff ? window.getMaxEnd() : window.getLatestStart());
        arguments.putBoolean(DateSelectionFragment.ARG_IS_DROP_OFF, isDropOff);
        arguments.putInt(DateSelectionFragment.ARG_ERROR_MESSAGE_RES_ID,
                isDropOff ? AppResources.StringIds.dropOffDateError : AppResources.StringIds.pickupDateError);
        startActivity2(DateSelectionFragment.class, arguments);
    }

    /**
     * Hands the map's visible area to the host, which searches car parks there.
     */
    private void searchVisibleArea() {
        MapView host = getBookingHost();
        LocationMapFragment mapFragment = getMapFragment();
        if (host == null || mapFragment == null || mapFragment.getMapConfig() == null) {
            return;
        }
        host.moveCamera(dropOff, mapFragment.getMapConfig(), mapFragment.getMapBounds());
    }

    /**
     * Called by the host once the map is laid out (latLng null, zoomToFit true) and whenever the
     * camera comes to rest on latLng. A moved camera searches the new area; the result list stays
     * open only when moveCamera (keep the list) is set.
     */
    public void showPosition(LatLng latLng, boolean moveCamera, boolean zoomToFit) {
        LocationMapFragment mapFragment = getMapFragment();
        if (mapFragment == null) {
            return;
        }
        if (!moveCamera) {
            clearResultsList();
        }
        if (latLng == null) {
            if (zoomToFit && !mapFragment.isFirstFixDone()) {
                // First layout: centre on the user, whose fix then starts the search.
                mapFragment.showMap(getActivity());
                MapView host = getBookingHost();
                if (host != null) {
                    host.showCurrentLocation();
                }
            }
            return;
        }
        searchVisibleArea();
    }

    /**
     * Puts the found car parks on the map, clearing the previous ones, and hands the member's
     * favourite and recent car parks to the search box's suggestions. The first result that
     * comes with the user's location moves the camera there once; that area is searched next.
     */
    public void showResults(ArrayList<SearchForCarParksResponseElement> parks, SuggestionLists suggestions,
                            Location location) {
        LocationMapFragment mapFragment = getMapFragment();
        if (mapFragment == null) {
            return;
        }
        mapFragment.clearMarkers();
        MarkerFactory.MarkerType type = dropOff ? MarkerFactory.MarkerType.ONE_WAY_DROP_OFF
                : MarkerFactory.MarkerType.ROUND_TRIP;
        mapFragment.showCarParks(parks, type, null);
        mapFragment.refreshClusters();
        adapter.setSearchResults(suggestions);
        if (location != null && !mapFragment.isFirstFixDone()) {
            mapFragment.setFirstFixDone(true);
            mapFragment.moveTo(new LatLng(location.getLatitude(), location.getLongitude()), true);
        }
    }

    public void setResultCount(int count) {
        if (binding == null) {
            return;
        }
        binding.titleText.setText(String.valueOf(count));
    }

    public void setSearching(boolean searching) {
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.button.setEnabled(!searching);
    }

    /**
     * Focuses the chosen car park on the map and opens its details and cars below it.
     */
    public void selectLocation(Customer carPark) {
        LocationMapFragment mapFragment = getMapFragment();
        if (mapFragment != null && carPark != null) {
            mapFragment.selectCarPark(carPark, true);
        }
        expandResultsList();
    }

    /**
     * Hands the cars found for the selected car park to the car list; null clears the location.
     */
    public void setLocation(ItemBundle itemBundle) {
        LocationTabsFragment tabsFragment = getTabsFragment();
        if (tabsFragment == null) {
            return;
        }
        if (itemBundle == null) {
            tabsFragment.resetList();
            tabsFragment.refreshList();
        } else {
            tabsFragment.setSearchResults(itemBundle);
        }
    }

    public void expandResultsList() {
        if (binding == null) {
            return;
        }
        binding.bottomFrame.setVisibility(View.VISIBLE);
        LocationTabsFragment tabsFragment = getTabsFragment();
        if (tabsFragment != null) {
            tabsFragment.applyDropOffDefault();
        }
    }

    public void clearResultsList() {
        if (binding == null) {
            return;
        }
        binding.bottomFrame.setVisibility(View.GONE);
    }

    /**
     * Closes the details and returns the camera to where it was before the car park was picked.
     */
    public void clearMapSelection() {
        clearResultsList();
        LocationMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.restoreCamera(true);
        }
    }

    public CameraPosition getCameraPosition() {
        LocationMapFragment mapFragment = getMapFragment();
        return mapFragment == null ? null : mapFragment.getCameraPosition();
    }

    public void refreshOptions() {
        LocationTabsFragment tabsFragment = getTabsFragment();
        if (tabsFragment != null) {
            tabsFragment.refreshMap();
        }
    }

    public void refreshSelection() {
        LocationTabsFragment tabsFragment = getTabsFragment();
        if (tabsFragment != null) {
            tabsFragment.refreshMap();
            tabsFragment.refreshList();
        }
    }

    /**
     * The dates changed: show them and reload the cars for them.
     */
    public void onDatesChanged() {
        refreshCalendars();
        LocationTabsFragment tabsFragment = getTabsFragment();
        if (tabsFragment != null) {
            tabsFragment.refreshList();
        }
    }

    /**
     * Shows the booking state's rental window in the date fields.
     */
    public void refreshCalendars() {
        RentalWindow window = bookManager.getBookingState() == null ? null
                : bookManager.getBookingState().getRentalWindow();
        if (window == null) {
            return;
        }
        onDropOffDateChanged(window.getStart());
        onPickupDateChanged(window.getEnd());
    }

    /**
     * The host passes the window's start here (see BookNowFragment.updateFilter).
     */
    public void onDropOffDateChanged(DateComponents start) {
        if (binding == null || start == null) {
            return;
        }
        binding.loadingOverlayBinding.startDateView.setCalendar(start.toCalendar());
        binding.emptyStateBinding.startDateTimeView.setCalendar(start.toCalendar());
    }

    /**
     * The host passes the window's end here (see BookNowFragment.updateFilter).
     */
    public void onPickupDateChanged(DateComponents end) {
        if (binding == null || end == null) {
            return;
        }
        binding.loadingOverlayBinding.endDateView.setCalendar(end.toCalendar());
        binding.emptyStateBinding.endDateTimeView.setCalendar(end.toCalendar());
    }

    /**
     * The compact dates show while the details are open, the full ones otherwise; the car park's
     * action button follows the login state.
     */
    public void refreshLayout() {
        if (binding == null) {
            return;
        }
        boolean detailsOpen = binding.bottomFrame.getVisibility() == View.VISIBLE;
        binding.loadingOverlayBinding.getRoot().setVisibility(detailsOpen ? View.VISIBLE : View.GONE);
        binding.emptyStateBinding.getRoot().setVisibility(detailsOpen ? View.GONE : View.VISIBLE);
        refreshOptions();
    }

    /**
     * Turns the user's location on the map on again (after a location-settings change).
     */
    public void refreshLocation() {
        LocationMapFragment mapFragment = getMapFragment();
        if (mapFragment != null && getActivity() != null) {
            mapFragment.showMap(getActivity());
        }
    }

    public void setScrollingChild(View child) {
        scrollingChild = child;
        ViewCompat.setNestedScrollingEnabled(child, true);
    }

    /**
     * Up closes the open car-park details first.
     */
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home && binding != null
                && binding.bottomFrame.getVisibility() == View.VISIBLE) {
            clearMapSelection();
            return true;
        }
        return false;
    }

    /**
     * A typed address is looked up with the platform geocoder off the UI thread, then treated as a
     * picked suggestion.
     */
    @Override
    public void onQueryTextSubmit(String query) {
        if (query == null || query.trim().isEmpty() || getContext() == null || !Geocoder.isPresent()) {
            return;
        }
        final Geocoder geocoder = new Geocoder(requireContext());
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocationName(query, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    runOnUiThread(() -> onLocationSelected(address.getLatitude(), address.getLongitude(),
                            query, address.getAddressLine(0), 0));
                }
            } catch (IOException e) {
                runOnUiThread(() -> handleError(e, false));
            }
        }).start();
    }

    @Override
    public void onLocationSelected(double latitude, double longitude, String display1, String display2, int type) {
        LocationMapFragment mapFragment = getMapFragment();
        if (mapFragment == null) {
            return;
        }
        if (binding != null) {
            binding.searchView.setQuery(display1, false);
        }
        mapFragment.setFirstFixDone(true);
        // The camera comes to rest there, and the map's idle callback searches the new area.
        mapFragment.moveTo(new LatLng(latitude, longitude), true);
    }
}
