/*
 * Shows a title-less picker of month and year, with months 1 to 12 shown as two digits and years
 * from the current one to ten years ahead. Pressing the confirm button sends the chosen year and
 * month to a BookingView host and then closes the dialog. The view binding exists only between
 * onCreateView and onDestroyView, and submitSelection checks for it before reading the pickers.
 */
package com.lansara.hod.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ui.view.BookingView;

import com.lansara.hod.ResourceIds;

import ui.binding.MonthYearPickerBinding;

import java.util.Calendar;

public final class MonthYearPickerDialog extends HodDialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so null means no view exists.
     */
    private MonthYearPickerBinding binding;

    /**
     * Formats the integer value as (at least) two digits, using a leading zero if necessary. The
     * digits are in decimal.
     *
     * @param value The value to be formatted
     *
     * @return The formatted string result
     */
    @NonNull
    private static String formatTwoDigits(final int value) {
        // For example, 7 gives "07" and 12 stays "12". The month picker calls this for each value
        // it displays.
        return String.format("%02d", value);
    }

    @Override
    public String getDialogTag() {
        return MonthYearPickerDialog.class.getSimpleName();
    }

    private void submitSelection() {
        if (null == binding) {
            return;
        }

        // The year is passed first and the month second, so picking March two years ahead sends
        // (currentYear + 2, 3).
        if (getHostActivity() instanceof BookingView) {
            ((BookingView) getHostActivity()).setScrollPosition(binding.yearPicker.getValue(), binding.monthPicker.getValue());
        }
    }

    @Override
    public void onClick(final View view) {
        // Submits before dismissing so that the pickers are read while the view still exists.
        submitSelection();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, ResourceIds.Style.picker_dialog);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflater parameter is not used. A new inflater is taken from the context and no
        // parent is attached, because the fragment places the returned root itself.
        binding = MonthYearPickerBinding.inflate(LayoutInflater.from(getContext()), null, false);

        // Setup button handlers
        binding.confirmButton.setOnClickListener(this);

        // Set range of year and month
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        binding.monthPicker.setMinValue(1);
        binding.monthPicker.setMaxValue(12);
        binding.monthPicker.setFormatter(MonthYearPickerDialog::formatTwoDigits);

        // The range is fixed when the view is created: if the current year is Y, the choices run
        // from Y to Y + 10, eleven values in all.
        binding.yearPicker.setMinValue(currentYear);
        binding.yearPicker.setMaxValue(currentYear + 10);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views, so a later submitSelection finds null and does nothing.
        binding = null;
    }
}
