/*
 * Binds car park data to TextViews: addresses go through the injected AddressFormatter, and
 * pricing goes through a DayRangeFormatter that each instance creates for itself. The
 * addressFormat field is set by field injection after the constructor returns, so the address
 * methods need injection to have run first.
 */
package com.lansara.hod.format;

import android.widget.TextView;

import javax.inject.Inject;

import hod.view.Address2;
import hod.view.Pricing;

public class CarParkFormat {
    private final DayRangeFormatter innerFormatter;
    @Inject
    AddressFormatter addressFormat;
    /**
     * Shown by default; the flag affects only setAddressText, because formatLocation always
     * includes the country.
     */
    private boolean includeCountry = true;

    @Inject
    public CarParkFormat() {
        innerFormatter = new DayRangeFormatter();
    }

    public String formatLocation(app.carpark.model.Address2 address) {
        return addressFormat.formatAddressOfLocation(address);
    }

    public void setAddressText(Address2 yourLocation, TextView tv) {
        tv.setText(addressFormat.buildAddress(yourLocation, includeCountry, true));
    }

    public void setFormattedText(Pricing pricing, TextView tv) {
        tv.setText(innerFormatter.format(pricing));
    }

    public void setIncludeCountry(boolean c) {
        includeCountry = c;
    }
}
