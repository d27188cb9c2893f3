package com.lansara.hod.ui.dialog;

import java.util.Calendar;

import app.ui.view.ReservationView2;
import com.lansara.hod.ResourceIds;
import hod.view.Reservation2;

/**
 * Date picker for the birthday, limited by the minimum age.
 */
public final class BirthdayPickerDialog extends AbstractDatePickerDialogFragment {

  /**
   * Get the minimum age from the search params.
   *
   * @return The age, 18 if none is set.
   */
  private int getMinimumAge() {
    // Uses getMileage() from the search params as the age. A missing or non-positive value falls
    // back to 18.
    if (getHostActivity().getScreenView() != null) {
      Reservation2 params = getHostActivity().getScreenView().getSearchParams();
      if (params != null && params.getMileage() != null && params.getMileage() > 0) {
        return params.getMileage();
      }
    }
    return 18;
  }

  @Override
  public String getDialogSimpleName() {
    return "Birthday Picker";
  }

  @Override
  protected Calendar getInitialDate() {
    Calendar minDate = null;
    // The picker starts on the host's return time (the registration's birth date) when set,
    // otherwise 30 years before now.
    if (getHostActivity() instanceof ReservationView2) {
      minDate = ((ReservationView2) getHostActivity()).getReturnTime();
    }
    if (minDate == null) {
      minDate = Calendar.getInstance();
      // Just go back 30 years.
      minDate.add(Calendar.YEAR, -30);
    }
    return minDate;
  }

  /**
   * No earliest date: a member of any age at or above the minimum may pick a birthday.
   */
  @Override
  protected Calendar getMinDate() {
    return null;
  }

  @Override
  protected Calendar getMaxDate() {
    // With the default age of 18, the latest selectable birthday is exactly 18 years before now.
    Calendar maxDate = Calendar.getInstance();
    maxDate.add(Calendar.YEAR, -getMinimumAge());
    return maxDate;
  }

  @Override
  public void onDateSet(Calendar calendar) {
    // The chosen date becomes the host's pickup time. Other hosts ignore it.
    if (getHostActivity() instanceof ReservationView2) {
      ((ReservationView2) getHostActivity()).setPickupTime(calendar);
    }
  }

  @Override
  protected String getHelpText() {
    return getString(ResourceIds.String.BIRTHDAY_HINT, Integer.valueOf(getMinimumAge()).toString());
  }

}
