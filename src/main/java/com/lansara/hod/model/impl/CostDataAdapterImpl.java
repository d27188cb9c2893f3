/*
 * Presents a booking Cost as PriceInfo, reading the Cost on every call instead of copying its
 * values.
 */
package com.lansara.hod.model.impl;

import app.booking.xml.Cost;
import hod.view.Coded;
import hod.view.PriceInfo;

@SuppressWarnings("serial")
public class CostDataAdapterImpl implements PriceInfo {
    
	private final Cost source;

	public CostDataAdapterImpl(Cost source) {
		this.source = source;
	}

	@Override
	public Integer getDayCount() {
		return source.getAmountAsCents();
	}

	@Override
	public Coded getRateDetails() {
		// Each call wraps the currency in a new object.
		return new CurrencyDataWrapperImpl(source.getCurrency());
	}

}
