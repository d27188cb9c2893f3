/*
 * Lets the user adjust a pickup and drop-off pair against a minimum duration, starting from
 * suggested dates passed as arguments. onCreateDialog builds a RentalWindow, restored from saved
 * state when present, shows both dates and wires two buttons to DateSelectionFragment pickers
 * opened through the host MainActivity's book fragment. applyDateChange is the public entry for a
 * picked date: it updates and clamps the window and refreshes both views. OK copies the window to
 * the book fragment as calendars in the suggested dates' time zones. The edited window is saved
 * across recreation under ARG_MODIFIED_SEARCH_DATES.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansara.hod.R;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ui.common.MainActivity;
import dagger.hilt.android.AndroidEntryPoint;
import ui.binding.DateTimeFormBinding;
import hod.view.RentalWindow;
import app.ui.view.MapView;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Dialog to provide time picker for minimal rental period requirement.
 */
@AndroidEntryPoint
public class AdjustTimeDialog extends AdjustTimeDialogHiltBase {

    /**
     * Used here only for the retry limit passed to a new RentalWindow when nothing was restored.
     */
    @Inject
    ReservationViewModel bookingManager;

    /**
     * Argument keys read in onCreateDialog; ARG_MODIFIED_SEARCH_DATES is also the saved-state key
     * for the edited window.
     */
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_SUGGESTED_PICKUP_DATE = "suggestedPickupDate";
    public static final String ARG_SUGGESTED_DROPOFF_DATE = "suggestedDropoffDate";
    public static final String ARG_MINIMUM_DURATION = "minimumDuration";
    public static final String ARG_MODIFIED_SEARCH_DATES = "modifiedSearchDates";

    /**
     * Valid between onCreateDialog and onDestroyView.
     */
    DateTimeFormBinding binding;

    /**
     * Read from the arguments, defaulting to 1. It is passed to clampEnd and, as the drop-off
     * lower bound, to getEndAfterHours.
     */
    private int minimumDuration;

    /**
     * Working copy of the edited dates; only the OK button pushes it to the book fragment.
     */
    RentalWindow searchDates;

    /**
     * Taken from the suggested calendars. Every conversion back to Calendar uses them, pickup in
     * its own zone and drop-off in its own.
     */
    private TimeZone pickupTimeZone;
    private TimeZone dropoffTimeZone;

    /**
     * Screen name of this dialog
     * @return screen name
     */
    @Override
    public String getDialogSimpleName() {
        return "Adjust Time";
    }

    /**
     * Applies a picked date to the pickup or drop-off and refreshes the shown dates
     * @param isDropoff DropOff mode
     * @param dateComponents picked date
     */
    public void applyDateChange(final boolean isDropoff, DateComponents dateComponents) {
        // A drop-off change only re-clamps the end. A pickup change first clamps the end against
        // the new start, then clamps the start itself.
        if (isDropoff) {
            searchDates.setEnd(dateComponents);
            searchDates.clampEnd(minimumDuration);
        } else {
            searchDates.setStart(dateComponents);
            searchDates.clampEnd(minimumDuration);
            searchDates.clampStart();
        }

        // The endDateTime view shows the pickup (start) and startDateTime shows the drop-off, the
        // same mapping used in onCreateDialog and by its buttons.
        binding.endDateTime.setCalendar(searchDates.getStart().toCalendar(pickupTimeZone));
        binding.startDateTime.setCalendar(searchDates.getEnd().toCalendar(dropoffTimeZone));
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Arguments are mandatory; a dialog shown without them fails at creation.
        if(getArguments() == null) {
            throw new IllegalArgumentException("Missing arguments");
        }
        String message = getArguments().getString(ARG_MESSAGE);
        Calendar suggestedPickupDate = (Calendar) getArguments().getSerializable(ARG_SUGGESTED_PICKUP_DATE);
        Calendar suggestedDropoffDate = (Calendar) getArguments().getSerializable(ARG_SUGGESTED_DROPOFF_DATE);
        minimumDuration = getArguments().getInt(ARG_MINIMUM_DURATION, 1);

        if(suggestedPickupDate == null || suggestedDropoffDate == null) {
            throw new IllegalArgumentException("Suggested dates are null");
        }

        // Captured before the window is built so that restored and fresh windows convert with the
        // same zones.
        pickupTimeZone = suggestedPickupDate.getTimeZone();
        dropoffTimeZone = suggestedDropoffDate.getTimeZone();

        // Reset so that only a window restored from savedInstanceState, or else one built from the
        // suggested dates, is used.
        searchDates = null;
        if (savedInstanceState != null) {
            // restore changes saved in the instance state
            searchDates = (RentalWindow) savedInstanceState.getSerializable(ARG_MODIFIED_SEARCH_DATES);
        }
        if (searchDates == null) {
            searchDates = new RentalWindow(bookingManager.getRetryLimit());
            // Nothing saved, start from the suggested dates
            searchDates.setStart(new DateComponents(suggestedPickupDate));
            searchDates.setEnd(new DateComponents(suggestedDropoffDate));
        }

        // The book fragment is reachable only through MainActivity, so any other host throws
        // before the view is built.
        if (!(getActivity() instanceof MainActivity)) {
            throw new IllegalArgumentException("Missing bookInterface");
        }

        // May be null; each handler that uses it checks for this and silently does nothing.
        MapView bookFragment = ((MainActivity) getActivity()).getBookFragment();

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        binding = DateTimeFormBinding.inflate(requireActivity().getLayoutInflater(), null, false);
        ConstraintLayout constraintLayout = binding.getRoot();

        binding.startHint.setText(message);

        binding.endDateTime.setCalendar(searchDates.getStart().toCalendar(pickupTimeZone));
        binding.startDateTime.setCalendar(searchDates.getEnd().toCalendar(dropoffTimeZone));

        // endButton opens the pickup picker and startButton opens the drop-off picker, matching
        // the date views above.
        binding.endButton.setOnClickListener(v -> onPickupDateClicked(bookFragment, v));
        binding.startButton.setOnClickListener(v-> onDropoffDateClicked(bookFragment, v));

        builder.setTitle(R.string.adjust_time_title);
        builder.setView(constraintLayout);
        builder.setPositiveButton(R.string.ok, (dialog, id) -> onPositiveClicked(bookFragment, dialog, id));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onNegativeClicked(dialog, which));

        return builder.create();
    }


    private void onDropoffDateClicked(MapView bookFragment, View v) {
        openDropoffPicker(bookFragment, minimumDuration);
    }

    private void onPickupDateClicked(MapView bookFragment, View v) {
        openPickupPicker(bookFragment);
    }

    /**
     * With no book fragment the edited dates are dropped, but the dialog still closes because
     * AlertDialog buttons dismiss on click.
     */
    private void onPositiveClicked(MapView bookFragment, DialogInterface dialog, int id) {
        if(bookFragment == null) {
            // Something went wrong, can't apply dates
            return;
        }
            bookFragment.setSearchDates(searchDates.getStart().toCalendar(pickupTimeZone),
                                        searchDates.getEnd().toCalendar(dropoffTimeZone));
    }

    private void onNegativeClicked(DialogInterface dialog, int id) {
        dismiss();
    }


    /**
     * Builds the DateSelectionFragment arguments for the pickup: the current start, bounded by the
     * window's earliest and latest start. A null value or bound is left out of the bundle rather
     * than stored.
     */
    private void openPickupPicker(MapView bookFragment) {
        if(bookFragment == null) {
            // Something went wrong, can't show picker
            return;
        }

        DateComponents preselected = searchDates.getStart();
        DateComponents minDate = searchDates.getEarliestStart();
        DateComponents maxDate = searchDates.getLatestStart();

        Bundle arguments = new Bundle();

        if (preselected != null) {
            arguments.putSerializable("dateComponents", preselected);
        }

        if (minDate != null) {
            arguments.putSerializable("minDateComponents", minDate);
        }

        if (maxDate != null) {
            arguments.putSerializable("maxDateComponents", maxDate);
        }

        arguments.putBoolean("isDropOff", false);
        arguments.putBoolean("isModifiedDate", true);
        arguments.putInt("errorMessageResId", R.string.pickup_date_error);

        bookFragment.startActivity2(DateSelectionFragment.class, arguments);
    }

    /**
     * Same as the pickup picker but for the end. The lower bound is
     * getEndAfterHours(minimumHoursError), which receives minimumDuration from
     * onDropoffDateClicked, and the upper bound is getMaxEnd.
     */
    private void openDropoffPicker(MapView bookFragment, int minimumHoursError) {
        if(bookFragment == null) {
            // Something went wrong, can't show picker
            return;
        }

        DateComponents preselected = searchDates.getEnd();
        DateComponents minDate = searchDates.getEndAfterHours(minimumHoursError);
        DateComponents maxDate = searchDates.getMaxEnd();

        Bundle arguments = new Bundle();

        if (preselected != null) {
            arguments.putSerializable("dateComponents", preselected);
        }

        if (minDate != null) {
            arguments.putSerializable("minDateComponents", minDate);
        }

        if (maxDate != null) {
            arguments.putSerializable("maxDateComponents", maxDate);
        }

        arguments.putBoolean("isDropOff", true);
        arguments.putBoolean("isModifiedDate", true);
        arguments.putInt("errorMessageResId", R.string.dropoff_date_error);

        bookFragment.startActivity2(DateSelectionFragment.class, arguments);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed layout; onCreateDialog inflates a fresh binding.
        binding = null;
    }

    /**
     * Makes the dialog take the full width of the screen
     */
    @Override
    public void onResume(){
        super.onResume();

        // getDialog and its window can both be null, in which case the default size stays.
        final Dialog dialog = getDialog();

        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams params = dialogWindow.getAttributes();

                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(params);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the edited window under the key that onCreateDialog reads back, so choices not
        // yet applied survive recreation.
        outState.putSerializable(ARG_MODIFIED_SEARCH_DATES, searchDates);
        super.onSaveInstanceState(outState);
    }
}
