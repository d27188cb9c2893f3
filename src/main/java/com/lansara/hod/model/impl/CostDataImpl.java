/*
 * Immutable PriceInfo that holds a currency and an amount in cents, both given at construction.
 * Neither is checked, so either may be null.
 */
package com.lansara.hod.model.impl;

import androidx.annotation.NonNull;

import hod.view.Coded;
import hod.view.PriceInfo;

@SuppressWarnings("serial")
public class CostDataImpl implements PriceInfo {
	private final Coded currencyData;
	private final Integer amountAsCents;

	public CostDataImpl(Coded currencyData, Integer amountAsCents) {
		this.currencyData = currencyData;
		this.amountAsCents = amountAsCents;
	}

	@Override
	public Integer getDayCount() {
		// The count returned here is the stored amount in cents.
		return amountAsCents;
	}

	@Override
	public Coded getRateDetails() {
		return currencyData;
	}
	
	

	@Override
	@NonNull
	public String toString() {
		return "CostDataImpl [amountAsCents=" + amountAsCents + ", currencyData=" + currencyData + "]";
				
	}
}
