/*
 * Shows a rental summary in two layouts that subclasses supply, a date/time card binding and a car
 * content binding, and passes button taps on to the host CartView. onViewCreated caches both
 * bindings and the refresh layout, wires the click listeners and the distance hint, then calls
 * updateSummary. updateSummary fills the car, the renter and customer car park cards, the dates
 * and the distance field from the host's RentalSummary, and leaves the totals to subclasses.
 * Pressing the editor action on the distance field runs submitDistance, which writes the value and
 * unit into the summary, turns on loading and notifies the host. populateSummary and showLoadError
 * show or hide the third card that holds the price breakdown. onDestroyView releases the child
 * views and nulls the cached bindings, so the null checks in most methods make calls that arrive
 * later do nothing.
 */
package com.lansara.hod.ui.reservation;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.binding.DateTimeCardsBinding;
import ui.binding.ReservationCarBinding;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.ui.dialog.DialogManager;

import app.carpark.model.RentalElement.CarrierType;
import app.carpark.model.RentalElement.DistanceUnit;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import hod.view.Customer;
import hod.view.RentalSummary;
import hod.view.Reservation2;

import app.ui.view.CartView;

@AndroidEntryPoint
public abstract class AbstractReservationSummaryFragment extends HiltCommonFragmentBase {

    /**
     * Cached from getSwipeRefreshLayout in onViewCreated; setLoading drives its spinner, and it is
     * nulled in onDestroyView.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the cards, both car park views, both buttons and the distance input; it is null before
     * onViewCreated and after onDestroyView, which is why the asynchronous callbacks check it.
     */
    private DateTimeCardsBinding binding;

    /**
     * A subclass may supply null; updateSummary then returns before touching either binding.
     */
    @Nullable
    private ReservationCarBinding contentBinding;

    /**
     * Looked up with a customer's currency in updateSummary; the office of the returned
     * Reservation2 goes to the car park view, and a null result gives a null office.
     */
    @Inject OrganizationManager serviceSessionManager;

    /**
     * Its getOrganization supplies the DistanceUnit used for the hint, the submitted distance and
     * the price breakdown.
     */
    @Inject ReservationViewModel sMemberSessionManager;

    @Inject DialogManager dialogManager;

    /**
     * Shared by both car park views; onViewCreated turns the country off before updateSummary
     * first hands it to them.
     */
    @Inject CarParkFormatWithDistance carParkFormat;

    /**
     * Read only once, in onViewCreated, and cached until onDestroyView.
     */
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    protected abstract DateTimeCardsBinding getBinding();

    @Nullable
    protected abstract ReservationCarBinding getContentBinding();

    /**
     * Called from updateSummary after the dates are set and the note label is cleared, and before
     * the distance field is refilled.
     */
    protected abstract void updateSummaryTotals();

    /**
     * Hides the price breakdown card in every case where the binding exists; the error dialog,
     * which is cancelable, appears only for a non-null exception, so passing null just hides the
     * card.
     */
    protected void showLoadError(final Exception exception) {
        if(binding == null) {
            return;
        }

        binding.thirdCard.setVisibility(View.GONE);

        if (exception != null) {
            dialogManager.showErrorWithCancelable(getHodActivity(), exception, true);
        }
    }

    /**
     * The bindings must be cached before the listeners are set, because the listeners read the
     * fields. Without a banner host the method returns before wiring anything, so no listeners are
     * set and the summary is never filled.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = getBinding();
        contentBinding = getContentBinding();
        swipeRefreshLayout = getSwipeRefreshLayout();

        carParkFormat.setIncludeCountry(false);

        if (getBannerHost() == null) {
            return;
        }

        // The listeners capture this host instance rather than looking it up again on each tap.
        final CartView cartView = getBannerHost();

        binding.returnSection.carParkView.setOnDetailsClickListener(v -> onFirstDetailsClick(cartView, v));
        binding.pickupSection.carParkView.setOnDetailsClickListener(v -> onSecondDetailsClick(cartView, v));

        binding.returnButton.setOnClickListener(v -> onPrimaryButtonClick(cartView, v));
        binding.pickupButton.setOnClickListener(v -> onSecondaryButtonClick(cartView, v));

        // Miles are used when no unit is configured
        DistanceUnit toDistanceUnit = sMemberSessionManager.getOrganization();
        if(toDistanceUnit == null) {
            toDistanceUnit = DistanceUnit.MILE;
        }

        // Only KILOMETER selects the kilometre hint; MILE and every other unit show the miles
        // hint.
        switch(toDistanceUnit){
            case KILOMETER:
                binding.noteLayout.setHint(getString(ResourceIds.String.hint_distance_kilometers));
                break;
            default:
                binding.noteLayout.setHint(getString(ResourceIds.String.hint_distance_miles));
                break;
        }
        binding.noteInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onMileageEditorAction(v,actionId,event));

        contentBinding.selectButton.setOnClickListener(v-> onContinueClick(cartView, v));

        // First fill of the cards, after the listeners and the hint are in place.
        updateSummary();
    }

    private static void onFirstDetailsClick(final CartView cartView, final View view) {
        cartView.clearCart();
    }

    private static void onSecondDetailsClick(final CartView cartView, final View view) {
        cartView.refreshCart();
    }

    /**
     * The tap reaches the host only while returnButton is both enabled and VISIBLE;
     * setEditButtonEnabled and setEditButtonVisible control those two states.
     */
    private void onPrimaryButtonClick(final CartView cartView, final View view) {
        if(binding.returnButton.isEnabled() && binding.returnButton.getVisibility() == View.VISIBLE){
            cartView.onCheckoutDone();
        }
    }

    /**
     * Runs the same returnButton check as onPrimaryButtonClick; when that check fails the tap
     * clears the promo instead.
     */
    private void onSecondaryButtonClick(final CartView cartView, final View view) {
        if(binding.returnButton.isEnabled() && binding.returnButton.getVisibility() == View.VISIBLE){
            cartView.onCheckoutDone();
        }else{
            cartView.clearPromo();
        }
    }

    private static void onContinueClick(final CartView cartView, final View view) {
        cartView.showCartEmpty();
    }

    /**
     * Runs when requestLastLocation answers, which can be after the view is gone, so the field is
     * read once into a local and checked.
     */
    private void onCarParkLocationUpdated(final Customer customer, final Location location) {
        final DateTimeCardsBinding binding = this.binding;
        if(binding == null) {
            return;
        }

        binding.returnSection.carParkView.setUserLocation(customer, carParkFormat, location);
    }

    private void onOtherCarParkLocationUpdated(final Customer customer, final Location location) {
        final DateTimeCardsBinding binding = this.binding;
        if(binding == null) {
            return;
        }

        binding.pickupSection.carParkView.setUserLocation(customer, carParkFormat, location);
    }

    /**
     * Each call rebuilds the cards from the host's current RentalSummary; parts of the summary
     * that are null are skipped, so the values they last showed stay on screen.
     */
    @SuppressLint("SetTextI18n")
    public void updateSummary() {
        final ReservationCarBinding binding = this.contentBinding;
        if(binding == null) {
            return;
        }
        final DateTimeCardsBinding pickupBinding = this.binding;

        // This reset runs before the host and summary checks, so the cost area is reset even when
        // the method returns early below.
        binding.carView.resetCostLeftView();

        if (getBannerHost() == null) {
            return;
        }

        final CartView cartView = getBannerHost();

        if (cartView.getSummary() == null) {
            return;
        }

        final RentalSummary summary = cartView.getSummary();

        if (summary.getVehicle() != null) {
            binding.carView.setCar(summary.getVehicle(), summary.getVehicle().getImageUrl());
        }
        // The cost is shown only when rental days are present, together with the pickup branch
        // code.
        if (summary.getRentalDays() != null) {
            binding.carView.setCostLeft(summary.getRentalDays(), summary.getPickupBranchCode());
        }

        // A renter shows the second card with the renter's car park and then asks for the last
        // location, so the distance is filled in later.
        if (summary.getRenter() != null){
            pickupBinding.secondCard.setVisibility(View.VISIBLE);

            final Customer renter = summary.getRenter();

            // The office is looked up from the renter's currency; a missing Reservation2 passes a
            // null office to the car park view.
            final Reservation2 reservation = serviceSessionManager.getOrganization(renter.getCurrency());
            final CarrierType office = (reservation != null) ? reservation.getOffice() : null;

            pickupBinding.returnSection.carParkView.setCarPark(renter, carParkFormat, false, office);

            locationManager.requestLastLocation(location -> onCarParkLocationUpdated(renter, location));
        }else {
            pickupBinding.secondCard.setVisibility(View.GONE);
        }

        // Without prepayment the first card and the footer are hidden whatever the customer is.
        if (!summary.isPrepaid()){
            pickupBinding.firstCard.setVisibility(View.GONE);
            pickupBinding.footerContainer.setVisibility(View.GONE);
        }else {

            boolean shouldShowCheckout = false;

            final Customer customer = summary.getCustomer() != null ? summary.getCustomer() : null;

            // The customer card appears only when the customer and the renter both exist and their
            // uids differ. Uids "A" and "B" show it; "A" and "A" hide it; a customer with a null
            // uid also hides it.
            if (customer != null && customer.getUid() != null
                    && summary.getRenter() != null && !customer.getUid().equals(summary.getRenter().getUid())) {
                shouldShowCheckout = true;
            }

            if (shouldShowCheckout) {
                final Reservation2 reservation = serviceSessionManager.getOrganization(customer.getCurrency());
                final CarrierType office = (reservation != null) ? reservation.getOffice() : null;

                pickupBinding.firstCard.setVisibility(View.VISIBLE);
                pickupBinding.footerContainer.setVisibility(View.VISIBLE);

                pickupBinding.pickupSection.carParkView.setCarPark(customer, carParkFormat, false, office);

                locationManager.requestLastLocation(location -> onOtherCarParkLocationUpdated(customer, location));
            }else{
                pickupBinding.firstCard.setVisibility(View.GONE);
                pickupBinding.footerContainer.setVisibility(View.GONE);
            }
        }

        // The end and the start are each set only when non-null, so a missing end leaves the
        // earlier return date shown.
        if (summary.computeDateRange() != null) {
            if (summary.computeDateRange().getEnd() != null) {
                pickupBinding.returnDateTime.setCalendar(summary.computeDateRange().getEnd());
            }

            if (summary.computeDateRange().getStart() != null) {
                pickupBinding.pickupDateTime.setCalendar(summary.computeDateRange().getStart());
            }
        }

        // Cleared here; populateSummary is what fills the note label.
        pickupBinding.noteLabel.setText(null);

        updateSummaryTotals();

        // intValue drops any fraction, so an amount of 12.9 shows as "12"; a null amount empties
        // the field.
        if(summary.getPriceAmount() == null) {
            pickupBinding.noteInput.setText(null);
        }else{
            final int value = summary.getPriceAmount().intValue();
            pickupBinding.noteInput.setText(Integer.toString(value));

        }
    }

    /**
     * Returning false leaves the action unconsumed, so the field's default handling still runs
     * after the distance is submitted.
     */
    private boolean onMileageEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        submitDistance();
        return false;
    }

    /**
     * Does nothing without a binding or a host. A submitted distance always carries a unit, using
     * the configured one or MILE when none is set.
     */
    void submitDistance(){
        if(binding == null || getBannerHost() == null){
            return;
        }

        try {
            Editable editable = binding.noteInput.getText();
            // Empty text gives a null distance. Text such as "150" parses to 150.0, while text
            // that is not a number throws, and the catch below then skips loading and the update.
            Double distance = (editable != null && binding.noteInput.getText().toString().length() > 0) ? Double.parseDouble(binding.noteInput.getText().toString()) : null;

            // A unit is only sent along with a distance
            DistanceUnit unit = null;
            if(distance != null){
                unit = sMemberSessionManager.getOrganization();
                if(unit == null){
                    unit = DistanceUnit.MILE;
                }
            }
            // Loading is turned on before the summary changes and the host is notified.
            setLoading(true);
            // A null distance is sent with a null unit.
            getBannerHost().getSummary().setPriceAndCategory(unit, distance);
            getBannerHost().onFilterCleared();
        } catch (final NumberFormatException ignored) {
        }
    }

    /**
     * Loading disables the distance field, the select button and both car park views and starts
     * the spinner; false undoes all four.
     */
    public void setLoading(final boolean isLoading) {
        final DateTimeCardsBinding binding = this.binding;
        if(binding != null) {
            binding.noteLayout.setEnabled(!isLoading);
        }
        final ReservationCarBinding contentBinding = this.contentBinding;
        if(contentBinding != null) {
            contentBinding.selectButton.setEnabled(!isLoading);
        }
        final SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isLoading);
        }
        this.setCarParkEnabled(!isLoading);
    }

    /**
     * setLoading calls this with the inverse of its flag; subclasses can override it.
     */
    protected void setCarParkEnabled(final boolean enabled){
        if(binding != null) {
            binding.returnSection.carParkView.setEnabled(enabled);
            binding.pickupSection.carParkView.setEnabled(enabled);
        }
    }

    /**
     * Acts on pickupButton.
     */
    protected void setPrimaryButtonEnabled(final boolean enable) {
        if(binding != null) {
            binding.pickupButton.setEnabled(enable);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the button keeps its place in the layout.
     */
    protected void setPrimaryButtonVisible(final boolean visible) {
        if(binding != null) {
            if (visible) {
                binding.pickupButton.setVisibility(View.VISIBLE);
            } else {
                binding.pickupButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * GONE removes the distance field from the layout entirely.
     */
    protected void setSecondaryViewVisible(final boolean visible) {
        final DateTimeCardsBinding binding = this.binding;
        if(binding == null) {
            return;
        }


        if (visible) {
            binding.noteLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Acts on returnButton, whose enabled state the click handlers check before calling
     * onCheckoutDone.
     */
    protected void setEditButtonEnabled(final boolean enable) {
        if(binding != null) {
                binding.returnButton.setEnabled(enable);
        }
    }

    /**
     * INVISIBLE keeps the space in the layout but also fails the VISIBLE check in the click
     * handlers.
     */
    protected void setEditButtonVisible(final boolean visible) {
        if(binding != null) {
            if (visible) {
                binding.returnButton.setVisibility(View.VISIBLE);
            } else {
                binding.returnButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void resumeSummary() {
        final ReservationCarBinding contentBinding = this.contentBinding;
        if(contentBinding != null) {
            contentBinding.carView.resume();
        }
    }

    /**
     * Releases the car park and car views first, then nulls the cached fields so that later
     * location callbacks and setters find no binding and return.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(binding != null) {
            binding.returnSection.carParkView.release();
            binding.pickupSection.carParkView.release();
        }

        final ReservationCarBinding contentBinding = this.contentBinding;
        if(contentBinding != null) {
            contentBinding.carView.release();
        }

        this.contentBinding = null;
        this.binding = null;
        this.swipeRefreshLayout = null;
    }

    /**
     * Needs both an activity and a binding. It shows the breakdown card and rebuilds its rows from
     * the summary's car group. The distance unit here is passed as is, so it can be null, unlike
     * the places above that fall back to MILE.
     */
    protected void populateSummary() {
        if (getActivity() == null) {
            return;
        }

        if(binding == null) {
            return;
        }

        binding.thirdCard.setVisibility(View.VISIBLE);

        final DistanceUnit toDistanceUnit = sMemberSessionManager.getOrganization();
        final RentalSummary rentalSummary = getBannerHost().getSummary();
        final PriceBreakdownAdapter adapter = new PriceBreakdownAdapter(getActivity(), getActivity().getLayoutInflater(), rentalSummary.getCarGroup(), toDistanceUnit);

        // The adapter's group and child views are added flat into the container
        binding.extrasContainer.removeAllViews();
        // Groups and their children are added in order. Two groups with three and zero children
        // give g0, c0-0, c0-1, c0-2, g1. The container is emptied first so that repeated calls do
        // not pile up rows.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            final View groupView = adapter.getGroupView(i, false, null, binding.extrasContainer);
            binding.extrasContainer.addView(groupView);
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                final View childView = adapter.getChildView(i, j, false, null, binding.extrasContainer);
                binding.extrasContainer.addView(childView);
            }
        }

        // Only a non-empty description shows the label. Whitespace-only text passes the isEmpty
        // test and shows as blank after trim.
        if(rentalSummary.getOption() != null && rentalSummary.getOption().getDescription() != null
                && !rentalSummary.getOption().getDescription().isEmpty()){
            binding.noteLabel.setVisibility(View.VISIBLE);
            binding.noteLabel.setText(rentalSummary.getOption().getDescription().trim());
        }
        else{
            binding.noteLabel.setVisibility(View.GONE);
        }
    }
}
