/*
 * Backs an account form step with two text fields and three switches. It copies their values from
 * the credentials and preferences of the screen view's rental details, writes them back, and
 * checks them before the step completes. onCreateView inflates the binding and picks the label and
 * extra field based on the host activity. onViewCreated fills the fields from the model, and
 * onStepReset writes them back; validation and completion read the same binding. The binding lives
 * only from onCreateView to onDestroyView, and the window is marked secure while the fragment is
 * started.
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
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import ui.binding.FormDatesBinding;

import hod.view.Credentials;
import hod.view.Preferences2;
import hod.view.Reservation;

import app.ui.view.ListView2;

/**
 * Account form with the credential fields and the preference switches.
 */
public abstract class AccountFormFragment extends BaseValidatedFragment
{
    /**
     * Set in onCreateView and cleared in onDestroyView. getValidatedViews, isValid,
     * getPrimaryFieldText and isCompleted use it without a null check, so they must only run while
     * the view exists.
     */
    protected FormDatesBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FormDatesBinding.inflate(inflater, container, false);

        // show the extra field and the short title only when the main
        // activity has an account fragment
        if ((getActivity() instanceof MainActivity)
                && ((MainActivity) getActivity()).getAccountFragment() != null)
        {
            binding.startInputLayout.setVisibility(View.VISIBLE);
            binding.sixthLabel.setText(ResourceIds.String.ACCOUNT_TITLE);
        }
        else
        {
            binding.startInputLayout.setVisibility(View.GONE);

            // The title and subtitle are joined with one space; with title "Account" and subtitle
            // "Details" the label reads "Account Details", while the other branch shows "Account"
            // alone.
            String title = getText(ResourceIds.String.ACCOUNT_TITLE).toString() + " "
                    + getText(ResourceIds.String.ACCOUNT_SUBTITLE).toString();
            binding.sixthLabel.setText(title);
        }

        // Disabled in both branches, so the extra field is at most shown and never edited.
        binding.startInputLayout.setEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing the binding after the view is gone is what the null checks in onStepReset and
        // populateAccountFields rely on.
        binding = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // FLAG_SECURE is set on the activity window, so it covers the whole window while this
        // fragment is started; onStop clears it again.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding is set when the fields are filled from the
        // model.
        populateAccountFields();
    }

    @Override
    public void onStepReset()
    {

        // update the model with the entered information
        ListView2 server = getScreenView();

        // Each link of the chain is checked, so a missing screen view, binding or rental details
        // makes the whole update a no-op.
        if (server != null && binding != null && server.getRentalDetails() != null)
        {
            Credentials credentials = server.getRentalDetails().getPaymentInfo();

            // update credentials
            if (credentials != null)
            {
                try
                {
                    // The end field is read and stored as the password before the third field is
                    // read. If reading the third field throws, the password is already set and the
                    // new password keeps its old value.
                    credentials.setPassword(getValidator().getNonDateValue(binding.endInputLayout));
                    credentials.setNewPassword(getValidator().getNonDateValue(binding.thirdInputLayout));
                }
                catch (PatternValidationException e)
                {
                    // The exception is shown and swallowed here, so the preference update below
                    // still runs after a failed credential read.
                    showException(e);
                }
            }

            // update preferences
            Preferences2 prefs = server.getRentalDetails().getPreferences();

            if (prefs != null)
            {
                // The switches are passed in the order third, second, first.
                prefs.setOptions(binding.thirdSwitch.isChecked(), binding
                        .secondSwitch.isChecked(), binding.firstSwitch.isChecked());
            }
        }

    }

    @Override
    protected View[] getValidatedViews()
    {
        // Only the two text fields are validated; the switches and the disabled extra field are
        // not.
        return new View[] { binding.endInputLayout, binding.thirdInputLayout };
    }

    @Override
    public boolean isValid()
    {
        // The checks short-circuit: required values come first, then the phone pattern on the
        // third field, then the email pattern on the end field. Once one check fails, the later
        // ones don't run.
        return getValidator().validateAllRequired(getValidatedViews())
                && getValidator().matchesPattern(binding.thirdInputLayout,
                        Validator.PHONE_PATTERN,
                        ResourceIds.String.INVALID_PHONE_MESSAGE)
                && getValidator().matchesPattern(binding.endInputLayout,
                        Validator.EMAIL_PATTERN, ResourceIds.String.INVALID_EMAIL_MESSAGE);

    }

    public String getPrimaryFieldText()
    {
        // Nothing is caught here, so any exception from reading the field reaches the caller.
        return getValidator().getNonDateValue(binding.endInputLayout);
    }

    @Override
    public boolean isCompleted()
    {
        String newEmail = getValidator().getNonDateValue(binding.endInputLayout);

        if (newEmail != null)
        {
            String oldEmail = null;

            if (getScreenView() != null && getScreenView().getRentalDetails() != null)
            {
                Credentials credentials = getScreenView().getRentalDetails().getPaymentInfo();

                if (credentials != null)
                {
                    oldEmail = credentials.getUsername();
                }
            }

            return !newEmail.equals(oldEmail);
        }

        return false;
    }

    public void populateAccountFields()
    {
        if (getScreenView() != null && binding != null && getScreenView().getRentalDetails() != null)
        {
            Reservation rental = getScreenView().getRentalDetails();

            Credentials creds = rental.getPaymentInfo();

            if (creds != null)
            {
                // The third field is filled from the email and the end field from the username.
                getValidator().setTextValue(binding.thirdInputLayout, creds.getEmail());
                getValidator().setTextValue(binding.endInputLayout, creds.getUsername());
            }

            Preferences2 prefs = rental.getPreferences();

            if (prefs != null)
            {
                Boolean email = prefs.getNotificationsEnabled();
                Boolean onStar = prefs.getInsuranceSelected();
                Boolean rewards = prefs.getUpgradeAllowed();

                // Each preference that is null is treated as false, so unset preferences show as
                // unchecked switches.
                if (email == null)
                {
                    email = false;
                }

                if (onStar == null)
                {
                    onStar = false;
                }

                if (rewards == null)
                {
                    rewards = false;
                }

                getValidator().setChecked2(binding.thirdSwitch, email);
                getValidator().setChecked2(binding.secondSwitch, onStar);
                getValidator().setChecked2(binding.firstSwitch, rewards);
            }
        }
    }
}
