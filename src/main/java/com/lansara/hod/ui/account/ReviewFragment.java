package com.lansara.hod.ui.account;

import hod.view.BookingDetails;

import navigation.AccountFlowHost;

public final class ReviewFragment extends AccountFormFragment {
	@Override
	protected void populateAccountFields() {
		super.populateAccountFields();
		
		if (binding == null) {
			return;
		}
		
		AccountFlowHost activity = getListView();
		// Without a host or rental details the fields keep whatever the parent set.
		if (activity == null || activity.getRentalDetails() == null) {
			return;
		}
		
		BookingDetails details = activity.getRentalDetails().getBookingDetails();
		if (details != null) {
			getValidator().setDateValue(binding.firstLayout, details.getPickupDate());
		}
	}
	
}
