/*
 * Shows a two-field form, validates the username layout as exactly seven digits and the password
 * layout as an email address, and on success passes both values with the host cast to CheckoutView
 * to reservationManager.submitReferenceUpdate. onCreateView inflates the form, builds the
 * validator over both layouts and prefills the inputs from the current reservation's reference
 * number and status. The toolbar shows the current reservation's uid when the fragment sits in
 * ReservationActivity. The binding lives between onCreateView and onDestroyView.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.view.CheckoutView;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.validation.FieldValidator;
import com.lansara.hod.ws.xml.model.Validator;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.RentalSummaryWrapper;

import java.util.regex.Pattern;

import javax.inject.Inject;

import ui.binding.LoginFormBinding;

@AndroidEntryPoint
public final class PaymentMethodsFragment extends HiltBaseFragment {

    /**
     * The anchors require the whole text to be seven digits: "1234567" matches, while "123456",
     * "12345678" and "12a4567" do not.
     */
    private static final Pattern sevenDigitPattern = Pattern.compile("^[0-9]{7}$");

    /**
     * Built in onCreateView over both layouts and used by both validate methods.
     */
    private FieldValidator validator;

    @Inject com.lansara.hod.business.ReservationFlow reservationManager;
    @Inject com.lansara.hod.business.ReservationViewModel memberSessionManager;

    private LoginFormBinding binding;

    /**
     * Returns true when the binding or its text is missing, so an absent field never blocks
     * submission.
     */
    private boolean validateFirstField() {

        if(this.binding == null || binding.usernameLayout.getEditText() == null ||  binding.usernameLayout.getEditText().getText() == null) return true;

        return validator.matchesPattern(binding.usernameLayout, sevenDigitPattern, ResourceIds.String.error_seven_digits);

    }

    private boolean validateSecondField() {

        if(this.binding == null || binding.passwordLayout.getEditText() == null || binding.passwordLayout.getEditText().getText() == null) return true;

        return validator.matchesPattern(binding.passwordLayout, Validator.EMAIL_PATTERN, ResourceIds.String.error_invalid_email);

    }

    private void onSubmitClick(final View view) {

        // The && short-circuits: if the second field fails, the first is not checked in that tap.
        if (validateSecondField() && validateFirstField()) {

            final String pin = binding.passwordInput.getText().toString();
            final String email = binding.usernameInput.getText().toString();
            // The spinner is shown here and is not hidden anywhere in this class.
            binding.loading.setVisibility(View.VISIBLE);

            reservationManager.submitReferenceUpdate(pin, email, (CheckoutView) getHodActivity().getBannerHost());
        }
    }

    @Override
    public String getTitle() {
        return "Payment Methods";
    }

    /**
     * Returns the reservation uid as text only when the host is ReservationActivity and every link
     * in the chain is present; otherwise it returns an empty string.
     */
    @Override
    protected Object getToolbarConfig() {
        if (getActivity() instanceof ReservationActivity) {
            final RentalSummaryWrapper reservation = reservationManager.getCurrentReservation();
            if(reservation != null && reservation.getSource() != null && reservation.getSource().getReservationUid2() != null) {
                return reservation.getSource().getReservationUid2().toString();
            }
        }
        return "";
    }

    @Override
    protected int getContainerId() {
        return ResourceIds.String.title_payment_methods;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        this.binding = LoginFormBinding.inflate(inflater, container, false);

        binding.loginSubmit.setOnClickListener(this::onSubmitClick);

        final View[] fields = new View[] {binding.passwordLayout, binding.usernameLayout};
        validator = new FieldValidator(fields, getResources(), getActivityCallback());

        // Prefill happens only when both the reference number and the status are present; if
        // either is null, both inputs stay empty.
        if (reservationManager.getCurrentReservation().getReferenceNumber() != null && reservationManager.getCurrentReservation().getStatus() != null) {
            binding.passwordInput.setText(reservationManager.getCurrentReservation().getReferenceNumber());
            binding.usernameInput.setText(reservationManager.getCurrentReservation().getStatus());
        }

        return binding.getRoot();
    }

    /**
     * Nulling the binding makes both validate methods return true, and it stops the fragment
     * holding the destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
