package com.lansara.hod.ui.dialog;

import java.util.Calendar;

import app.ui.view.ReservationView2;
import com.lansara.hod.ResourceIds;
import hod.view.Reservation2;

/**
 * Date picker whose latest selectable date lies the minimum age before today.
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

  @Override
  protected Calendar getMaxDate() {
    Calendar maxDate = Calendar.getInstance();
    // Latest selectable date: with a minimum age of 21, exactly 21 years before now.
    maxDate.add(Calendar.YEAR, -getMinimumAge());
    return maxDate;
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
