package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.OrganizationManager;

import java.util.ArrayList;
import java.util.Calendar;

import app.ui.view.ListView2;
import hod.view.Driver;
import hod.view.Reservation;
import ui.binding.RentalFormBinding;

/**
 * Driving licence step: licence number, country and state of issue, the issue date and the second
 * licence date, and whether the licence is valid. The pickers open through the screen view, which
 * hands the chosen values back through the apply methods; onStepReset stores them on the
 * reservation's driver.
 */
public abstract class ValidatedAccountFragment extends BaseValidatedFragment implements OrganizationManager.StateSelectionListener {
    private RentalFormBinding binding;

    /**
     * When false, isValid lets the step pass without checking the fields.
     */
    protected abstract boolean isValidationEnabled();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RentalFormBinding.inflate(inflater, container, false);
        // Only the licence fields are used here.
        binding.emailLayout.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);
        binding.stateLayout.setVisibility(View.GONE);

        if (getScreenView() != null) {
            final ListView2 listView = getScreenView();
            binding.countryField.setOnClickListener(v -> listView.clearMessages());
            binding.stateField.setOnClickListener(v -> listView.showCode(binding.countryField.getCode()));
            binding.dateField.setOnClickListener(v -> listView.showEmailInput());
            binding.returnDateField.setOnClickListener(v -> listView.hideRetryButton());
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadLicenceData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected View[] getValidatedViews() {
        return new View[] { binding.phoneLayout, binding.dateField, binding.returnLayout };
    }

    @Override
    public boolean isValid() {
        if (!isValidationEnabled()) {
            return true;
        }
        boolean valid = getValidator().validateAllRequired(getValidatedViews())
                && getValidator().validateRequiredValue(binding.nameLayout, binding.countryField.getCode(), ResourceIds.String.required_field_error);
        // The state is required only when the country has states to pick from.
        if (valid && binding.stateLayout.getVisibility() == View.VISIBLE) {
            valid = getValidator().validateRequiredValue(binding.stateLayout, binding.stateField.getCode(), ResourceIds.String.required_field_error);
        }
        return valid;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    /**
     * Stores the entered licence on the reservation's driver.
     */
    @Override
    public void onStepReset() {
        ListView2 screenView = getScreenView();
        if (screenView == null || binding == null || screenView.getRentalDetails() == null) {
            return;
        }
        Driver driver = screenView.getRentalDetails().getRentalDetails();
        if (driver != null) {
            driver.setLicence(getValidator().getNonDateValue(binding.phoneLayout), binding.countryField.getCode(),
                    binding.stateField.getCode(), binding.consentSwitch.isChecked(),
                    getSelectedPickupTime(), getSelectedDropoffTime());
        }
    }

    private void loadLicenceData() {
        ListView2 screenView = getScreenView();
        if (screenView == null || binding == null) {
            return;
        }
        Reservation rental = screenView.getRentalDetails();
        Driver driver = rental == null ? null : rental.getRentalDetails();
        if (driver == null) {
            return;
        }
        getValidator().setTextValue(binding.phoneLayout, driver.getLicenceNumber());
        if (driver.getCountryCode() != null) {
            applyCouponCode(driver.getCountryCode());
            applyCredentials(driver.getCountryCode(), driver.getIssuingAuthority());
        }
        binding.consentSwitch.setChecked(Boolean.TRUE.equals(driver.isValid()));
        applyPickupTime(driver.getStartDate());
        applyDropoffTime(driver.getEndDate());
    }

    /**
     * The country of issue picked in the country dialog. A new country clears the state; the state
     * row shows once loadStates reports that the country has states.
     */
    public void applyCouponCode(String countryCode) {
        if (binding == null) {
            return;
        }
        binding.countryField.setCode(countryCode);
        binding.stateField.setCountryCode(countryCode);
        binding.stateLayout.setVisibility(View.GONE);
        if (countryCode != null) {
            serviceSessionManager.loadStates(countryCode, this);
        }
    }

    @Override
    public void onStateSelected(String countryCode, ArrayList<String> states) {
        runOnUiThread(() -> {
            if (binding != null && countryCode != null && countryCode.equals(binding.countryField.getCode())) {
                binding.stateLayout.setVisibility(states == null || states.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onStatesFailed() {
        // A failed load leaves the state row hidden, so the state is not required by isValid.
    }

    /**
     * The state of issue picked in the state dialog, ignored unless it belongs to the current
     * country.
     */
    public void applyCredentials(String countryCode, String state) {
        if (binding == null || countryCode == null || !countryCode.equals(binding.countryField.getCode())) {
            return;
        }
        binding.stateField.setCode(state);
    }

    public void applyPickupTime(Calendar calendar) {
        if (binding != null) {
            getValidator().setDateValue(binding.dateField, calendar);
        }
    }

    public void applyDropoffTime(Calendar calendar) {
        if (binding != null) {
            getValidator().setDateValue(binding.returnDateField, calendar);
        }
    }

    public Calendar getSelectedPickupTime() {
        return binding == null ? null : getValidator().getCalendar(binding.dateField);
    }

    public Calendar getSelectedDropoffTime() {
        return binding == null ? null : getValidator().getCalendar(binding.returnDateField);
    }
}
