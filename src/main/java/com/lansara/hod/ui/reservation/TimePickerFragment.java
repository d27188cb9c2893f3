/*
 * Shows a TimePicker whose minute spinner steps in MINUTE_INTERVAL slots. onCreate reads the
 * chosen, earliest and latest DateComponents from the arguments, and onCreateView configures the
 * picker from the chosen one. The picker holds a slot index rather than minutes, so range checks
 * multiply by MINUTE_INTERVAL; a DateSelectionFragment parent updates its title on each change and
 * reads the result through the getters.
 */
package com.lansara.hod.ui.reservation;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ui.dialog.DateSelectionFragment;

import ui.binding.TimePickerBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerFragment extends Fragment {
    private TimePickerBinding binding;
    private static final String TAG = "g5";

    /**
     * Must divide 60 evenly: the spinner gets 60 / MINUTE_INTERVAL slots, four for 15, labelled
     * 00, 15, 30 and 45.
     */
    public static final int MINUTE_INTERVAL = 15;

    public static final String ARG_DATE_COMPONENTS = "dateComponents";
    public static final String ARG_MIN_DATE_COMPONENTS = "minDateComponents";
    public static final String ARG_MAX_DATE_COMPONENTS = "maxDateComponents";

    /**
     * The bounds stay null when not passed, and a null bound leaves that side unchecked.
     */
    private DateComponents selectedDate = null;
    private DateComponents minDate = null;
    private DateComponents maxDate = null;

    @SuppressLint({"PrivateApi", "DiscouragedApi"})
    private void configureTimePicker(TimePicker picker) {
        NumberPicker npk = null;
        boolean lookupFailed = false;
        // The minute spinner id is first read from the platform's internal R class; if that
        // throws, the public resource lookup is tried.
        try {
            Class<?> r = Class.forName("com.android.internal.R$id");
            Field minuteField = r.getField("minute");
            npk = picker.findViewById(minuteField.getInt(null));
        } catch (Exception ignore) {
            try {
                // Fall back to the public system resource id
                npk = picker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
            } catch (Exception ex) {
                Log.w(TAG, "Cannot set minutes interval", ex);
                lookupFailed = true;
            }
        }
        if (!lookupFailed && npk != null) {
            try {
                npk.setMinValue(0);
                // For 15 this is 60 / 15 - 1 = 3, so slots 0 to 3 match the labels built below.
                npk.setMaxValue(60 / MINUTE_INTERVAL - 1);
                List<String> displayedValues = new ArrayList<>();
                for (int i = 0; i < 60; i += MINUTE_INTERVAL) {
                    displayedValues.add(String.format(Locale.getDefault(), "%02d", i));
                }
                npk.setDisplayedValues(displayedValues.toArray(new String[0]));
            } catch (Exception ex) {
                Log.w(TAG, "Cannot set minutes interval", ex);
            }
        }

        picker.setIs24HourView(DateFormat.is24HourFormat(getActivity()));
        picker.setHour(selectedDate.getHourOfDay());
        // Minutes become a slot by integer division, rounding down: 44 / 15 = 2, shown as 30.
        picker.setMinute(selectedDate.getMinute() / MINUTE_INTERVAL);
        picker.setOnTimeChangedListener(this::onTimeChanged);
    }

    /**
     * The third argument is the slot index, not minutes; only a DateSelectionFragment parent is
     * told to refresh its title.
     */
    private void onTimeChanged(TimePicker timePicker, int hourOfDay, int minuteInterval) {
        if (this.getParentFragment() instanceof DateSelectionFragment) {
            ((DateSelectionFragment) this.getParentFragment()).updateTitle();
        }
    }


    public boolean isMinuteAligned() {
        if (binding == null) {
            return false;
        }
        int minute = binding.picker.getMinute() * MINUTE_INTERVAL;
        return minute < 0 || minute % MINUTE_INTERVAL == 0;
    }

    public boolean isDateTimeInRange(int year, int month, int dayOfMonth) {
        if (binding == null) {
            return false;
        }
        TimePicker timePicker = binding.picker;
        int hours = timePicker.getHour();
        int minutes = timePicker.getMinute() * MINUTE_INTERVAL;
        // A bound applies only on its own day, given in the same numbering as DateComponents;
        // there the time must be at or after the minimum and at or before the maximum. With a
        // minimum of 9:30 that day, hour 9 and slot 1 give 15 minutes, below 30, so the result is
        // false.
        return  (minDate == null ||  minDate.getYear() != year || minDate.getMonthOfYear() != month || minDate.getDayOfMonth() != dayOfMonth || hours > minDate.getHourOfDay() || (hours == minDate.getHourOfDay() && minutes >= minDate.getMinute()))
                && (maxDate == null ||  maxDate.getYear() != year || maxDate.getMonthOfYear() != month || maxDate.getDayOfMonth() != dayOfMonth || hours < maxDate.getHourOfDay() || (hours == maxDate.getHourOfDay() && minutes <= maxDate.getMinute()));

    }

    public void clearTimeFocus() {
        if (binding == null) {
            return;
        }
        binding.picker.clearFocus();
    }

    public int getHour() {
        if (binding == null) {
            return -1;
        }
        return binding.picker.getHour();
    }

    public int getMinute() {
        if (binding == null) {
            return -1;
        }
        // Returns the raw slot index, e.g. 2 for 30 minutes, or -1 without a view; multiply by
        // MINUTE_INTERVAL for minutes.
        return binding.picker.getMinute();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedDate = (DateComponents) getArguments().getSerializable(ARG_DATE_COMPONENTS);
            minDate = (DateComponents) getArguments().getSerializable(ARG_MIN_DATE_COMPONENTS);
            maxDate = (DateComponents) getArguments().getSerializable(ARG_MAX_DATE_COMPONENTS);
        }
        // Without a passed value the current time is used, so configureTimePicker always has a
        // time to show.
        if (selectedDate == null) {
            selectedDate = new DateComponents(Calendar.getInstance());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TimePickerBinding.inflate(inflater, container, false);
        TimePicker rootView = binding.getRoot();
        configureTimePicker(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStop() {
        // binding is used unchecked here; onStop runs before onDestroyView, so the view still
        // exists.
        binding.getRoot().clearFocus();

        super.onStop();
    }
}
