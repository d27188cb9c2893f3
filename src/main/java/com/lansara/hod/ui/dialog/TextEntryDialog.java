/*
 * Selection dialog that passes the chosen value to the host ReservationView2 as a coupon code,
 * with the country_picker_hint string as its hint.
 */
package com.lansara.hod.ui.dialog;

import com.lansara.hod.R;

import app.ui.view.ReservationView2;

public class TextEntryDialog extends AbstractSelectionDialog {
    @Override
    protected void applySelection(String selectedValue) {
        if (getHostActivity() instanceof ReservationView2) {
            ((ReservationView2) getHostActivity()).setCouponCode(selectedValue);
        }
    }

    @Override
    protected CharSequence getHintText() {
        return getString(R.string.country_picker_hint);
    }
}
