/*
 * The same CodedItem view as NamedAmountImpl, but over the car park model's Promotion: getCode
 * returns the amount and getName returns the name.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.Promotion;
import hod.view.CodedItem;

@SuppressWarnings("serial")
public class NamedAmountWrapperImpl implements CodedItem {

	private final Promotion source;

	public NamedAmountWrapperImpl(Promotion source) {
		this.source = source;
	}

	@Override
	public Integer getCode() {
		return source.getAmount();
	}

	@Override
	public String getName() {
		return source.getName();
	}

}
