/*
 * PriceInfo built from an amount in cents and a booking Currency2. The currency is wrapped once at
 * construction, so getRateDetails returns the same object on every call.
 */
package com.lansara.hod.model.impl;

import app.booking.xml.Currency2;
import hod.view.Coded;
import hod.view.PriceInfo;

@SuppressWarnings("serial")
public class CostDataWithCurrencyImpl implements PriceInfo {
	private final CurrencyDataWrapperImpl currencyData;
	private final Integer amountAsCents;

	public CostDataWithCurrencyImpl(Integer amountAsCents, Currency2 currency) {
		this.amountAsCents = amountAsCents;
		this.currencyData = new CurrencyDataWrapperImpl(currency);
	}


	@Override
	public Integer getDayCount() {
		return amountAsCents;
	}

	@Override
	public Coded getRateDetails() {
		return currencyData;
	}

}
