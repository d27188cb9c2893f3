/*
 * Mutable holder for two strings and a Calendar that updateDriverDetails sets in a single call;
 * until then every getter returns null.
 */
package com.lansara.hod.model.impl;

import hod.view.BookingDetails;
import java.util.Calendar;

public class CodedDateImpl implements BookingDetails {

    private static final long SERIAL_VERSION_UID = 8005542647939064910L;
    private String reference, code;
    private Calendar date;

    @Override
    public Calendar getPickupDate() {
        return date;
    }

    @Override
    public String getContactName() {
        return code;
    }

    @Override
    public String getContactPhone() {
        return reference;
    }

    @Override
    public void updateDriverDetails(String name, String phone, Calendar pickupDate) {
		reference = name;
		code = phone;
		date = pickupDate;
    }
}
