/*
 * Exposes a car-park UsageCost as a PricedItem, reading through on every call: quantity is its
 * amount, price its quantity and tax info its quantity unit, the same mapping MeasuredItemAdapter
 * applies to the billing UsageCost.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.UsageCost;
import com.lansara.hod.ws.xml.model.ModelBase;
import hod.view.PricedItem;

public class SizedItemAdapter implements PricedItem {
	private final UsageCost source;

	public SizedItemAdapter(UsageCost source) {
		this.source = source;
	}

	@Override
	public Integer getQuantity() {
		return this.source.getAmount();
	}

	@Override
	public Double getPrice() {
		return this.source.getQuantity();
	}

	@Override
	public ModelBase.UnitOfMeasure getTaxInfo() {
		return this.source.getQuantityUnit();
	}

	@Override
	public String getName() {
		return this.source.getName();
	}

}
