package com.lansara.hod.ui.dialog;

import java.util.Calendar;

import app.ui.view.ReservationView2;
import com.lansara.hod.ResourceIds;
import hod.view.Reservation2;

/**
 * Date picker whose earliest selectable date is the host's pickup time (the registration's licence
 * issue date), otherwise the minimum age before today.
 */
public final class MinimumAgePickerDialog extends AbstractDatePickerDialogFragment {


  /**
   * Get the minimum age from the search params if it is set.
   *
   * @return The minimum age, or 0 if none is set.
   */
  private int getMinimumAge() {
    // Reads getChildren() from the search params as the age. A null, zero or negative value gives
    // 0.
    if (getHostActivity().getScreenView() != null) {
      Reservation2 params = getHostActivity().getScreenView().getSearchParams();
      if (params != null && params.getChildren() != null && params.getChildren() > 0) {
        return params.getChildren();
      }
    }
    return 0;
  }

  @Override
  protected Calendar getMinDate() {
    // The host's pickup time, when set, is the lower bound. Otherwise it is the minimum age before
    // now, which is now itself for age 0.
    Calendar maxDate = null;
    if (getHostActivity() instanceof ReservationView2) {
      maxDate = ((ReservationView2) getHostActivity()).getPickupTime();
    }
    if (maxDate == null) {
      maxDate = Calendar.getInstance();
      maxDate.add(Calendar.YEAR, -getMinimumAge());
    }
    return maxDate;
  }

  @Override
  protected Calendar getInitialDate() {
    return null;
  }

  /**
   * No latest date: the registration opens this picker for the licence's expiry date, which lies
   * after its issue date (the lower bound) and may lie years ahead.
   */
  @Override
  protected Calendar getMaxDate() {
    return null;
  }

  @Override
  public void onDateSet(Calendar calendar) {
    // The chosen date becomes the host's dropoff time. Other hosts ignore it.
    if (getHostActivity() instanceof ReservationView2) {
      ((ReservationView2) getHostActivity()).setDropoffTime(calendar);
    }
  }

  @Override
  protected String getHelpText() {
    int minimumAge = getMinimumAge();
    // No hint is shown for an age of 0.
    if (minimumAge == 1) {
      return getString(ResourceIds.String.AGE_HINT_SINGULAR);
    } else if (minimumAge > 1) {
      return getString(ResourceIds.String.AGE_HINT_PLURAL, Integer.valueOf(minimumAge).toString());
    } else {
      return null;
    }
  }

}
