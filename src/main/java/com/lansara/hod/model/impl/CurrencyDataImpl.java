/*
 * Immutable Coded value that holds a currency code string as given, with no check of its format or
 * of null.
 */
package com.lansara.hod.model.impl;

import androidx.annotation.NonNull;

import hod.view.Coded;

@SuppressWarnings("serial")
public class CurrencyDataImpl implements Coded {

	
	private static final long serialId = -6463406370895061000L;
	
	private final String currencyCode;

	public CurrencyDataImpl(String iso4217AlphaCode) {
		super();
		this.currencyCode = iso4217AlphaCode;
	}

	@Override
	public String getCode() {
		return currencyCode;
	}

	@Override
	@NonNull
	public String toString() {
		// The label iso4217AlphaCode follows the constructor parameter, not the field name.
		return "CurrencyDataImpl [iso4217AlphaCode=" + currencyCode + "]";
	}

}
