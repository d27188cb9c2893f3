package com.lansara.hod.ui.dialog;

import android.text.TextWatcher;

import app.ui.view.ReservationView2;
import com.lansara.hod.ResourceIds;

/**
 * Text input dialog which passes the entered values on to the reservation view.
 */
public final class TextInputDialog extends AbstractTextInputDialogFragment implements TextWatcher {

  @Override
  protected CharSequence getHintText() {
    return getString(ResourceIds.String.TEXT_INPUT_HINT);
  }

  @Override
  protected void onLocationChosen(String name, String age) {
    // Name and age reach the host only when it is a ReservationView2. Other hosts drop them.
    if (getHostActivity() instanceof ReservationView2) {
      ((ReservationView2) getHostActivity()).setCredentials(name, age);
    }
  }
}
