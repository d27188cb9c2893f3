/*
 * Groups a list of ResultPair items with a PricingSegment header. Both are kept and returned by
 * reference, so changes made to the list through getItems affect the bundle.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.PricingSegment;
import java.util.ArrayList;

public class ItemBundle {
	private ArrayList<ResultPair> items;

	private PricingSegment header;

	public ItemBundle(ArrayList<ResultPair> items, PricingSegment header) {
		super();
		this.items = items;
		this.header = header;
	}

	public ArrayList<ResultPair> getItems() {
		return this.items;
	}

	public PricingSegment getHeader() {
		return this.header;
	}
}
