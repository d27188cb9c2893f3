/*
 * Backs a form step with two text fields, a date field and a date view. It fills them from the
 * booking details of the screen view's rental and writes them back through updateDriverDetails.
 * The host activity decides the mode: under MainActivity with an account fragment, the fields are
 * disabled and the date is not validated; otherwise all three are editable and required. The date
 * view's calendar survives recreation through the saved instance state, and the window is marked
 * secure while the fragment is started. The shared binding is null outside the view's lifetime.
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

import ui.binding.DateFormBinding;

import hod.view.BookingDetails;

import app.ui.view.ListView2;
import app.ui.view.SearchView2;

import java.util.Calendar;

/**
 * This is the Birth Date fragment
 * 
 */
public abstract class BirthDateFragment extends BaseValidatedFragment
{

    /**
     * Bundle key under which onSaveInstanceState stores the date view's calendar and onCreateView
     * reads it back.
     */
    private static final String BIRTH_DATE_KEY = "birthDate";

    protected DateFormBinding binding;

    /**
     * Returns null when the host is not MainActivity or has no account fragment; onViewCreated and
     * isValid treat null as the editable mode.
     */
    private SearchView2 getMainActivityHelper()
    {
        if (getActivity() instanceof MainActivity)
        {
            return ((MainActivity) getActivity()).getAccountFragment();
        }

        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        binding = DateFormBinding.inflate(inflater, container, false);
        // The date view shows its calendar in UTC.
        binding.dateView.setShowInUTC(true);

        ListView2 server = getScreenView();

        // The screen view is captured once at creation; if it is null at that moment, the date
        // view gets no click listener at all.
        if (server != null)
        {
            binding.dateView.setOnClickListener(view -> showDatePicker(server, view));
        }

        if (savedInstanceState != null)
        {
            // A missing entry leaves the date view as inflated.
            Calendar calendar = (Calendar) savedInstanceState.getSerializable(BIRTH_DATE_KEY);

            if (calendar != null)
            {
                binding.dateView.setCalendar(calendar);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {

        // After onDestroyView the binding is null and no date is saved, so a later recreation
        // starts without one.
        if (binding != null)
        {
            outState.putSerializable(BIRTH_DATE_KEY, binding.dateView.getCalendar());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Window-wide flag, paired with the clear in onStop.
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

        // the fields are read-only when the main activity has an account fragment
        if (getMainActivityHelper() != null)
        {
            binding.fifthLayout.setEnabled(false);
            binding.sixthLayout.setEnabled(false);
            binding.fourthLayout.setEnabled(false);
        }
        else
        {
            binding.fifthLayout.setEnabled(true);
            binding.sixthLayout.setEnabled(true);
            binding.fourthLayout.setEnabled(true);
        }

        // Filled after the enabled state is chosen, from the booking details of the screen view.
        populateBirthDateFields();
    }

    @Override
    public void onStepReset()
    {

        // update the model with the entered information
        if (binding == null)
        {
            return;
        }

        ListView2 server = getScreenView();

        if (server != null && server.getRentalDetails() != null)
        {
            BookingDetails bookingDetails = server.getRentalDetails().getBookingDetails();

            if (bookingDetails != null)
            {
                try
                {
                    // All three values are read before updateDriverDetails is called, so if any
                    // read throws, the booking details are not touched at all.
                    bookingDetails
                            .updateDriverDetails(getValidator().getNonDateValue(binding.fifthLayout), getValidator()
                                    .getNonDateValue(binding.sixthLayout), getValidator()
                                    .getDateValue(binding.fourthLayout));
                }
                catch (PatternValidationException e)
                {
                    showException(e);
                }
            }
        }

    }

    @Override
    protected View[] getValidatedViews()
    {
        return new View[] { binding.fifthLayout, binding.sixthLayout, binding.fourthLayout };
    }

    @Override
    public boolean isValid()
    {
        if (getMainActivityHelper() != null)
        {
            // In this mode the date field is disabled, and it is neither required nor checked to
            // be in the past.
            return getValidator().validateAllRequired(new View[] { binding.fifthLayout, binding.sixthLayout });
        }
        else
        {
            // Short-circuits: the past-date check runs only once all three fields have values.
            return getValidator().validateAllRequired(new View[] { binding.fifthLayout, binding.sixthLayout, binding.fourthLayout })
                    && getValidator().validateDateInPast(binding.fourthLayout,
                            ResourceIds.String.BIRTH_DATE_REQUIRED_MESSAGE);
        }

    }

    @Override
    public boolean isCompleted()
    {
        // This step never reports itself as completed.
        return false;
    }

    public void setBirthDate(Calendar birthDate)
    {
        // Both date accessors use the binding without a null check, so they must only be called
        // while the view exists.
        getValidator().setDateValue(binding.fourthLayout, birthDate);
    }

    public Calendar getBirthDate()
    {
        return getValidator().getDateValue(binding.fourthLayout);
    }

    public void populateBirthDateFields()
    {

        if (binding == null)
        {
            return;
        }

        ListView2 server = getScreenView();

        if (server != null && server.getRentalDetails() != null)
        {
            BookingDetails bookingDetails = server.getRentalDetails().getBookingDetails();

            if (bookingDetails != null)
            {
                // The fifth field takes the contact phone, the sixth the contact name, and the
                // date field the pickup date.
                getValidator().setTextValue(binding.fifthLayout, bookingDetails.getContactPhone());
                getValidator().setTextValue(binding.sixthLayout, bookingDetails.getContactName());
                getValidator().setDateValue(binding.fourthLayout, bookingDetails.getPickupDate());
            }
        }
    }

    /**
     * Forwards the click to showTerms on the screen view captured in onCreateView; the clicked
     * view is not used.
     */
    private static void showDatePicker(ListView2 server, View view)
    {
        server.showTerms();
    }
}
