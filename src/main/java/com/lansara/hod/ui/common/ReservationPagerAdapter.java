/*
 * Feeds a two-page pager: position 0 is a DatePickerFragment and position 1 a TimePickerFragment.
 * Both are built from the same current, minimum and maximum DateComponents.
 */
package com.lansara.hod.ui.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ui.reservation.DatePickerFragment;
import com.lansara.hod.ui.reservation.TimePickerFragment;

public class ReservationPagerAdapter extends FragmentStateAdapter {
  /**
   * All three values are shared by both pages; each page gets its own Bundle built from them.
   */
  private final DateComponents dateComponents;
  private final DateComponents minDateComponents;
  private final DateComponents maxDateComponents;

  public ReservationPagerAdapter(
      Fragment fragment,
      DateComponents dateComponents,
      DateComponents minDateComponents,
      DateComponents maxDateComponents) {
    super(fragment);
    this.dateComponents = dateComponents;
    this.minDateComponents = minDateComponents;
    this.maxDateComponents = maxDateComponents;
  }

  /**
   * The values are passed as fragment arguments under fixed keys, which the pickers must read
   * using the same names. Arguments are restored when the system recreates the fragment, so the
   * limits survive recreation.
   */
  public DatePickerFragment createFirstFragment() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("dateComponents", dateComponents);
    bundle.putSerializable("minDateComponents", minDateComponents);
    bundle.putSerializable("maxDateComponents", maxDateComponents);
    DatePickerFragment datePicker = new DatePickerFragment();
    datePicker.setArguments(bundle);
    return datePicker;
  }

  public TimePickerFragment createSecondFragment() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("dateComponents", dateComponents);
    bundle.putSerializable("minDateComponents", minDateComponents);
    bundle.putSerializable("maxDateComponents", maxDateComponents);
    TimePickerFragment timePicker = new TimePickerFragment();
    timePicker.setArguments(bundle);
    return timePicker;
  }

  /**
   * getItemCount returns 2, so the pager only asks for positions 0 and 1; any other position
   * throws.
   */
  @NonNull
  @Override
  public Fragment createFragment(int position) {
    if (position == 0) {
      return createFirstFragment();
    } else if (position == 1) {
      return createSecondFragment();
    } else {
      throw new IllegalArgumentException("invalid position " + position);
    }
  }

  @Override
  public int getItemCount() {
    return 2;
  }
}
