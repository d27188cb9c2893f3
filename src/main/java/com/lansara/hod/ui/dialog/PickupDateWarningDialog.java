/*
 * Tells the user the earliest allowed pickup time, taken from a required Calendar argument and
 * formatted in that Calendar's own time zone. If the host is a MainActivity with a book fragment
 * and a dropoff date was given, it offers to open AdjustTimeDialog with the suggested pickup and
 * dropoff. Before that it moves the dropoff so it lies at least the minimum number of hours after
 * pickup. Otherwise the dialog has a single OK button that only closes it.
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

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PickupDateWarningDialog extends HodDialogFragment {

    public static final String KEY_MINIMUM_PICKUP_DATE = "minimumPickupDate";
    public static final String KEY_DROPOFF_DATE = "dropoffDate";
    public static final String KEY_MIN_DURATION = "minDuration";

    private static void launchDurationActivity(final int minimumDuration,
                                               final Calendar newPickupDate,
                                               final Calendar newDropoffDate,
                                               final AbstractHODActivity activity,
                                               @SuppressWarnings("unused")
                                               final DialogInterface dialogInterface,
                                               @SuppressWarnings("unused")
                                               final int which) {

        // The keys are plain literals, not this class's KEY_ constants. RentalDurationDialog uses
        // the same three literals, so the receiver gets the same bundle layout from both dialogs.
        final Bundle input = new Bundle();
        input.putInt("minimumDuration", minimumDuration);
        input.putSerializable("suggestedPickupDate", newPickupDate);
        input.putSerializable("suggestedDropoffDate", newDropoffDate);
        activity.startActivity2(AdjustTimeDialog.class, input);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Arguments are required: a null bundle, or a bundle without the pickup date, throws while
        // the dialog is being created.
        if (getArguments() == null) {
            throw new IllegalArgumentException("Missing arguments");
        }

        // The duration is in hours, as the millisecond and HOUR_OF_DAY arithmetic below shows, and
        // it defaults to 1 when the key is absent.
        final int minimumDuration = getArguments().getInt(KEY_MIN_DURATION, 1);
        final Calendar newPickupDate =
                (Calendar) getArguments().getSerializable(KEY_MINIMUM_PICKUP_DATE);
        Calendar newDropoffDate = (Calendar) getArguments().getSerializable(KEY_DROPOFF_DATE);

        if (null == newPickupDate) {
            throw new IllegalArgumentException("Missing arguments");
        }

        // Medium date with short time, in the device locale. The zone is taken from the pickup
        // Calendar, so the displayed time matches that Calendar rather than the device's zone.
        final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT,
                Locale.getDefault());
        df.setTimeZone(newPickupDate.getTimeZone());
        final String message =
                getString(ResourceIds.String.minimum_pickup_date_message, df.format(newPickupDate.getTime()));

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        builder.setMessage(message);

        final AbstractHODActivity activity = getHostActivity();

        // The adjust offer needs all three conditions. Without a dropoff date there is nothing to
        // adjust, so the single-OK branch is used.
        if (activity instanceof MainActivity
                && null != ((MainActivity) activity).getBookFragment()
                && null != newDropoffDate) {
            // keep at least the minimum duration between pickup and dropoff
            if (newDropoffDate.getTimeInMillis() - newPickupDate.getTimeInMillis()
                    < ((long) minimumDuration) * 60L * 60L * 1000L) {
                // Reached when the gap is shorter than minimumDuration hours. For example, pickup
                // 10:00, dropoff 11:30 and a minimum of 2 give 1.5 h < 2 h, so the dropoff becomes
                // 12:00. The long cast stops the millisecond product from overflowing int for
                // minimums above 596 hours. Cloning leaves the pickup argument unchanged, and the
                // clone takes the dropoff's zone, so the replacement keeps the caller's dropoff
                // zone.
                final Calendar currentPickupDate = (Calendar) newPickupDate.clone();
                currentPickupDate.setTimeZone(newDropoffDate.getTimeZone());
                currentPickupDate.add(Calendar.HOUR_OF_DAY, minimumDuration);
                newDropoffDate = currentPickupDate;
            }

            // A final copy is needed because newDropoffDate may be reassigned above, and a lambda
            // can capture only effectively final variables.
            final Calendar dropoffDate = newDropoffDate;
            builder.setPositiveButton(ResourceIds.String.adjust_times,
                    (dialogInterface, which) -> launchDurationActivity(minimumDuration,
                            newPickupDate, dropoffDate, activity, dialogInterface, which));
            builder.setNegativeButton(ResourceIds.String.adjust_times_decline, null);
        } else {
            // A null listener means OK only closes the dialog.
            builder.setPositiveButton(ResourceIds.String.dialog_ok, null);
        }

        return builder.create();
    }
}
