/*
 * Exposes a billing VasCost as an Extra, reading through on every call: the id is the cost's
 * amount, the rate its quantity and the category its quantity unit.
 */
package com.lansara.hod.model.impl;

import app.billing.VasCost;
import com.lansara.hod.ws.xml.model.ModelBase;
import hod.view.Extra;

public class ScoredItemAdapter implements Extra {
	private final VasCost source;

	public ScoredItemAdapter(VasCost source) {
		this.source = source;
	}

	@Override
	public Integer getId() {
		return this.source.getAmount();
	}

	@Override
	public Double getRate() {
		return this.source.getQuantity();
	}

	@Override
	public ModelBase.UnitOfMeasure getCategory() {
		return this.source.getQuantityUnit();
	}

	@Override
	public String getName() {
		return this.source.getName();
	}

}
