/*
 * Shows the booking step where the user reviews the booking and can enter a promo code.
 * onCreateView inflates binding3, keeps the promo field's default text colours and wires the
 * buttons to the MainActivity host. onViewCreated then calls reloadBooking, which sets the loading
 * state and asks the host to reload. updateSummary redraws the promo field from the remarks and
 * pickup-location status of bookManager's booking state. applyPromoCode writes the typed code into
 * that state and reloads again. binding3 exists only between onCreateView and onDestroyView, so
 * most methods return early when it is null.
 */
package com.lansara.hod.ui.book;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansara.hod.AppResources;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.util.ResourceStrings;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.DateTimeCardsBinding;
import ui.binding.FormScreenBinding2;
import ui.binding.ReservationCarBinding;

import javax.inject.Inject;

import hod.view.RentalSummaryImpl;
import hod.view.Reservation2;

import app.ui.view.CartView;
import app.ui.view.MapView;

/**
 * A class for the booking flow step showing the summary information
 */
@AndroidEntryPoint
public final class BookSummaryFragment extends BookVasFragmentBase {

    /**
     * Filled by BookSummaryFragmentMembersInjector; source of the booking state read by
     * applyPromoCode, updateSummary and onCreateView.
     */
    @Inject BookingManager bookManager;
    /**
     * Used to look up the organization for the renter, both for analytics in updateSummary and for
     * hiding the card in onCreateView.
     */
    @Inject OrganizationManager serviceSessionManager;

    /**
     * Set in onCreateView and cleared in onDestroyView, so null means there is no view to update.
     */
    private FormScreenBinding2 binding3;
    /**
     * The promo field's original colour list, captured in onCreateView so a valid-code tint can be
     * undone in updateSummary and onPromoFieldClick.
     */
    private ColorStateList promoTextColors;

    /**
     * Apply the code entered into the promo field
     */
    private void applyPromoCode() {
        // Can be reached from a listener after the view is gone; without a binding there is no
        // field to read.
        if (binding3 == null) {
            return;
        }

        RentalSummaryImpl contract = bookManager.getBookingState();
        if (contract == null) {
            return;
        }

        // Empty or null text becomes null rather than "", so submitting an empty field removes the
        // code from the booking state instead of storing a blank one.
        String rental = binding3.inputEditText.getText() != null && !binding3.inputEditText.getText().toString().isEmpty() ? binding3.inputEditText.getText().toString() : null;
        contract.setRemarks(rental);
        // The code is only stored here; the reload is what causes it to be evaluated and shown
        // through updateSummary.
        reloadBooking();
    }

    /**
     * Returns null when the fragment is not hosted by MainActivity, and every caller checks for
     * that before using it.
     */
    private MapView getBookingHost() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getBookFragment();
        }
        return null;
    }

    /**
     * The continue button only tells the host controller to update the user location.
     */
    private static void continueBooking(MapView bookingController, View view) {
        bookingController.updateUserLocation();
    }

    /**
     * Reads the contract from the host, not from bookManager. A cleared contract shows a load
     * error. An uncleared one with a car group repopulates the summary. An uncleared one with no
     * car group changes nothing.
     */
    @Override
    protected void updateSummaryTotals() {
        if (getBookingHost() == null) {
            return;
        }
        RentalSummaryImpl contract = getBookingHost().getMapController();
        if (contract == null) {
            return;
        }

        if (!contract.isContractCleared()) {
            if (contract.getCarGroup() != null) {
                populateSummary();
            }
        } else {
            showLoadError(null);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // super runs before the binding check, so the base loading state still updates when there
        // is no view.
        super.setLoading(loading);
        if (binding3 == null) return;

        // Locks every control that could start another reload or change the booking while one is
        // in progress.
        binding3.secondButton.setEnabled(!loading);
        binding3.firstButton.setEnabled(!loading);
        binding3.inputEditText.setEnabled(!loading);
        setEditButtonEnabled(!loading);
        setPrimaryButtonEnabled(!loading);
    }

    @Override
    public void updateSummary() {
        // Base fields are updated first; the promo field and its buttons are handled only when
        // both the view and a context exist.
        super.updateSummary();
        if (binding3 == null || getContext() == null) {
            return;
        }
        RentalSummaryImpl contract = bookManager.getBookingState();
        if (contract == null) {
            return;
        }
        // A null remark leaves the field's current text as it is, rather than blanking it.
        if (contract.getRemarks() != null) {
            binding3.inputEditText.setText(contract.getRemarks());
        }

        // A cleared contract disables both continue and primary actions; the else branch
        // re-enables only the second button, not the primary one.
        if (contract.isContractCleared()) {
            binding3.secondButton.setEnabled(false);
            setPrimaryButtonEnabled(false);
        } else {
            binding3.secondButton.setEnabled(true);
        }

        // Restores the default colours before the validity check, so a valid tint from an earlier
        // pass does not stay on a code that is now rejected or removed.
        binding3.inputEditText.setTextColor(promoTextColors);
        if (contract.getRemarks() != null) {

            // isValid returns a Boolean, so it is null-checked before unboxing; a null result is
            // treated as invalid and goes to the error branch.
            if (contract.getCarGroup() != null &&
                    contract.getCarGroup().getPickupLocation() != null &&
                    contract.getCarGroup().getPickupLocation().isValid() != null &&
                    contract.getCarGroup().getPickupLocation().isValid()) {
                binding3.inputLayout.setErrorEnabled(false);
                binding3.inputLayout.setError(null);
                binding3.inputEditText.setTextColor(ContextCompat.getColor(
                        requireContext(), AppResources.Color.promo_code_valid));
            } else {
                binding3.inputLayout.setErrorEnabled(true);
                // Removes the rejected code from the booking state, so the next reload does not
                // carry it.
                contract.setRemarks(null);

                // Error text is looked up by the name of the promotion's error type
                String errorString = null;
                if (contract.getCarGroup() != null &&
                        contract.getCarGroup().getPickupLocation() != null &&
                        contract.getCarGroup().getPickupLocation().getStatusCode() != null) {
                    // The resource name is built from the status enum constant's name; for
                    // example, a constant named FOO looks up book_promo_code_FOO. A missing
                    // resource gives null and falls back to the generic message below.
                    errorString = ResourceStrings.getStringByName(getContext(), "book_promo_code_" + contract.getCarGroup().getPickupLocation().getStatusCode().name());
                }

                if (errorString != null) {
                    binding3.inputLayout.setError(errorString);
                } else {
                    binding3.inputLayout.setError(getString(AppResources.StringIds.promo_code_error));
                }

            }
        } else {
            binding3.inputLayout.setErrorEnabled(false);
            binding3.inputLayout.setError(null);
        }


        // Analytics is sent only when the state holds a contract; the organization is found from
        // the renter.
        if (contract.getContract() != null) {
            Reservation2 currentBranch = serviceSessionManager.findOrganization(contract.getRenter());
            analyticsManager.trackViewItem(currentBranch, contract);
        }
    }

    /**
     * Reload the booking summary data
     */
    public void reloadBooking() {
        // Without a MainActivity host nothing happens and the loading state is left unchanged.
        if (getBookingHost() != null) {
            CartView controller = getBookingHost();
            // Loading is set before the reload is requested, so controls are locked while it runs.
            setLoading(true);
            controller.onFilterCleared();
        }
    }

    @Override
    public String getTitle() {
        return "Booking Details";
    }

    @Override
    protected int getContainerId() {
        return AppResources.StringIds.book_summary_title;
    }

    /**
     * Dereferences binding3 without a check, so it is only valid while the view exists; the same
     * holds for the two binding getters below.
     */
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding3.refreshLayout;
    }

    @Override
    protected ReservationCarBinding getContentBinding() {
        return binding3.summaryBinding;
    }

    @Override
    protected DateTimeCardsBinding getBinding() {
        return binding3.priceBinding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view returned by super is discarded; this fragment's view is the root of
        // binding3.
        super.onCreateView(inflater, container, savedInstanceState);
        binding3 = FormScreenBinding2.inflate(inflater, container, false);
        FrameLayout root = binding3.getRoot();

        setEditButtonVisible(true);
        setEditButtonEnabled(true);
        setPrimaryButtonVisible(true);
        setPrimaryButtonEnabled(true);

        // Captured before any tint is applied, so it holds the field's default colours.
        promoTextColors = binding3.inputEditText.getTextColors();

        if (getBookingHost() != null) {
            MapView bookingController = getBookingHost();
            RentalSummaryImpl contract = bookManager.getBookingState();
            // The card is hidden when the organization found by the renter's currency is not round
            // trip; if it is missing, the card stays visible.
            if (contract != null && contract.getRenter() != null) {
                Reservation2 currentBranch = serviceSessionManager.getOrganization(contract.getRenter().getCurrency());
                if (currentBranch != null && !currentBranch.isRoundTrip()) {
                    binding3.cardView.setVisibility(View.GONE);
                }
            }

            // Listeners are attached only when a host exists, so without MainActivity the buttons
            // do nothing.
            binding3.secondButton.setOnClickListener(view -> continueBooking(bookingController, view));

            binding3.firstButton.setOnClickListener(this::onApplyPromoClick);
            binding3.inputEditText.setOnEditorActionListener(this::onPromoEditorAction);
            binding3.inputEditText.setOnClickListener(this::onPromoFieldClick);

        }
        return root;
    }

    private void onApplyPromoClick(View v) {
        applyPromoCode();
    }

    /**
     * Every editor action, whatever its actionId or key event, applies the code and is reported as
     * consumed.
     */
    private boolean onPromoEditorAction(TextView v, int actionId, KeyEvent event) {
        applyPromoCode();
        return true;
    }

    /**
     * Tapping the field clears any error and tint, so the user edits the code on a neutral field.
     */
    private void onPromoFieldClick(View v) {
        binding3.inputLayout.setError(null);
        binding3.inputLayout.setErrorEnabled(false);
        binding3.inputEditText.setTextColor(promoTextColors);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so later calls see null and return early instead of touching a
        // destroyed view.
        binding3 = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding3 != null) {
            // Pull-to-refresh is turned off on this step; reloads come only from reloadBooking.
            binding3.refreshLayout.setEnabled(false);
        }
        // Runs after the view exists, so the setLoading call inside reloadBooking can reach
        // binding3.
        reloadBooking();
    }
}
