/*
 * Exposes a PricingSegment as an Option, forwarding each getter on every call: the id is the
 * segment's minimum duration and the code its commercial name, while description and name pass
 * through unchanged.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.PricingSegment;
import hod.view.Option;

public class DescribedItemAdapter implements Option {
	private final PricingSegment source;

	public DescribedItemAdapter(PricingSegment source) {
		this.source = source;
	}

	@Override
	public Long getId() {
		return this.source.getMinimumDuration();
	}

	@Override
	public String getCode() {
		return this.source.getCommercialName();
	}

	@Override
	public String getDescription() {
		return this.source.getDescription();
	}

	@Override
	public String getName() {
		return this.source.getName();
	}

}
