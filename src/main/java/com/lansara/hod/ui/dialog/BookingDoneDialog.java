/*
 * Shows the booking confirmation alert, whose message states the response timeout in minutes, with
 * an optional checkbox and spinner for choosing a visible device calendar. onCreateDialog reads
 * the reservation arguments, picks the timeout, and fills the spinner only when both calendar
 * permissions are already granted. Checking the box without permission unchecks it and requests
 * permission; enableCalendarSync re-checks the box and loads the calendars. On confirm, a checked
 * and visible box with a selected calendar passes the reservation and calendar id to the main
 * activity's map view.
 */
package com.lansara.hod.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.carpark.model.BookCarResponseElement;
import app.ui.view.MapView;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.CheckboxSpinnerBinding;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class BookingDoneDialog extends EntryPointDialogHiltBase {
	public static final String ARG_RESERVATION = "reservation";
	public static final String ARG_MEMBER_FINALIZED = "memberFinalized";

	private CheckboxSpinnerBinding binding;

	@Inject
	ReservationViewModel mMemberSessionManager;

	private BookCarResponseElement reservation;
	/**
	 * Stays true when no arguments are given, which selects the finalized message.
	 */
	private boolean memberFinalized = true;

	@Override
	public String getDialogSimpleName() {
		return "Booking Confirmation";
	}

	private void onCalendarSwitchChanged(CompoundButton buttonView, boolean checked) {
		if (getContext() == null || getActivity() == null) return;
		if (checked) {
			// check for calendar read/write permissions; request if they don't exist
			if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
				// Unchecking here fires this listener again with false, which does nothing.
				binding.checkBox.setChecked(false);
				// Request code 2 identifies this request in the activity's permission result.
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 2);
			}
		}
	}

	private void onConfirmClicked(DialogInterface dialog, int which) {
		AbstractHODActivity activity = getHostActivity();
		if (activity instanceof MainActivity) {
			MapView bookFragment = ((MainActivity) activity).getBookFragment();
			if (bookFragment != null) {
				if (reservation != null && binding.checkBox.getVisibility() == View.VISIBLE && binding.checkBox.isChecked()) {
					// A cursor adapter's item id is the _id column, so this is the calendar's _ID.
					long calId = binding.spinner.getSelectedItemId();
					// INVALID_ROW_ID appears, for example, when the spinner has no rows.
					if (calId != Spinner.INVALID_ROW_ID) {
						bookFragment.animateToMarker(reservation, calId);
					}
				}
			}
		}
	}

	/**
	 * populateCalendars returns early without READ_CALENDAR, so calling this without permission
	 * checks the box but leaves the spinner as it was.
	 */
	public void enableCalendarSync() {
		if (binding == null) return;
		binding.checkBox.setChecked(true);
		populateCalendars();
	}

	private void populateCalendars() {
		if (binding == null || getActivity() == null || getContext() == null) {
			return;
		}
		// The _ID column is required because a cursor adapter needs an _id column.
		String[] CALENDAR_PROJECTION = new String[]{
				CalendarContract.Calendars._ID,
				CalendarContract.Calendars.NAME};
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		Cursor calendarCursor = getActivity().getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, CALENDAR_PROJECTION, CalendarContract.Calendars.VISIBLE + " = 1", null, CalendarContract.Calendars._ID + " ASC");

		SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_spinner_item, calendarCursor, new String[]{CalendarContract.Calendars.NAME}, new int[]{android.R.id.text1}, 0);
		cursorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// changeCursor(null) closes the cursor of the adapter still on the spinner, so a repeated
		// call does not leave the previous cursor open. It must come before setAdapter, or it
		// would close the new cursor.
		closeCalendarCursor();
		binding.spinner.setAdapter(cursorAdapter);
		// With one calendar the spinner is hidden, but its only row stays selected. With none, the
		// spinner stays visible and empty.
		if (cursorAdapter.getCount() == 1) {
			binding.spinner.setVisibility(View.GONE);
		} else {
			binding.spinner.setVisibility(View.VISIBLE);
		}
	}

	private void closeCalendarCursor() {
		if (binding != null && binding.spinner.getAdapter() instanceof SimpleCursorAdapter) {
			((SimpleCursorAdapter) binding.spinner.getAdapter()).changeCursor(null);
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		if (getArguments() != null) {
			reservation = (BookCarResponseElement) getArguments().getSerializable(ARG_RESERVATION);
			memberFinalized = getArguments().getBoolean(ARG_MEMBER_FINALIZED, true);
		}
		binding = CheckboxSpinnerBinding.inflate(LayoutInflater.from(getContext()), null, false);
		LinearLayout container = binding.getRoot();

		long responseThreshold;
		// Example: a timeout of 1,800,000 ms shows 30 minutes. toMinutes truncates, so 90,000 ms
		// shows 1.
		if (mMemberSessionManager.getCurrentReservation() == null || mMemberSessionManager.getCurrentReservation().getResponseTimeout() == null || mMemberSessionManager.getCurrentReservation().getResponseTimeout() <= 0) {
			// default of 15 minutes
			responseThreshold = 900000L;
		} else {
			responseThreshold = mMemberSessionManager.getCurrentReservation().getResponseTimeout();
		}
		if (memberFinalized) {
			binding.labelText.setText(getString(ResourceIds.String.booking_done_message, TimeUnit.MILLISECONDS.toMinutes(responseThreshold)));
		} else {
			binding.labelText.setText(getString(ResourceIds.String.booking_done_pending_message, TimeUnit.MILLISECONDS.toMinutes(responseThreshold)));
		}
		if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
			binding.checkBox.setChecked(true);
			populateCalendars();
		} else {
			binding.checkBox.setChecked(false);
			binding.spinner.setVisibility(View.GONE);
		}
		// The listener is set after the initial setChecked, so that starting state does not
		// trigger a permission request.
		binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCalendarSwitchChanged(buttonView, isChecked));
		builder.setTitle(ResourceIds.String.booking_done_title);
		builder.setView(container);
		builder.setPositiveButton(ResourceIds.String.booking_done_confirm, (dialog, which) -> BookingDoneDialog.this.onConfirmClicked(dialog, which));
		return builder.create();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs before binding is cleared, since closeCalendarCursor reaches the spinner through
		// it.
		closeCalendarCursor();
		binding = null;
	}
}
