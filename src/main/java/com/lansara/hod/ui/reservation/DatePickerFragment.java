/*
 * Shows a single DatePicker, bounded by optional minimum and maximum dates passed as serialized
 * DateComponents arguments, and lets a parent read the chosen day back. onCreate reads the three
 * arguments and falls back to today, truncated to the day, when no start date is given.
 * onCreateView inflates the picker, and initPicker applies the bounds and the start date. Each
 * change notifies a parent DateSelectionFragment so it can refresh its title. The parent then
 * calls isSelectionValid and the getSelected methods, which read the live picker and return false
 * or -1 once the view is gone.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ui.dialog.DateSelectionFragment;

import ui.binding.DatePickerBinding2;

import java.util.Calendar;

public class DatePickerFragment extends Fragment {
   /**
    * Argument keys. Each value must be a Serializable DateComponents, and any of them may be
    * absent.
    */
   public static final String ARG_DATE_COMPONENTS = "dateComponents";
   public static final String ARG_MIN_DATE_COMPONENTS = "minDateComponents";
   public static final String ARG_MAX_DATE_COMPONENTS = "maxDateComponents";
   /**
    * Start date for the picker. It is never null after onCreate, because it defaults to now.
    */
   private DateComponents selectedDate;
   /**
    * Optional bounds. A null bound means the picker keeps its own limit on that side, and
    * isSelectionValid skips that check.
    */
   private DateComponents minDate;
   private DateComponents maxDate;
   /**
    * Set in onCreateView and cleared in onDestroyView. The public readers use null to tell that no
    * picker exists.
    */
   private DatePickerBinding2 binding;

   private void initPicker(DatePicker picker) {
      if (this.minDate != null) {
         Calendar minDateCalendar = Calendar.getInstance();
         // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Fields 11 to 14 zero the
         // hour, minute, second and millisecond, so the bound is the start of that day in the
         // default time zone. The month goes in unchanged, as it also does in picker.init, so
         // DateComponents months must use the zero-based count that Calendar and DatePicker share.
         minDateCalendar.set(1, this.minDate.getYear());
         minDateCalendar.set(2, this.minDate.getMonthOfYear());
         minDateCalendar.set(5, this.minDate.getDayOfMonth());
         minDateCalendar.set(11, 0);
         minDateCalendar.set(12, 0);
         minDateCalendar.set(13, 0);
         minDateCalendar.set(14, 0);
         picker.setMinDate(minDateCalendar.getTimeInMillis());
      }

      if (this.maxDate != null) {
         Calendar maxDateCalendar = Calendar.getInstance();
         maxDateCalendar.set(1, this.maxDate.getYear());
         maxDateCalendar.set(2, this.maxDate.getMonthOfYear());
         maxDateCalendar.set(5, this.maxDate.getDayOfMonth());
         maxDateCalendar.set(11, 0);
         maxDateCalendar.set(12, 0);
         maxDateCalendar.set(13, 0);
         maxDateCalendar.set(14, 0);
         picker.setMaxDate(maxDateCalendar.getTimeInMillis());
      }

      // Sets the start date and registers the change listener, which only forwards to
      // onDateChanged.
      picker.init(this.selectedDate.getYear(), this.selectedDate.getMonthOfYear(), this.selectedDate.getDayOfMonth(), (v, year, monthOfYear, dayOfMonth) -> {
         this.onDateChanged(v, year, monthOfYear, dayOfMonth);
      });
   }

   private void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      // Only a DateSelectionFragment parent is notified. Under any other parent, changes are
      // silent.
      if (this.getParentFragment() instanceof DateSelectionFragment) {
         ((DateSelectionFragment)this.getParentFragment()).updateTitle();
      }

   }

   public boolean isSelectionValid() {
      if (this.binding == null) {
         return false;
      } else {
         DatePicker picker = this.binding.datePicker;
         int year = picker.getYear();
         int month = picker.getMonth();
         int day = picker.getDayOfMonth();
         // Compares (year, month, day) in order, so a higher field decides before a lower one.
         // With a minimum of month 2, day 15, a selection in the same year at month 2, day 14
         // fails, while month 3, day 1 passes. Both bounds are inclusive.
         if (this.minDate != null && (year < this.minDate.getYear() || year == this.minDate.getYear() && (month < this.minDate.getMonthOfYear() || month == this.minDate.getMonthOfYear() && day < this.minDate.getDayOfMonth()))) {
            return false;
         } else {
            return this.maxDate == null || year <= this.maxDate.getYear() && (year != this.maxDate.getYear() || month <= this.maxDate.getMonthOfYear() && (month != this.maxDate.getMonthOfYear() || day <= this.maxDate.getDayOfMonth()));
         }
      }
   }

   public void clearPickerFocus() {
      if (this.binding != null) {
         this.binding.datePicker.clearFocus();
      }
   }

   public int getSelectedDay() {
      // -1 means no picker exists. The month getter returns DatePicker's zero-based month.
      return this.binding == null ? -1 : this.binding.datePicker.getDayOfMonth();
   }

   public int getSelectedMonth() {
      return this.binding == null ? -1 : this.binding.datePicker.getMonth();
   }

   public int getSelectedYear() {
      return this.binding == null ? -1 : this.binding.datePicker.getYear();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getArguments() != null) {
         this.selectedDate = (DateComponents) this.getArguments().getSerializable(ARG_DATE_COMPONENTS);
         this.minDate = (DateComponents) this.getArguments().getSerializable(ARG_MIN_DATE_COMPONENTS);
         this.maxDate = (DateComponents) this.getArguments().getSerializable(ARG_MAX_DATE_COMPONENTS);
      }

      if (this.selectedDate == null) {
         this.selectedDate = new DateComponents(Calendar.getInstance());
      }

      // Drops any time of day so that only the date parts are used.
      this.selectedDate = this.selectedDate.truncatedToDay();
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DatePickerBinding2.inflate(inflater, container, false);
      // The binding's root is the DatePicker itself, and it is returned as the fragment's whole
      // view.
      DatePicker picker = this.binding.getRoot();
      this.initPicker(picker);
      return picker;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onStop() {
      this.binding.getRoot().clearFocus();
      super.onStop();
   }
}
