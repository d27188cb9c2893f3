/*
 * Hosts a date page and a time page in one dialog and sends the chosen moment either to the main
 * activity's map view or to the host's banner. onCreate reads the arguments and picks a style by
 * orientation. onCreateView builds the pickers through ReservationPagerAdapter, as swipeable tabs
 * when the layout has them or side by side otherwise. Done validates both pickers and moves from
 * the date tab to the time tab on the first press. On the time tab, or in the side-by-side layout,
 * it calls returnDate and dismisses. The minute picker reports an index of 15-minute steps.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.DateTimeFormatter;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.ReservationPagerAdapter;
import com.lansara.hod.ui.reservation.DatePickerFragment;
import com.lansara.hod.ui.reservation.TimePickerFragment;

import ui.binding.TabPagerBinding;
import app.ui.view.MapView;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Master fragment that contains the pickers
 */
public final class DateSelectionFragment extends HodDialogFragment {
  public static final String ARG_IS_MODIFIED_DATE = "isModifiedDate";
  public static final String ARG_IS_DROP_OFF = "isDropOff";
  public static final String ARG_DATE_COMPONENTS = "dateComponents";
  public static final String ARG_MIN_DATE_COMPONENTS = "minDateComponents";
  public static final String ARG_MAX_DATE_COMPONENTS = "maxDateComponents";
  public static final String ARG_ERROR_MESSAGE_RES_ID = "errorMessageResId";
  /**
   * Indexed by pager position: 0 is the date tab and 1 is the time tab.
   */
  private static final int[] tabTitleResIds = new int[]{ResourceIds.String.date_tab, ResourceIds.String.time_tab};
  private static final String TAG = "p1";
  private TabPagerBinding binding;
  private DateComponents dateComponents = null;
  private DateComponents minDateComponents = null;
  private DateComponents maxDateComponents = null;
  /**
   * Chooses the destination in returnDate.
   */
  private boolean isModifiedDate = false;
  private boolean isDropOff = false;
  /**
   * -1 means no message; showErrorMessage ignores values of 0 or less.
   */
  private int errorMessageResId = -1;

  private void configureTab(TabLayout.Tab tab, int position) {
    // The caption is upper-cased in the device's default locale.
    String caption = getText(tabTitleResIds[position]).toString();
    tab.setText(caption.toUpperCase());
  }

  private void onDoneClicked(View v) {
    if (binding == null) return;
    DatePickerFragment datePickerFragment = null;
    TimePickerFragment timePickerFragment = null;
    // Pickers are found among the child fragments; if two of one type exist, the later one wins.
    for (Fragment fragment : getChildFragmentManager().getFragments()) {
      if (fragment instanceof DatePickerFragment) {
        datePickerFragment = (DatePickerFragment) fragment;
      } else if (fragment instanceof TimePickerFragment) {
        timePickerFragment = (TimePickerFragment) fragment;
      }
    }
    // Without both pickers, Done does nothing.
    if (datePickerFragment == null || timePickerFragment == null) return;
    if (!datePickerFragment.isSelectionValid()) {
      showErrorMessage(errorMessageResId);
      return;
    }
    if (!(timePickerFragment.isMinuteAligned())) {
      showErrorMessage(ResourceIds.String.invalid_time_message);
      return;
    }
    // the minute picker works in 15-minute steps
    DateComponents dateTime = new DateComponents(datePickerFragment.getSelectedYear(), datePickerFragment.getSelectedMonth(), datePickerFragment.getSelectedDay(), timePickerFragment.getHour(), timePickerFragment.getMinute() * 15);
    // Only the day is passed, so the range test here does not see the hour or minute.
    if (!timePickerFragment.isDateTimeInRange(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth())) {
      showErrorMessage(errorMessageResId);
      return;
    }

    ViewPager2 pager = binding.pager;
    // The first valid Done on the date tab only switches to the time tab; validation repeats on
    // the next press.
    if ((pager != null) && (pager.getCurrentItem() == 0)) {
      pager.setCurrentItem(1);
    } else {
      // Focus is cleared on both pickers before the value is sent and the dialog closes.
      datePickerFragment.clearPickerFocus();
      timePickerFragment.clearTimeFocus();
      returnDate(dateTime);
      dismiss();
    }
  }

  private void showErrorMessage(int resId) {
    Context context = getContext();
    // No dialog appears without a context, or with a resource id of 0 or less, such as the default
    // -1.
    if ((resId > 0) && (context != null)) {
      new AlertDialog.Builder(context).setTitle((CharSequence) null).setMessage(resId).setCancelable(true).setPositiveButton(android.R.string.ok, null).create().show();
    }
  }

  @Override
  public String getDialogSimpleName() {
    return "Date and Time Picker";
  }

  @Override
  public String getDialogTag() {
    return DateSelectionFragment.class.getSimpleName();
  }

  /**
   * Throws IllegalArgumentException in two cases: isModifiedDate is false and the host is not a
   * MainActivity, or isModifiedDate is true and the host has no banner host.
   */
  public void returnDate(DateComponents dateComponents) {
    if (getActivity() instanceof MainActivity && !isModifiedDate) {
      MainActivity activity = (MainActivity) getActivity();
      MapView bookFragment = activity.getBookFragment();
      bookFragment.updateFilter(isDropOff, dateComponents);
    } else if ((getHostActivity().getBannerHost() != null) && isModifiedDate) {
      getHostActivity().getBannerHost().setFilter(isDropOff, dateComponents);
    } else {
      throw new IllegalArgumentException("IsModified Date not set correctly");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Portrait uses a titled style, so the formatted date set in onViewCreated shows as the title;
    // landscape has no title.
    int orientation = getResources().getConfiguration().orientation;

    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      setStyle(DialogFragment.STYLE_NORMAL, ResourceIds.Style.picker_dialog_portrait);
    } else {
      setStyle(DialogFragment.STYLE_NO_TITLE, ResourceIds.Style.picker_dialog);
    }
    if (getArguments() != null) {
      isModifiedDate = getArguments().getBoolean(ARG_IS_MODIFIED_DATE, false);
      isDropOff = getArguments().getBoolean(ARG_IS_DROP_OFF, false);
      errorMessageResId = getArguments().getInt(ARG_ERROR_MESSAGE_RES_ID, -1);
      dateComponents = (DateComponents) getArguments().getSerializable(ARG_DATE_COMPONENTS);
      minDateComponents = (DateComponents) getArguments().getSerializable(ARG_MIN_DATE_COMPONENTS);
      maxDateComponents = (DateComponents) getArguments().getSerializable(ARG_MAX_DATE_COMPONENTS);
    }
    // Missing initial components default to now.
    if (dateComponents == null) {
      dateComponents = new DateComponents(Calendar.getInstance());
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = TabPagerBinding.inflate(inflater, container, false);
    View view = binding.getRoot();
    // Min and max components may be null when the arguments do not give them.
    ReservationPagerAdapter adapter = new ReservationPagerAdapter(this, dateComponents, minDateComponents, maxDateComponents);

    if ((binding.tabs != null) && (binding.pager != null)) {
      binding.pager.setAdapter(adapter);
      // The time page is built with the date page, so Done on the date page finds both pickers.
      binding.pager.setOffscreenPageLimit(1);
      new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> configureTab(tab, position)).attach();
      binding.pager.setCurrentItem(0);
    } else {
      // In a layout without tabs, both pickers go into their own containers at once, so the first
      // valid Done returns the value.
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      DatePickerFragment datePickerFragment = adapter.createFirstFragment();
      transaction.replace(ResourceIds.Id.date_picker_container, datePickerFragment);
      TimePickerFragment timePickerFragment = adapter.createSecondFragment();
      transaction.replace(ResourceIds.Id.time_picker_container, timePickerFragment);
      // commit throws IllegalStateException after the host's state is saved. The error is logged
      // and the containers stay empty, so Done then does nothing.
      try {
        transaction.commit();
      } catch (IllegalStateException ex) {
        Log.e(TAG, "error in onCreateView", ex);
      }
    }
    binding.button.setOnClickListener(v -> onDoneClicked(v));
    Dialog dialog = getDialog();
    if (dialog != null) {
      // The null check covers styles whose dialog has no title view.
      TextView dialogTitle = (TextView) dialog.findViewById(android.R.id.title);
      if (dialogTitle != null) {
        dialogTitle.setGravity(Gravity.CENTER);
        dialogTitle.setTextSize(16);
        dialogTitle.setLines(2);
        dialogTitle.setSingleLine(false);
      }
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Dialog dialog = getDialog();
    if (dialog != null) {
      // The first title comes from the starting components; updateTitle later builds it from the
      // pickers instead.
      Calendar calendar = dateComponents.toCalendar();
      DateTimeFormatter formatter = new DateTimeFormatter(TimeZone.getDefault());
      dialog.setTitle(formatter.formatFullDateTime(getActivity(), calendar));
    }
  }

  /**
   * Does nothing once the view is destroyed, or until both pickers exist.
   */
  public void updateTitle() {
    if (binding == null) return;
    DatePickerFragment datePickerFragment = null;
    TimePickerFragment timePickerFragment = null;
    for (Fragment fragment : getChildFragmentManager().getFragments()) {
      if (fragment instanceof DatePickerFragment) {
        datePickerFragment = (DatePickerFragment) fragment;
      } else if (fragment instanceof TimePickerFragment) {
        timePickerFragment = (TimePickerFragment) fragment;
      }
    }
    if (datePickerFragment == null || timePickerFragment == null) return;
    int pickerYear = datePickerFragment.getSelectedYear();
    int pickerMonth = datePickerFragment.getSelectedMonth();
    int pickerDay = datePickerFragment.getSelectedDay();
    int pickerHour = timePickerFragment.getHour();
    int pickerMinute = timePickerFragment.getMinute();
    DateTimeFormatter formatter = new DateTimeFormatter(TimeZone.getDefault());
    Dialog dialog = getDialog();
    if ((dialog != null) && (getActivity() != null)) {
      Calendar c = Calendar.getInstance();
      // The minute index is scaled by 15, as in onDoneClicked. Seconds and milliseconds keep their
      // current values from Calendar.getInstance.
      c.set(pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute * 15);
      dialog.setTitle(formatter.formatFullDateTime(getActivity(), c));
    }
  }
}
