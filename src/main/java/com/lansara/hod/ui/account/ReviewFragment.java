/*
 * Account form that, after the base fields are filled, also sets the start date field to the
 * booking's pickup date when the screen has rental and booking details.
 */
package com.lansara.hod.ui.account;

import hod.view.BookingDetails;

import app.ui.view.ListView2;

public final class ReviewFragment extends AccountFormFragment {
	@Override
	public void populateAccountFields() {
		super.populateAccountFields();
		
		if (binding == null) {
			return;
		}
		
		ListView2 activity = getScreenView();
		if (activity == null || activity.getRentalDetails() == null) {
			return;
		}
		
		BookingDetails details = activity.getRentalDetails().getBookingDetails();
		if (details != null) {
			getValidator().setDateValue(binding.startInputLayout, details.getPickupDate());
		}
	}
	
}
