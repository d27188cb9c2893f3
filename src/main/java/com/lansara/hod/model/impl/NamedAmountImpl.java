/*
 * Presents a billing Promotion as CodedItem, reading it on each call: its amount is returned as
 * the code and its name as the name.
 */
package com.lansara.hod.model.impl;

import app.billing.Promotion;
import hod.view.CodedItem;

@SuppressWarnings("serial")
public class NamedAmountImpl implements CodedItem {

	private final Promotion source;

	public NamedAmountImpl(Promotion source) {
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
