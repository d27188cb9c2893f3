/*
 * Lists vehicles for one side of a booking, pick-up or drop-off, fixed by an argument; a
 * contentLayout panel with two buttons can take the list's place. refreshVehicles reads the host's
 * RentalSummaryImpl and default Customer, decides whether the panel shows, and clears the list and
 * shows progress when the location or dates changed. onSearchResult then logs analytics and fills
 * the adapter on the UI thread. Tapping a car records analytics and, depending on the car's Period
 * type, opens AdjustTimeDialog with suggested times or asks the host to show the filter sheet. The
 * panel flags survive recreation through saved state.
 */
package com.lansara.hod.ui.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansara.hod.AppResources;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.model.impl.ItemBundle;
import com.lansara.hod.model.impl.Period;
import com.lansara.hod.model.impl.ResultPair;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.dialog.AdjustTimeDialog;

import ui.binding.ResultsListBinding;

import hod.view.Customer;
import hod.view.RentalSummaryImpl;
import hod.view.Reservation2;

import app.carpark.model.PricingSegment;
import app.ui.view.MapView;

import java.util.Calendar;

public final class VehicleListFragment extends AbstractHODFragment implements CarListAdapter.CarSelectionListener {

    private static final String KEY_ONE_WAY_OPTION_VISIBLE = "oneWayOptionVisible";
    private static final String KEY_TRIP_CHOICE_SELECTED = "tripChoiceSelected";
    private static final String KEY_HAS_SELECTED_ONE_WAY_ROUTES = "hasSelectedCarParkOneWayRoutes";

    /**
     * Callers set this to true for the drop-off side; if it is missing, the fragment uses the
     * pick-up side.
     */
    public static final String ARG_IS_DROP_OFF = "isDropOff";

    /**
     * Kept across view recreation; only its inflater is swapped when a new view is built.
     */
    private CarListAdapter vehicleAdapter;

    private ResultsListBinding binding;

    private boolean isDropOff;
    /**
     * When true, contentLayout is shown, getListView returns null and refreshVehicles empties the
     * adapter.
     */
    private boolean oneWayOptionVisible;
    /**
     * Set by either panel button; in non-prepaid mode it keeps the panel hidden until
     * resetTripChoice clears it.
     */
    private boolean tripChoiceSelected;
    private boolean hasSelectedOneWayRoutes;

    /**
     * Last location uid and window times seen by refreshVehicles, used to detect changes; null and
     * 0 when the host had no Customer.
     */
    private String selectedUid;
    private long selectedPickUpMillis;
    private long selectedDropOffMillis;

    private void scheduleOneWayOptionUpdate() {
        if (binding == null) {
            return;
        }

        // Posted to the UI thread because refreshVehicles may run off it.
        runOnUiThread(this::updateOneWayOptionVisibility);
    }

    private MapView getBookingHost() {
        AbstractHODActivity parent = getHodActivity();
        if (parent instanceof MainActivity) {
            return ((MainActivity) parent).getBookFragment();
        }
        return null;
    }

    /**
     * Both the progress bar and the adapter are touched only if present, and the adapter formats
     * items in the given customer's time zone.
     */
    private void showSearchResults(
        ItemBundle itemBundle,
        Customer customer
    ) {
        if (binding != null) {
            binding.progressBar.setVisibility(View.INVISIBLE);
        }

        if (vehicleAdapter != null) {
            vehicleAdapter.setData(
                itemBundle,
                customer.getTimeZone()
            );
        }
    }

    private void updateOneWayOptionVisibility() {
        if (oneWayOptionVisible) {
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Pick-up passes true to setListVisible and drop-off passes false; both mark the panel choice
     * as made.
     */
    private void onPickUpClicked(View view) {
        MapView mapView = getBookingHost();
        if (mapView == null) {
            return;
        }

        tripChoiceSelected = true;
        mapView.setListVisible(true);
    }

    private void onDropOffClicked(View view) {
        MapView mapView = getBookingHost();
        if (mapView == null) {
            return;
        }

        tripChoiceSelected = true;
        mapView.setListVisible(false);
    }

    /**
     * Shows the progress bar.
     */
    private void showVehicleList() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void showVehicleListLater() {
        if (binding == null) {
            return;
        }

        runOnUiThread(this::showVehicleList);
    }

    public void refreshVehicles() {
        MapView mapView = getBookingHost();
        if (mapView == null) {
            return;
        }

        RentalSummaryImpl summary =
            mapView.getMapController();

        boolean isPrepaid =
            summary.isPrepaid();

        Customer defaultCustomer =
            mapView.getDefaultDate(isDropOff);

        // Defaults used when the host has no Customer for this side: no uid and zero times.
        String selectedUid = null;
        long pickUpMillis = 0L;
        long dropOffMillis = 0L;

        if (defaultCustomer != null) {
            selectedUid = defaultCustomer.getUid();

            pickUpMillis =
                summary.getRentalWindow()
                    .getStart()
                    .toCalendar(
                        defaultCustomer.getTimeZone()
                    ).getTimeInMillis();

            dropOffMillis =
                summary.getRentalWindow()
                    .getEnd()
                    .toCalendar(
                        defaultCustomer.getTimeZone()
                    ).getTimeInMillis();
        }

        // Null to null counts as unchanged; null to "a", "a" to "b" or "a" to null all count as
        // changed.
        boolean hasLocationChanged =
            (this.selectedUid == null && selectedUid != null) ||
                (this.selectedUid != null && !this.selectedUid.equals(selectedUid));

        // Changed if either end moved. Example: stored (1000, 5000), new (1000, 6000) gives true.
        boolean hasDatesChanged =
            !(pickUpMillis == selectedPickUpMillis &&
                dropOffMillis == selectedDropOffMillis);

        // Stored before the decision below so the next refresh compares against this one.
        this.selectedUid = selectedUid;
        this.selectedPickUpMillis = pickUpMillis;
        this.selectedDropOffMillis = dropOffMillis;

        // Always recomputed from the host here, which replaces any value set through
        // resetTripChoice or clearOneWayRoutes.
        hasSelectedOneWayRoutes =
            mapView.isCityValid(selectedUid);

        // Non-prepaid: the panel shows only if no choice was made yet and the host accepts the
        // uid. Prepaid: it shows when this side has no party yet, using getRenter for drop-off and
        // getCustomer for pick-up.
        if (!isPrepaid) {
            oneWayOptionVisible =
                !tripChoiceSelected &&
                    hasSelectedOneWayRoutes;
        } else {
            boolean hasCustomer;

            if (isDropOff) {
                hasCustomer =
                    summary.getRenter() != null;
            } else {
                hasCustomer =
                    summary.getCustomer() != null;
            }

            oneWayOptionVisible = !hasCustomer;
        }

        scheduleOneWayOptionUpdate();

        // Example: same uid and times, but the adapter is empty and progress is hidden, so the
        // list is cleared, progress shown and the map refit. With no uid the list is cleared and
        // left without progress.
        if (oneWayOptionVisible) {
            vehicleAdapter.clear();
        } else {
            if (
                hasLocationChanged ||
                    hasDatesChanged ||
                    (vehicleAdapter.getItemCount() == 0 &&
                        binding.progressBar.getVisibility() != View.VISIBLE)
            ) {
                vehicleAdapter.clear();

                if (selectedUid != null) {
                    showVehicleListLater();
                    mapView.fitBounds();
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return "Vehicle List";
    }

    @Override
    public void onCreate(
        @Nullable Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);

        // isDropOff comes only from arguments and is not saved, so it stays fixed for this
        // instance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isDropOff = arguments.getBoolean(
                ARG_IS_DROP_OFF
            );
        }

        // Only the panel flags are restored; uid and times start null and 0, so the first refresh
        // after recreation counts any non-null uid as a change and reloads.
        if (savedInstanceState != null) {
            oneWayOptionVisible =
                savedInstanceState.getBoolean(
                    KEY_ONE_WAY_OPTION_VISIBLE,
                    false
                );

            tripChoiceSelected =
                savedInstanceState.getBoolean(
                    KEY_TRIP_CHOICE_SELECTED,
                    false
                );

            hasSelectedOneWayRoutes =
                savedInstanceState.getBoolean(
                    KEY_HAS_SELECTED_ONE_WAY_ROUTES,
                    false
                );
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding =
            ResultsListBinding.inflate(
                inflater,
                container,
                false
            );

        // retryButton is wired to the pick-up handler and cancelButton to the drop-off handler.
        binding.retryButton.setOnClickListener(this::onPickUpClicked);

        binding.cancelButton.setOnClickListener(this::onDropOffClicked);

        // The first view creates the adapter; later views reuse it, so cached items survive view
        // recreation.
        if (vehicleAdapter == null) {
            vehicleAdapter =
                new CarListAdapter(
                    inflater,
                    this
                );
        } else {
            vehicleAdapter.setInflater(inflater);
        }

        binding.recyclerView.setAdapter(vehicleAdapter);
        binding.recyclerView.setLayoutManager(
            new LinearLayoutManager(getContext())
        );

        // Lets a LocationTabsFragment parent publish this new view once it exists.
        if (getParentFragment() instanceof LocationTabsFragment) {
            ((LocationTabsFragment) getParentFragment()).publishSelectedView();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(
        @NonNull Bundle outState
    ) {
        outState.putBoolean(
            KEY_ONE_WAY_OPTION_VISIBLE,
            oneWayOptionVisible
        );

        outState.putBoolean(
            KEY_TRIP_CHOICE_SELECTED,
            tripChoiceSelected
        );

        outState.putBoolean(
            KEY_HAS_SELECTED_ONE_WAY_ROUTES,
            hasSelectedOneWayRoutes
        );

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(
        @NonNull View view,
        @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after every view creation so the panel and list match the current booking state.
        refreshVehicles();
    }

    /**
     * Returns the RecyclerView only while the panel is hidden; returns null with no view or while
     * the panel is visible.
     */
    public View getListView() {
        if (binding == null) {
            return null;
        }

        if (binding.contentLayout.getVisibility() == View.VISIBLE) {
            return null;
        } else {
            return binding.recyclerView;
        }
    }

    @Override
    public void onCarSelected(
        ResultPair pair,
        PricingSegment segment
    ) {
        if (pair == null) {
            return;
        }

        MapView mapView = getBookingHost();
        if (mapView == null) {
            return;
        }

        // Selected Customers for each side; either can be null, which changes the time zone used
        // below.
        Customer pickUpDate =
            mapView.getSelectedDate(false);

        Customer dropOffDate =
            mapView.getSelectedDate(true);

        DateComponents pickerPickUp =
            mapView.getMapController()
                .getRentalWindow()
                .getStart();

        DateComponents pickerDropOff =
            mapView.getMapController()
                .getRentalWindow()
                .getEnd();

        boolean isPrepaid =
            mapView.getMapController()
                .isPrepaid();

        Reservation2 reservationType =
            serviceSessionManager.findOrganization(pickUpDate);

        // Pick-up uses the pick-up zone, or the default zone without one; drop-off prefers its own
        // zone, then the pick-up zone, then the default.
        Calendar pickUpSelected =
            pickUpDate != null
                ? pickerPickUp.toCalendar(pickUpDate.getTimeZone())
                : pickerPickUp.toCalendar();

        Calendar dropOffSelected;
        if (dropOffDate != null) {
            dropOffSelected =
                pickerDropOff.toCalendar(dropOffDate.getTimeZone());
        } else if (pickUpDate != null) {
            dropOffSelected =
                pickerDropOff.toCalendar(pickUpDate.getTimeZone());
        } else {
            dropOffSelected =
                pickerDropOff.toCalendar();
        }

        analyticsManager.trackSelectItem(
            reservationType,
            pair,
            pickUpDate,
            dropOffDate,
            pickUpSelected,
            dropOffSelected,
            isPrepaid
        );

        Period period = pair.getCarModel();

        // FROM, UNTIL and BETWEEN open AdjustTimeDialog with suggested times; AVAILABLE opens the
        // filter sheet; any other type does nothing after analytics.
        if (
            period.getType() == Period.PeriodType.FROM ||
                period.getType() == Period.PeriodType.UNTIL ||
                period.getType() == Period.PeriodType.BETWEEN
        ) {
            Calendar suggestedPickUp =
                period.getFrom();

            if (pickUpDate != null) {
                // setTimeZone changes the zone the Calendar fields are read in, not the instant it
                // holds.
                suggestedPickUp.setTimeZone(
                    pickUpDate.getTimeZone()
                );
            }

            Calendar suggestedDropOff =
                period.getUntil();

            if (dropOffDate != null) {
                suggestedDropOff.setTimeZone(
                    dropOffDate.getTimeZone()
                );
            } else if (pickUpDate != null) {
                suggestedDropOff.setTimeZone(
                    pickUpDate.getTimeZone()
                );
            }

            Bundle parameters = new Bundle();

            parameters.putString(
                "message",
                getString(AppResources.StringIds.adjustTimeMessage)
            );

            if (segment != null) {
                Long minimumDuration = segment.getMinimumDuration();
                // Milliseconds become whole hours, rounded up: 5,400,000 ms is 1.5 h, giving 2. A
                // null duration sends 1, and a null segment leaves the key out.
                parameters.putInt(
                    "minimumDuration",
                    minimumDuration != null
                        ? (int) Math.ceil(
                        Double.valueOf(minimumDuration)
                            / (1000 * 3600)
                    )
                        : 1
                );
            }

            parameters.putSerializable(
                "suggestedPickupDate",
                suggestedPickUp
            );

            parameters.putSerializable(
                "suggestedDropoffDate",
                suggestedDropOff
            );

            startActivity2(
                AdjustTimeDialog.class,
                parameters
            );
        } else if (
            period.getType() == Period.PeriodType.AVAILABLE
        ) {
            mapView.showFilterSheet(
                pair.getReservation(),
                segment
            );
        }
    }

    /**
     * With the choice cleared, a non-prepaid booking can show the panel again on the next refresh.
     */
    public void resetTripChoice(
        boolean hasSelectedOneWayRoutes
    ) {
        tripChoiceSelected = false;
        this.hasSelectedOneWayRoutes = hasSelectedOneWayRoutes;
    }

    public void clearOneWayRoutes() {
        hasSelectedOneWayRoutes = false;
    }

    /**
     * Ignores the result when there is no view, no host or no Customer for this side. The
     * analytics call gets both sides' Customers, with the rental window converted in this side's
     * zone, and the list update is posted to the UI thread.
     */
    public void onSearchResult(
        ItemBundle itemBundle
    ) {
        MapView mapView = getBookingHost();
        if (binding == null || mapView == null) {
            return;
        }

        Customer defaultDate =
            mapView.getDefaultDate(isDropOff);

        if (defaultDate == null) {
            return;
        }

        Reservation2 reservationType =
            serviceSessionManager.findOrganization(defaultDate);

        analyticsManager.trackItemList(
            reservationType,
            mapView.getDefaultDate(false),
            mapView.getDefaultDate(true),
            mapView.getMapController()
                .getRentalWindow()
                .getStart()
                .toCalendar(
                    defaultDate.getTimeZone()
                ),
            mapView.getMapController()
                .getRentalWindow()
                .getEnd()
                .toCalendar(
                    defaultDate.getTimeZone()
                ),
            itemBundle,
            mapView.isMapReady()
        );

        runOnUiThread(
            () -> showSearchResults(
                itemBundle,
                defaultDate
            )
        );
    }
}
