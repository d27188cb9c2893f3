/*
 * Lets the user pick a usage type (personal or professional) in a spinner and, while a reservation
 * is in progress, enter a numeric booking number, then passes both to the host CartView. onCreate
 * fixes the table that maps spinner positions to types. onCreateView inflates the form, reads the
 * session flags and the cart summary once, preselects the spinner and wires the listeners, which
 * keep those flags. updateUsageType keeps selectedUsageType and the field's visibility in step,
 * and submitUsage validates and sends. The selection survives recreation through the saved Bundle.
 */
package com.lansara.hod.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.model.validation.FieldValidator;

import ui.binding.SpinnerFormBinding;

import app.ui.view.CartView;

import dagger.hilt.android.AndroidEntryPoint;

import app.reservation.dto.Filter.UsageTypeName;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The fragment to allow the user to edit the reservation usage type and reservation number.
 */
@AndroidEntryPoint
public abstract class AbstractUsageFragment extends InjectableBaseFragment {

    /**
     * Reservation usage type passed in Bundle
     */
    public static final String SELECTED_USAGE_TYPE_KEY = "selectedReservationUsageType";

    /**
     * Matches up to 20 ASCII digits and nothing else; the empty string matches too. For example
     * "004512" passes, while "45-12" or a 21-digit string fails.
     */
    private static final Pattern DIGITS_PATTERN = Pattern.compile("^[0-9]{0,20}$");

    /**
     * Spinner positions index this array: position 0 is PERSONAL and position 1 is PROFESSIONAL,
     * as set in onCreate.
     */
    private UsageTypeName[] usageTypes;
    /**
     * Holds the last type chosen, or null. It is saved across recreation and takes priority over
     * the cart's rate category when preselecting.
     */
    private UsageTypeName selectedUsageType;

    @Inject
    ReservationViewModel memberSessionManager;

    private SpinnerFormBinding binding;
    /**
     * Created only in onCreateView, and only once a CartView host exists; otherwise it stays null.
     */
    private FieldValidator validator;

    /**
     * Submit usage selected
     */
    private void submitUsage(boolean existingReservation, boolean requireBookingNumber, CartView cart, View view) {

        // The form passes when the field is null or empty, or when matchesPattern accepts it
        // against DIGITS_PATTERN with the invalid-number error string. Nothing is done without an
        // attached activity.
        if (((binding.inputText.getText() == null)
                || (binding.inputText.getText().toString().length() <= 0)
                || validator.matchesPattern(binding.inputLayout,
                DIGITS_PATTERN,
                ResourceIds.String.error_invalid_number))
                && (getActivity() != null)) {

            // Hides the soft keyboard tied to the input field before the values reach the cart.
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);

            UsageTypeName usageType = null;
            // The usage type is sent only for an existing reservation that has a selection;
            // otherwise null is passed.
            if (existingReservation && (selectedUsageType != null)) {
                usageType = selectedUsageType;
            }

            String promoCode = null;
            // requireBookingNumber receives reservationInProgress from the click listener. An
            // empty field yields a null promo code, never an empty string.
            if (requireBookingNumber && (binding.inputText.getText() != null)
                    && (binding.inputText.getText().toString().length() > 0)) {
                promoCode = binding.inputText.getText().toString();
            }

            cart.setPromoCode(usageType, promoCode);
        }
    }

    /**
     * Update the selected usage type dependencies
     */
    protected void updateUsageType(UsageTypeName usageTypeName, boolean reservationInProgress) {
        // The selection is stored even after the view is gone, so onSaveInstanceState still sees
        // it.
        this.selectedUsageType = usageTypeName;
        if (binding == null) {
            return;
        }

        // The booking-number field shows only for PROFESSIONAL while a reservation is in progress.
        // In every other case it is hidden and its text and error are cleared, so submitUsage
        // sends no leftover number. For example, switching from PROFESSIONAL to PERSONAL empties
        // the field.
        if (reservationInProgress && (usageTypeName == UsageTypeName.PROFESSIONAL)) {
            binding.inputLayout.setVisibility(View.VISIBLE);
        } else {
            binding.inputLayout.setVisibility(View.GONE);
            binding.inputText.setText(null);
            binding.inputLayout.setError(null);
        }
    }

    /**
     * Get the label for the submit button
     */
    protected abstract String getUsageTypeLabel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This order must match the spinner's item order, because onItemSelected uses the position
        // as an index here.
        UsageTypeName[] usages = new UsageTypeName[2];
        usages[0] = UsageTypeName.PERSONAL;
        usages[1] = UsageTypeName.PROFESSIONAL;
        usageTypes = usages;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SpinnerFormBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        if (savedInstanceState != null) {
            selectedUsageType = (UsageTypeName) savedInstanceState.getSerializable(SELECTED_USAGE_TYPE_KEY);
        }

        // Without a CartView host the view is returned bare: no validator, listeners, preselection
        // or button label are set.
        CartView cart = getBannerHost();
        if (cart == null) {
            return v;
        }

        validator = new FieldValidator(
                new View[]{binding.inputLayout},
                getResources(),
                cart);

        // Both flags are read once here and kept by the listeners below, so later session changes
        // are not reflected until the view is recreated.
        boolean reservationInProgress = memberSessionManager.isReservationInProgress();
        boolean existingReservation = memberSessionManager.hasActiveReservation();
        UsageTypeName usageType = cart.getSummary().getRateCategory();
        String bookingNumber = cart.getSummary().getBookingNumber();

        if (existingReservation) {
            binding.details.setVisibility(View.VISIBLE);
        } else {
            binding.details.setVisibility(View.GONE);
        }

        // While a reservation is in progress the field starts visible and prefilled with the
        // cart's booking number. updateUsageType may hide it again below.
        if (reservationInProgress) {
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.inputText.setText(bookingNumber);
        } else {
            binding.inputLayout.setVisibility(View.GONE);
        }

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                UsageTypeName usage = usageTypes[pos];
                updateUsageType(usage, reservationInProgress);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                updateUsageType(null, reservationInProgress);
            }
        });

        // Preselection applies only to an existing reservation, and a restored selection wins over
        // the cart's rate category. For example, with no saved choice and rate category
        // PROFESSIONAL the loop stops at i = 1. With no match, i ends at 2 and nothing is
        // selected.
        if (existingReservation) {

            int i;
            for (i = 0; i < usageTypes.length; i++) {
                if (((selectedUsageType != null) && (usageTypes[i] == selectedUsageType))
                        || ((selectedUsageType == null) && (usageType != null)
                        && (usageTypes[i] == usageType))) {
                    break;
                }
            }

            if (i < usageTypes.length) {
                binding.spinner.setSelection(i);
                updateUsageType(usageTypes[i], reservationInProgress);
            }
        }


        binding.button.setText(getUsageTypeLabel());
        binding.button.setOnClickListener(v1 -> submitUsage(existingReservation, reservationInProgress, cart, v1));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the binding is dropped, updateUsageType returns right after storing the selection.
        binding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // selectedUsageType may be null, and onCreateView then restores null.
        outState.putSerializable(SELECTED_USAGE_TYPE_KEY, selectedUsageType);
        super.onSaveInstanceState(outState);
    }
}
