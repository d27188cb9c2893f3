package com.lansara.hod.model.impl;

import booking.Currency;
import hod.view.Coded;

@SuppressWarnings("serial")
public class CurrencyDataWrapperImpl implements Coded {

	private final Currency source;

	public CurrencyDataWrapperImpl(Currency source) {
		this.source = source;
	}

	@Override
	public String getCode() {
		return source.getIso4217AlphaCode();
	}

}
