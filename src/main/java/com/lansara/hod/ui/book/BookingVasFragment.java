/*
 * Fragment for choosing two coverage add-ons with a pair of switches, shown inside the book
 * fragment that MainActivity hosts. Whenever a switch changes, and once after the view is created,
 * saveSelectedOptions turns the switch states into a list of coverage IDs. It writes that list
 * into the booking state from the injected BookingManager, marks the controls busy and tells the
 * host through onFilterCleared. The confirm button asks the same host to show pickup.
 */
package com.lansara.hod.ui.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.AppResources;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.ui.common.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import hod.view.RentalSummaryImpl;

import app.ui.view.CartView;
import app.ui.view.MapView;

@AndroidEntryPoint
public final class BookingVasFragment extends BookVasFragmentCommonBase {
    /**
     * Hilt injects this field; saveSelectedOptions reads the current RentalSummaryImpl from it on
     * every save.
     */
    @Inject
    BookingManager bookingRepository;
    /**
     * Reaches the host through MainActivity; returns null when the fragment is detached or sits in
     * another activity, and callers then do nothing.
     */
    private MapView getBookingHost() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getBookFragment();
        }
        return null;
    }

    /**
     * Both switch handlers ignore their arguments and rebuild the selection from both switches, so
     * toggles can come in any order.
     */
    private void onOptionOneChanged(CompoundButton checkBox, boolean on) {
        saveSelectedOptions();
    }

    private void onOptionTwoChanged(CompoundButton checkBox, boolean on) {
        saveSelectedOptions();
    }

    /**
     * Static, so it uses only the host captured when the view was created, not a fresh lookup.
     */
    private static void onContinueClicked(MapView mapView, View view) {
        mapView.showPickup();
    }

    /**
     * Returns without writing anything when there is no view binding, no booking state or no host.
     */
    private void saveSelectedOptions() {
        if (super.binding == null)
            return;

        RentalSummaryImpl summary = bookingRepository.getBookingState();
        if (summary == null) {
            return;
        }

        CartView cartView = getBookingHost();
        if (cartView == null) {
            return;
        }

        final ArrayList<Integer> selIds;
        final boolean isOptionOneChecked = super.binding
            .paiSwitch
            .isChecked();
        final boolean isOptionTwoChecked = super.binding
            .superCoverSwitch
            .isChecked();
        // Worked cases: both on gives [paiCoverage ID, superCoverage ID]; only superCoverSwitch
        // gives [superCoverage ID]; both off gives null.
        if (isOptionOneChecked && isOptionTwoChecked) {
            selIds = new ArrayList<>(Arrays.asList(paiCoverage.getId(), superCoverage.getId()));
        }
        else if (isOptionOneChecked  && !isOptionTwoChecked) {
            selIds = new ArrayList<>(Collections.singletonList(paiCoverage.getId()));
        }
        else if (!isOptionOneChecked  && isOptionTwoChecked) {
            selIds = new ArrayList<>(Collections.singletonList(superCoverage.getId()));
        }
        else {
            // No selection is stored as null, not as an empty list.
            selIds = null;
        }

        summary.setAddOnIds(selIds);

        // Controls go busy before the host is told, so the user cannot toggle again while the host
        // reacts.
        setControlsBusy(true);

        cartView.onFilterCleared();
    }

    @Override
    public String getTitle() {
        return "Booking VAS";
    }

    @Override
    protected boolean isCoverageEditable() {
        return true;
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        // Use the common base fragment to create the view and then add selection logic here.
        final View returnValue = super.onCreateView(
            inflater,
            container,
            savedInstanceState
        );

        // When there is no host, no listeners are attached, so switch changes are not saved and
        // the confirm button keeps its inflated text and behaviour.
        final MapView mapView = getBookingHost();
        if (mapView != null) {
            super.binding.paiSwitch
                .setOnCheckedChangeListener((cb, on) -> onOptionOneChanged(cb, on));

            super.binding.superCoverSwitch
                .setOnCheckedChangeListener((cb, on) -> onOptionTwoChanged(cb, on));

            super.binding.confirmButton
                .setText(AppResources.StringIds.reservationUsage);

            super.binding.confirmButton
                .setOnClickListener(view -> onContinueClicked(mapView, view));
        }

        return returnValue;
    }

    @Override
    public void onViewCreated(
        @NonNull View view,
        @Nullable Bundle savedInstanceState
    ) {
        // The base sets up the view first; the save after it writes the initial switch states even
        // if the user never touches them.
        super.onViewCreated(
            view,
            savedInstanceState
        );

        /* Push the current selection to the booking state. */
        saveSelectedOptions();
    }
}
