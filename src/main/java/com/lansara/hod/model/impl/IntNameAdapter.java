/*
 * Exposes a Surcharge as a SequencedItem read on every call, with the surcharge amount serving as
 * the sequence and the name passed through.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.Surcharge;
import hod.view.SequencedItem;

public class IntNameAdapter implements SequencedItem {
	private final Surcharge source;

	public IntNameAdapter(Surcharge source) {
		this.source = source;
	}

	@Override
	public Integer getSequence() {
		return this.source.getAmount();
	}

	@Override
	public String getName() {
		return this.source.getName();
	}

}
