/*
 * Shows a reservation's details and its coverage add-ons: a summary card, a price breakdown, and
 * switches for personal accident and super cover. onViewCreated scans the cart summary's add-ons
 * once, shows the matching rows, fills their price texts and remembers each add-on. refreshDetails
 * then rebuilds the summary and breakdown from the CartView and ticks each switch whose add-on id
 * is among the summary's add-on ids. refreshDetails and setControlsBusy return early without a
 * view. isCoverageEditable decides whether the confirm button follows the cleared state.
 */
package com.lansara.hod.ui.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CurrencyFormatter;
import com.lansara.hod.format.PercentFormatter;
import com.lansara.hod.ui.reservation.PriceBreakdownAdapter;

import ui.binding.VasDetailsBinding;

import java.util.ArrayList;

import javax.inject.Inject;

import hod.view.RentalSummary;

import domain.types.CoverageType;
import domain.types.LocationResult2;
import pricing.WebFare;

import app.carpark.model.RentalElement;

import app.ui.view.CartView;

/**
 * Fragment to show the details of a reservation.
 */
public abstract class AbstractVASFragment extends AbstractHODFragment {
    @Inject
    protected OrganizationManager serviceSessionManager;

    @Inject
    protected ReservationViewModel sMemberSessionManager;

    protected VasDetailsBinding binding;
    /**
     * Set in onViewCreated from the summary's add-ons, and null when there is no such add-on.
     * refreshDetails compares its id to tick the PAI switch.
     */
    protected LocationResult2 paiCoverage;
    /**
     * Set in onViewCreated for a SUPERCOVER add-on, and null otherwise. refreshDetails uses its id
     * for the super cover switch.
     */
    protected LocationResult2 superCoverage;
    private final CurrencyFormatter priceFormatter = new CurrencyFormatter();
    private final PercentFormatter percentFormatter = new PercentFormatter();

    /**
     * Helper to set a text for an {@link WebFare}
     *
     * @param fare         The fare
     * @param currencyCode The currency code
     * @param textView     The text view to set the content
     */
    private void setCoverageText(WebFare fare, String currencyCode, TextView textView) {
        // Each fare type picks its own string. AMOUNT_PER_HOUR shows the hourly price, plus a
        // daily cap when getMaxDayAmount is set. FIXED_AMOUNT shows one price, and PERCENTAGE
        // formats the amount as a percent instead of through formatCents. Any other type leaves
        // the text view unchanged.
        switch (fare.getType()) {
            case AMOUNT_PER_HOUR: {

                String amountStr = priceFormatter.formatCents(fare.getAmount(), currencyCode);
                if (fare.getMaxDayAmount() != null) {

                    String maxDayAmountStr = priceFormatter.formatCents(fare.getMaxDayAmount(), currencyCode);
                    textView.setText(getString(ResourceIds.String.vas_price_per_hour_with_max,
                            amountStr, maxDayAmountStr));
                } else {
                    textView.setText(getString(ResourceIds.String.vas_price_per_hour, amountStr));
                }
                break;
            }

            case FIXED_AMOUNT: {
                String amountStr = priceFormatter.formatCents(fare.getAmount(), currencyCode);
                textView.setText(getString(ResourceIds.String.vas_price_fixed, amountStr));
                break;
            }

            case PERCENTAGE: {
                String amountStr = percentFormatter.format(fare.getAmount());
                textView.setText(getString(ResourceIds.String.vas_price_percentage, amountStr));
                break;
            }

            default:
                break;
        }
    }

    /**
     * Disables the input controls and shows the refresh indicator, or the reverse
     *
     * @param busy <code>true</code> to disable the controls and show the refresh indicator,
     *             otherwise <code>false</code>
     */
    public void setControlsBusy(boolean busy) {
        // Does nothing when no view exists, before onCreateView or after onDestroyView.
        if (binding == null) {
            return;
        }

        binding.paiSwitch.setEnabled(!busy);
        binding.superCoverSwitch.setEnabled(!busy);
        binding.confirmButton.setEnabled(!busy);
        binding.swipeRefreshLayout.setRefreshing(busy);
    }

    @Override
    protected int getContainerId() {
        return ResourceIds.String.vas_title;
    }

    /**
     * Refresh the view data
     */
    @SuppressLint("SetTextI18n")
    public void refreshDetails() {
        if (binding == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        // Costs are reset before the cart and summary checks, so a missing cart or summary leaves
        // the cost view reset.
        binding.summaryLayout.reservationSummaryView.resetCostView();
        boolean insuranceCleared;

        CartView cart = getBannerHost();
        if (cart == null) {
            return;
        }

        RentalSummary summary = cart.getSummary();
        if (summary == null) {
            return;
        }

        insuranceCleared = summary.isContractCleared();

        // For a cleared contract the cost is cleared, and an editable fragment also disables
        // confirm; otherwise an editable fragment re-enables it. When coverage is not editable,
        // the button is left as it is.
        if (insuranceCleared) {
            if (isCoverageEditable()) {
                binding.confirmButton.setEnabled(false);
            }
            binding.summaryLayout.reservationSummaryView.clearCost();
        } else {
            if (isCoverageEditable()) {
                binding.confirmButton.setEnabled(true);
            }
        }

        // Car, dates and car parks are filled only when a vehicle is present, and the cost only
        // when rental days are known.
        if (summary.getVehicle() != null) {
            binding.summaryLayout.reservationSummaryView.setCar(summary.getVehicle(), summary.getVehicle().getImageUrl());
            binding.summaryLayout.reservationSummaryView.setReservationDates(summary.computeDateRange());
            binding.summaryLayout.reservationSummaryView.setCarParks(summary.getRenter(), summary.getCustomer());
        }

        if (summary.getRentalDays() != null) {
            binding.summaryLayout.reservationSummaryView.setCost(summary.getRentalDays(), summary.getPickupBranchCode());
        }

        // The breakdown is built only when a car group exists, and needs a live activity to supply
        // the adapter's inflater.
        if (summary.getCarGroup() != null) {
            if (getActivity() == null) {
                return;
            }

            if (binding == null) {
                return;
            }

            // getOrganization returns the DistanceUnit handed to the breakdown adapter.
            RentalElement.DistanceUnit distanceUnit = sMemberSessionManager.getOrganization();

            RentalSummary session = getBannerHost().getSummary();
            PriceBreakdownAdapter breakdownAdapter = new PriceBreakdownAdapter(
                    getActivity(),
                    getActivity().getLayoutInflater(),
                    session.getCarGroup(),
                    distanceUnit);

            // Clearing first keeps repeated refreshes from stacking duplicate rows.
            binding.priceBreakdownContainer.removeAllViews();

            // Flattens the expandable adapter into the linear container, placing each group row
            // before all its child rows, with no view recycling. For example, groups with 3 and 1
            // children yield six views in the order G0, C0.0, C0.1, C0.2, G1, C1.0.
            for (int i = 0; i < breakdownAdapter.getGroupCount(); i++) {
                View childView =
                        breakdownAdapter.getGroupView(i, false, null, binding.priceBreakdownContainer);

                binding.priceBreakdownContainer.addView(childView);

                for (int j = 0; j < breakdownAdapter.getChildrenCount(i); j++) {
                    childView = breakdownAdapter.getChildView(i, j, false, null, binding.priceBreakdownContainer);
                    binding.priceBreakdownContainer.addView(childView);
                }
            }
        }

        // A switch is checked only if its add-on was found in onViewCreated and its id appears in
        // the summary's add-on ids. A null list unchecks both switches.
        ArrayList<Integer> addOnIds = summary.getAddOnIds();

        binding.paiSwitch.setChecked(paiCoverage != null
                && addOnIds != null
                && addOnIds.contains(paiCoverage.getId()));

        binding.superCoverSwitch.setChecked(superCoverage != null
                && addOnIds != null
                && addOnIds.contains(superCoverage.getId()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view returned by the superclass is discarded, and the fragment's root comes from
        // this binding.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = VasDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding == null) {
            return;
        }

        // The summary view is released before the binding is dropped. Later refreshDetails or
        // setControlsBusy calls then stop at their null checks.
        binding.summaryLayout.reservationSummaryView.release();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull to refresh stays off. setControlsBusy still shows the indicator through
        // setRefreshing.
        binding.swipeRefreshLayout.setEnabled(false);
        // All optional rows start hidden, and only add-ons of a matching coverage type make their
        // row visible.
        binding.summaryLayout.actionsContainer.setVisibility(View.GONE);
        binding.paiContainer.setVisibility(View.GONE);
        binding.superCoverContainer.setVisibility(View.GONE);

        CartView cart = getBannerHost();
        if ((cart != null) && (cart.getSummary() != null)) {
            ArrayList<LocationResult2> addOns = cart.getSummary().getAddOns();
            if (addOns != null) {
                // If several add-ons share a coverage type, the last one wins for both the texts
                // and the remembered add-on.
                for (LocationResult2 addOn : addOns) {
                    if (addOn.getCoverageType() == CoverageType.PAI) {
                        binding.paiContainer.setVisibility(View.VISIBLE);

                        paiCoverage = addOn;

                        // PAI - Personal Accident Insurance
                        setCoverageText(addOn.getFare(), addOn.getCurrencyCode(), binding.paiPriceText);
                        String mandAccInsCovTotalPrice = addOn.getTotalPrice();

                        // A null or empty total hides the total line and clears its text, so no
                        // earlier value remains.
                        if ((mandAccInsCovTotalPrice == null) || mandAccInsCovTotalPrice.isEmpty()) {
                            binding.paiTotalPriceText.setVisibility(View.GONE);
                            binding.paiTotalPriceText.setText(null);
                        } else {
                            binding.paiTotalPriceText.setVisibility(View.VISIBLE);
                            binding.paiTotalPriceText.setText(mandAccInsCovTotalPrice);
                        }
                    } else if (addOn.getCoverageType() == CoverageType.SUPERCOVER) {
                        binding.superCoverContainer.setVisibility(View.VISIBLE);

                        superCoverage = addOn;

                        // SC - Super Cover
                        setCoverageText(addOn.getFare(), addOn.getCurrencyCode(), binding.superCoverPriceText);
                        String araCovTotalPrice = addOn.getTotalPrice();

                        if ((araCovTotalPrice == null) || araCovTotalPrice.isEmpty()) {
                            binding.superCoverTotalPriceText.setVisibility(View.GONE);
                            binding.superCoverTotalPriceText.setText(null);
                        } else {
                            binding.superCoverTotalPriceText.setVisibility(View.VISIBLE);
                            binding.superCoverTotalPriceText.setText(araCovTotalPrice);
                        }
                    }
                }
            }
        }

        // This runs after the loop because refreshDetails needs paiCoverage and superCoverage to
        // set the switches.
        refreshDetails();
    }

    /**
     * @return <code>true</code> if coverage is editable, otherwise <code>false</code>
     */
    protected abstract boolean isCoverageEditable();
}
