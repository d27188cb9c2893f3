/*
 * Presents a booking Currency2 as Coded by reading its code on each call. A null source is
 * accepted here and fails only when getCode is called.
 */
package com.lansara.hod.model.impl;

import app.booking.xml.Currency2;
import hod.view.Coded;

@SuppressWarnings("serial")
public class CurrencyDataWrapperImpl implements Coded {

	private final Currency2 source;

	public CurrencyDataWrapperImpl(Currency2 source) {
		this.source = source;
	}

	@Override
	public String getCode() {
		return source.getIso4217AlphaCode();
	}

}
