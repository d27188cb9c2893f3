/*
 * Explains the minimum rental duration, given in hours through the arguments and shown either as
 * whole days or as hours. It then offers to open AdjustTimeDialog with suggested pickup and
 * dropoff dates, or shows a plain OK. The offer appears only when the host is a MainActivity with
 * a book fragment and both suggested dates were supplied. Unlike PickupDateWarningDialog, no
 * argument is required: without arguments the duration defaults to 1 hour and the dates stay null.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.MainActivity;

import java.util.Calendar;

public class RentalDurationDialog extends HodDialogFragment {

    public static final String KEY_MIN_DURATION = "minDuration";
    public static final String KEY_SUGGESTED_PICKUP_DATE = "suggestedPickupDate";
    public static final String KEY_SUGGESTED_DROPOFF_DATE = "suggestedDropoffDate";

    private static void launchDurationActivity(final int minimumDuration,
                                               final Calendar suggestedPickupDate,
                                               final Calendar suggestedDropoffDate,
                                               final AbstractHODActivity activity,
                                               @SuppressWarnings("unused") final DialogInterface
                                                       dialogInterface,
                                               @SuppressWarnings("unused") final int which) {
        // Passes the suggested dates exactly as received, with no gap check, under the same
        // literal keys that PickupDateWarningDialog uses.
        final Bundle input = new Bundle();
        input.putInt("minimumDuration", minimumDuration);
        input.putSerializable("suggestedPickupDate", suggestedPickupDate);
        input.putSerializable("suggestedDropoffDate",
                suggestedDropoffDate);
        activity.startActivity2(AdjustTimeDialog.class, input);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // These defaults apply when there are no arguments, and a bundle missing KEY_MIN_DURATION
        // also yields 1.
        int minimumDuration = 1;
        Calendar suggestedPickupDate = null;
        Calendar suggestedDropoffDate = null;

        if (getArguments() != null) {
            minimumDuration = getArguments().getInt(KEY_MIN_DURATION, 1);
            suggestedPickupDate =
                    (Calendar) getArguments().getSerializable(KEY_SUGGESTED_PICKUP_DATE);
            suggestedDropoffDate =
                    (Calendar) getArguments().getSerializable(KEY_SUGGESTED_DROPOFF_DATE);
        }

        final String message;

        // Days are used only for exact multiples of 24. For example, 48 gives days 2 and the
        // plural days string, 24 gives the one-day string, and 36 falls through to hours. Zero
        // also divides evenly, giving days 0 and the plural form.
        if ((minimumDuration % 24) == 0) {
            // duration is a multiple of days
            final int days = minimumDuration / 24;
            final String daysLabel;

            if (1 == days) {
                daysLabel = getString(ResourceIds.String.duration_one_day);
            } else {
                daysLabel = getString(ResourceIds.String.duration_days, days);
            }

            // Both branches insert their label into the same message resource; only the label
            // differs.
            message = getString(ResourceIds.String.minimum_duration_message, daysLabel);
        } else {
            // hours
            final String hoursLabel;
            // Only exactly 1 uses the singular hour string. Any other value, such as 5, uses the
            // plural string formatted with that number.
            if (1 == minimumDuration) {
                hoursLabel = getString(ResourceIds.String.duration_one_hour);
            } else {
                hoursLabel = getString(ResourceIds.String.duration_hours, minimumDuration);
            }

            message = getString(ResourceIds.String.minimum_duration_message, hoursLabel);
        }

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(requireContext());

        builder.setMessage(message);

        final AbstractHODActivity activity = getHostActivity();

        // The adjust button appears only when all four conditions hold. Otherwise the dialog
        // offers only OK, which closes it.
        if (activity instanceof MainActivity
                && null != ((MainActivity) activity).getBookFragment()
                && null != suggestedPickupDate
                && null != suggestedDropoffDate) {
            // Effectively final copies for the lambda, because the originals are assigned inside
            // the arguments check.
            final int duration = minimumDuration;
            final Calendar suggestedPickup = suggestedPickupDate;
            final Calendar suggestedDropoff = suggestedDropoffDate;

            builder.setPositiveButton(ResourceIds.String.adjust_times,
                    (dialogInterface, which) -> launchDurationActivity(duration, suggestedPickup,
                            suggestedDropoff, activity, dialogInterface, which));
            builder.setNegativeButton(ResourceIds.String.adjust_times_decline, null);
        } else {
            builder.setPositiveButton(ResourceIds.String.dialog_ok, null);
        }

        return builder.create();
    }
}
