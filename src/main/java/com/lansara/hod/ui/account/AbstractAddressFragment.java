/*
 * Address form fragment that shows the stored address, lets the user pick a country and state,
 * validates the required fields and writes the values back to the address on step reset. Choosing
 * a country hides the state row and starts an asynchronous state load; the listener callbacks show
 * the row again only when that country has states. The visibility of houseNumberLayout acts as the
 * shared flag for whether a state is required, and isValid reads it. binding lives from
 * onCreateView to onDestroyView, so the callbacks and setters return early when it is null.
 */
package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.ws.PatternValidationException;

import hod.view.Address2;
import hod.view.AddressUpdate;
import hod.view.Reservation2;

import ui.binding.AddressFormBinding;

import app.ui.view.ListView2;

import java.util.ArrayList;

/**
 * Base fragment for editing an address with country and state selection.
 */
public abstract class AbstractAddressFragment extends BaseValidatedFragment implements OrganizationManager.StateSelectionListener {
    private static final String STATE_CODE_KEY = "stateCode";
    private static final String COUNTRY_CODE_KEY = "countryCode";
    private AddressFormBinding binding;

    /**
     * The error for a missing country code is shown on cityLayout, not on the country input.
     */
    private boolean isCountryValid() {
        return getValidator().validateRequiredValue(binding.cityLayout, binding.countryInput.getCode(), ResourceIds.String.required_field_error);
    }

    @Override
    protected View[] getValidatedViews() {
        // Five layouts, including houseNumberLayout; isValid checks only the first four plus the
        // country and, when visible, the state.
        return new View[] {
            binding.postalcodeRequiredMidLayout, binding.zipcodeRequiredMidLayout, binding.addressRequiredMidLayout, binding.cityLayout, binding.houseNumberLayout
        };
    }

    @Override
    public boolean isCompleted() {
        // Always false, whatever the form holds.
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddressFormBinding.inflate(inflater, container, false);

        /*
         * Prepare for country/state selection.
         */
        if (getScreenView() != null) {
            // Without a host list view the country and state inputs get no click listeners.
            final ListView2 listView = getScreenView();
            binding.countryInput.setOnClickListener(v -> onClearCountryClick(listView, v));
            binding.stateInput.setOnClickListener(v -> onStateClick(listView, v));
        }

        /*
         * Restore the saved state information if applicable.
         */
        if (savedInstanceState != null) {
            String countryCode = savedInstanceState.getString(COUNTRY_CODE_KEY);
            if (countryCode != null) {
                // The country is set before the state, because restoreStateCode ignores a state
                // whose country does not match the current country input.
                setCountryCode(countryCode);

                String stateCode = savedInstanceState.getString(STATE_CODE_KEY);
                if (stateCode != null)
                    restoreStateCode(countryCode, stateCode);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // A destroyed view saves nothing; either code may be saved as null.
        if (binding != null) {
            outState.putString(COUNTRY_CODE_KEY, binding.countryInput.getCode());
            outState.putString(STATE_CODE_KEY, binding.stateInput.getCode());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        /*
         * Sets the window to not capture screenshots.
         */
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onStop() {
        super.onStop();

        /*
         * Release the constraint.
         */
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*
         * Load customer account data into the view.
         */
        loadAccountData();
    }

    //region Events
    private static void onClearCountryClick(ListView2 listView, View view) {
        // A country input click submits through the host list view.
        listView.onSubmit();
    }

    private void onStateClick(ListView2 listView, View view) {
        // Passes the current country code, which may be null, to the host list view.
        listView.showHint(binding.countryInput.getCode());
    }

    @Override
    public boolean isValid() {
        // streetLayout (region) is not in the required list.
        View[] validViews = new View[] {
                binding.postalcodeRequiredMidLayout, binding.zipcodeRequiredMidLayout, binding.addressRequiredMidLayout, binding.cityLayout
        };

        boolean valid = getValidator().validateAllRequired(validViews);

        valid = valid && isCountryValid();

        /*
         * If the state is visible, then it is a required field.
         */
        if (valid && binding.houseNumberLayout.getVisibility() == View.VISIBLE) {
            // The state code is checked, with any error shown on houseNumberLayout, only when the
            // country is valid and the state row is visible.
            valid = getValidator().validateRequiredValue(binding.houseNumberLayout, binding.stateInput.getCode(), ResourceIds.String.required_field_error);
        }

        return valid;
    }

    private void hideStateError() {
        // Hiding the row makes the state optional in isValid.
        if (binding != null)
            binding.houseNumberLayout.setVisibility(View.GONE);
    }
    // endregion

    private void updateStateError(String countryCode, ArrayList states) {
        // Drops results for a country that is no longer selected. For example, if country A is
        // picked, then B, and A's states arrive afterward, A's list is ignored.
        if (countryCode == null || !countryCode.equals(binding.countryInput.getCode()))
            return;

        // A null or empty list leaves the state optional; any state at all makes it required.
        if (states == null || states.size() == 0) {
            binding.houseNumberLayout.setVisibility(View.GONE);
        }
        else {
            binding.houseNumberLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the saved address into the form.
     */
    public void loadAccountData() {
        // Needs a host, a live view and rental details; otherwise the form keeps its current
        // values.
        if (getScreenView() != null && binding != null && getScreenView().getRentalDetails() != null) {
            Address2 addressDetails = getScreenView().getRentalDetails().getAddressUpdate();
            if (addressDetails != null) {
                /*
                 * Set the base data inside each field.
                 */
                getValidator().setTextValue(binding.postalcodeRequiredMidLayout, addressDetails.getStreetAddress());
                getValidator().setTextValue(binding.streetLayout, addressDetails.getRegion());

                String postalCode = addressDetails.getPostalCode();
                getValidator().setTextValue(binding.zipcodeRequiredMidLayout, postalCode);

                String city = addressDetails.getCity();
                getValidator().setTextValue(binding.addressRequiredMidLayout, city);

                String countryCode = addressDetails.getCountryCode();
                // An address without a country uses the organization's country, and a stored state
                // is restored only when one of the two gives a country.
                if (countryCode == null)
                    countryCode = getDefaultCountryCode();

                if (countryCode != null)
                    setCountryCode(countryCode);

                String stateCode = addressDetails.getState();
                if (countryCode != null && stateCode != null) {
                    restoreStateCode(countryCode, stateCode);
                }
            }
        }
    }

    /**
     * The country of the current organization's settings, used when the address has none. Null
     * without a host or settings.
     */
    private String getDefaultCountryCode() {
        final Reservation2 settings = getScreenView() == null ? null : getScreenView().getSearchParams();
        return settings == null ? null : settings.getCountryCode();
    }

    /**
     * Assigns the country code.
     */
    public void setCountryCode(String countryCode) {
        // Without a view nothing is set and no states are requested.
        if (binding == null)
            return;

        binding.countryInput.setCode(countryCode);
        binding.stateInput.setCountryCode(countryCode);
        // The state row stays hidden until the state load for this country reports a non-empty
        // list.
        binding.houseNumberLayout.setVisibility(View.GONE);

        if (countryCode != null) {
            // Asynchronous; the result comes back through onStateSelected or onStatesFailed on
            // this fragment.
            serviceSessionManager.loadStates(countryCode, this);
        }
    }

    public void restoreStateCode(String countryCode, String stateCode) {
        /*
         * Prepare to restore the selected location.
         */
        if (binding == null)
            return;

        // The state is kept only if its country matches the country input, so callers must call
        // setCountryCode first.
        if (countryCode == null || !countryCode.equals(binding.countryInput.getCode()))
            return;

        // A null or empty code is written to the input but leaves the state row hidden.
        if (stateCode == null || stateCode.equals("")) {
            binding.stateInput.setCode(stateCode);
            return;
        }

        binding.stateInput.setCode(stateCode);
        binding.houseNumberLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateSelected(String countryCode, ArrayList<String> listItems) {
        if (binding == null)
            return;

        // The callback may come from a background thread; binding is checked again inside the
        // runnable because the view may be destroyed before it runs.
        runOnUiThread(() -> {
            if (binding != null)
                updateStateError(countryCode, listItems);
        });
    }

    @Override
    public void onStatesFailed() {
        if (binding == null)
            return;
        // A failed load makes the state optional by hiding its row.
        runOnUiThread(this::hideStateError);
    }

    /**
     * Writes the form values back to the address.
     */
    @Override
    public void onStepReset() {
        // Needs a host and a live view; without rental details or an address nothing is written.
        if (getScreenView() == null || binding == null)
            return;

        ListView2 listView = getScreenView();
        if (listView.getRentalDetails() != null) {
            AddressUpdate addressInfo = listView.getRentalDetails().getAddressUpdate();
            if (addressInfo != null) {
                try {
                    /*
                     * Copy the form values into the address.
                     */
                    addressInfo.updateAddress(getValidator().getNonDateValue(binding.postalcodeRequiredMidLayout),
                            getValidator().getNonDateValue(binding.streetLayout),
                            null,
                            getValidator().getNonDateValue(binding.zipcodeRequiredMidLayout),
                            getValidator().getNonDateValue(binding.addressRequiredMidLayout),
                            binding.countryInput.getCode(), binding.stateInput.getCode());
                }
                catch (PatternValidationException patternValidationException) {
                    // A value rejected by updateAddress is reported to the user here and the
                    // exception does not propagate.
                    showException(patternValidationException);
                }
            }
        }
    }
}
