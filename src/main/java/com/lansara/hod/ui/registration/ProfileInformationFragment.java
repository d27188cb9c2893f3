/*
 * Profile step of registration that adds password and confirmation fields to AccountFormFragment's
 * form. onCreateView shows both fields, validates the password on blur when it has text, sets
 * autofill hints and shows the host's coupon code. isValid requires both fields, equal values, and
 * a password that differs from endInputLayout. populateAccountFields fills both fields from the
 * account password, and onStepReset saves the password field's text with setUsername.
 */
package com.lansara.hod.ui.registration;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lansara.hod.model.impl.UserAccountImpl;
import com.lansara.hod.ui.account.AccountFormFragment;

import app.ui.view.ReservationView2;

public final class ProfileInformationFragment extends AccountFormFragment {

    @Override
    public String getTitle() {
        return "Registration - Profile Information";
    }

    @Override
    public void onStepReset() {
        super.onStepReset();
        if (getActivity() instanceof ReservationView2) {
            if (binding != null) {
                ReservationView2 reservationView = (ReservationView2) getActivity();
                if (reservationView.getReservation() != null) {
                    UserAccountImpl account = reservationView.getReservation().getPaymentInfo();
                    if (account != null) {
                        account.setUsername(getValidator().getNonDateValue(binding.password));
                    }
                }
            }
        }
    }

    /**
     * Appends password and confirmation after the parent's views, counting a null parent array as
     * empty.
     */
    @Override
    protected View[] getValidatedViews() {
        View[] baseValues = super.getValidatedViews();
        if (baseValues == null) {
            baseValues = new View[0];
        }

        View[] mine = new View[] {
                binding.password,
                binding.passwordConfirmation
        };
        View[] all = new View[baseValues.length + mine.length];
        System.arraycopy(baseValues, 0, all, 0, baseValues.length);
        System.arraycopy(mine, 0, all, baseValues.length, mine.length);
        return all;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container,
                savedInstanceState);

        // Forced visible after the parent builds the view, overriding the layout's own setting.
        binding.password.setVisibility(View.VISIBLE);
        binding.passwordConfirmation.setVisibility(View.VISIBLE);

        // Validate the field once it loses focus
        if (binding.password.getEditText() != null) {
            // Only the password's EditText gets this listener; the confirmation is checked only in
            // isValid.
            binding.password.getEditText().setOnFocusChangeListener(this::onEmailFocusChanged);
        }

        // setAutofillHints is available from API 26 (O), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.startInput.setAutofillHints("emailAddress", "newUsername");
        }

        if (getActivity() instanceof ReservationView2) {
            // A null coupon hides the text; a host that is not a ReservationView2 leaves its
            // visibility untouched.
            String coupon = ((ReservationView2) getActivity()).getCouponCode();
            if (coupon != null) {
                binding.couponText.setText(getString(com.lansara.hod.ResourceIds.String.coupon_code_applied,
                        coupon));
                binding.couponText.setVisibility(View.VISIBLE);
            } else {
                binding.couponText.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Validates only when the field loses focus with text present, so passing through an empty
     * field triggers no check.
     */
    private void onEmailFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus && v instanceof EditText) {
            EditText field = (EditText) v;
            if (field.getText() != null && !field.getText().toString()
                    .isEmpty()) {
                validateEmail();
            }
        }
    }

    /**
     * Checks binding.password through validatePassword; its one caller ignores the result.
     */
    private boolean validateEmail() {
        return getValidator().validatePassword(binding.password);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the parent's teardown, so the binding null checks in onStepReset and
        // populateAccountFields skip their work once the view is gone.
        binding = null;
    }

    @Override
    public boolean isValid() {
        View[] required = new View[] {
                binding.password,
                binding.passwordConfirmation
        };
        // Stops at the first failure, in this order: parent checks, both fields filled, values
        // matching, then differing from endInputLayout. For example, an empty confirmation skips
        // the match test.
        boolean ok = super.isValid() &&
                getValidator().validateAllRequired(required) &&
                getValidator().validatePasswordConfirmation(binding.password, binding.passwordConfirmation) &&
                getValidator().validateDifferentFromView(binding.endInputLayout, binding.password);
        return ok;
    }

    @Override
    public void populateAccountFields() {
        super.populateAccountFields();
        if (getActivity() instanceof ReservationView2 && binding != null) {
            ReservationView2 reservationView = (ReservationView2) getActivity();
            UserAccountImpl account = reservationView.getReservation().getPaymentInfo();
            if (account != null) {
                getValidator().setTextValue(binding.password, account.getPassword());
                getValidator().setTextValue(binding.passwordConfirmation, account.getPassword());
            }
        }
    }
}
