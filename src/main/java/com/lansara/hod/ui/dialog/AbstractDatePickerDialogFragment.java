/*
 * Shows a date-only picker whose starting day and bounds come from subclass hooks, and reports the
 * confirmed day to onDateSet as midnight UTC. onCreateView calls the hooks once and copies the
 * bounds into the int fields, which applyDateLimits and isDateSelectable both read. The confirm
 * button checks the picked day against those fields and closes the dialog only when the check
 * passes. Until onCreateView runs, the fields hold -1 and no bound applies.
 */
package com.lansara.hod.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lansara.hod.ResourceIds;

import ui.binding.DatePickerBinding;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class AbstractDatePickerDialogFragment extends HodDialogFragment {
  /**
   * Null outside the view lifetime, so handlers check it first.
   */
  private DatePickerBinding binding;
  private Calendar selectedDate = Calendar.getInstance();
  /**
   * Bound parts use Calendar numbering, with the month zero-based; -1 means unset.
   */
  private int minYear = -1;
  private int minMonth = -1;
  private int minDay = -1;
  private int minHour = -1;
  private int minMinute = -1;
  private int maxYear = -1;
  private int maxMonth = -1;
  private int maxDay = -1;

  private void onConfirmClick(View v) {
    if (binding == null) return;
    DatePicker datePicker = binding.datePicker;
    // A rejected day leaves the dialog open with no message.
    if (isDateSelectable(datePicker)) {
      confirmDate(datePicker);
      dismiss();
    }
  }

  private boolean isDateSelectable(DatePicker dp) {
    if (dp == null) return false;
    // validate the date: if it's before "min", it's not selectable
    int year = dp.getYear();
    int monthOfYear = dp.getMonth();
    int dayOfMonth = dp.getDayOfMonth();
    // Example: with a lower bound of month 2, day 10 in year Y, a pick of year Y, month 2, day 9
    // is rejected here.
    if (minYear >= 0 && minMonth >= 0 && minDay >= 0) {
      if (year < minYear) return false;
      if (year == minYear) {
        if (monthOfYear < minMonth) {
          return false;
        } else if (monthOfYear == minMonth && dayOfMonth < minDay) return false;
      }
    }
    // the minimum day itself is rejected once a minimum time is known
    if (minHour >= 0 && minMinute >= 0 && minYear == year && minMonth == monthOfYear && minDay == dayOfMonth) {
      // A non-null getMinDate always fills minHour and minMinute with values of 0 or more, so any
      // lower bound makes its own day unpickable, and the next day is the earliest accepted.
      return false;
    }
    // validate the date: if it's after "max", it's not selectable
    return (maxYear < 0 || maxMonth < 0 || maxDay < 0) || year <= maxYear && (year != maxYear || monthOfYear <= maxMonth && (monthOfYear != maxMonth || dayOfMonth <= maxDay));
  }

  private void confirmDate(DatePicker dp) {
    if (dp != null) dp.clearFocus();
    if (dp != null) {
      selectDate(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());
    }
  }

  /**
   * Sets the fields in UTC at 00:00:00.000. Calendar is lenient by default, so out-of-range input
   * rolls over; for example, month 1 day 30 lands in March.
   */
  public void selectDate(int year, int month, int day) {
    Calendar date = Calendar.getInstance();
    TimeZone utc = TimeZone.getTimeZone("UTC");
    date.setTimeZone(utc);
    // set the date
    date.set(Calendar.YEAR, year);
    date.set(Calendar.MONTH, month);
    date.set(Calendar.DAY_OF_MONTH, day);
    date.set(Calendar.HOUR_OF_DAY, 0);
    date.set(Calendar.MINUTE, 0);
    date.set(Calendar.SECOND, 0);
    date.set(Calendar.MILLISECOND, 0);
    onDateSet(date);
  }

  @Override
  public String getDialogTag() {
    // Uses the runtime subclass name, so each concrete picker gets its own tag.
    return getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, ResourceIds.Style.picker_dialog);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DatePickerBinding.inflate(inflater, container, false);
    View view = binding.getRoot();
    binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));
    // A null initial date falls back to now.
    selectedDate = getInitialDate();
    if (selectedDate == null) {
      selectedDate = Calendar.getInstance();
    }
    Calendar minCalendar = getMinDate();
    Calendar maxCalendar = getMaxDate();

    if (minCalendar != null) {
      minCalendar.set(Calendar.SECOND, 0);
      minCalendar.set(Calendar.MILLISECOND, 0);
    }

    if (maxCalendar != null) {
      maxCalendar.set(Calendar.SECOND, 0);
      maxCalendar.set(Calendar.MILLISECOND, 0);
    }

    if (minCalendar != null) {
      minYear = minCalendar.get(Calendar.YEAR);
      minMonth = minCalendar.get(Calendar.MONTH);
      minDay = minCalendar.get(Calendar.DAY_OF_MONTH);
      minHour = minCalendar.get(Calendar.HOUR_OF_DAY);
      minMinute = minCalendar.get(Calendar.MINUTE);
    }

    if (maxCalendar != null) {
      maxYear = maxCalendar.get(Calendar.YEAR);
      maxMonth = maxCalendar.get(Calendar.MONTH);
      maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH);
    }
    // Must follow the field assignments, since applyDateLimits reads only the fields.
    applyDateLimits(binding.datePicker);
    String title = getHelpText();
    if (title != null) {
      binding.titleText.setText(title);
      binding.titleText.setVisibility(View.VISIBLE);
    }
    return view;
  }

  /**
   * Bounds go to the picker as local-time midnight of each bound day. The picker still allows the
   * minimum day, which isDateSelectable then rejects.
   */
  private void applyDateLimits(DatePicker dp) {
    if (minYear >= 0 && minMonth >= 0 && minDay >= 0) {
      Calendar minCalendar = Calendar.getInstance();
      minCalendar.set(Calendar.YEAR, minYear);
      minCalendar.set(Calendar.MONTH, minMonth);
      minCalendar.set(Calendar.DAY_OF_MONTH, minDay);
      minCalendar.set(Calendar.HOUR_OF_DAY, 0);
      minCalendar.set(Calendar.MINUTE, 0);
      minCalendar.set(Calendar.SECOND, 0);
      minCalendar.set(Calendar.MILLISECOND, 0);
      dp.setMinDate(minCalendar.getTimeInMillis());
    }
    if (maxYear >= 0 && maxMonth >= 0 && maxDay >= 0) {
      Calendar maxCalendar = Calendar.getInstance();
      maxCalendar.set(Calendar.YEAR, maxYear);
      maxCalendar.set(Calendar.MONTH, maxMonth);
      maxCalendar.set(Calendar.DAY_OF_MONTH, maxDay);
      maxCalendar.set(Calendar.HOUR_OF_DAY, 0);
      maxCalendar.set(Calendar.MINUTE, 0);
      maxCalendar.set(Calendar.SECOND, 0);
      maxCalendar.set(Calendar.MILLISECOND, 0);

      dp.setMaxDate(maxCalendar.getTimeInMillis());
    }
    dp.init(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), null);
  }

  protected String getHelpText() {
    return null;
  }

  protected abstract Calendar getInitialDate();

  /**
   * Null means no lower bound.
   */
  protected abstract Calendar getMinDate();

  /**
   * Null means no upper bound; the time of day is ignored.
   */
  protected abstract Calendar getMaxDate();

  /**
   * Receives the confirmed day as built by selectDate.
   */
  public abstract void onDateSet(Calendar selectedTime);

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onStop() {
    if (binding != null) {
      binding.datePicker.clearFocus();
    }
    super.onStop();
  }
}
