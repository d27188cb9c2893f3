/*
 * Presents a billing PromotionCodeStatus as ResultStatus. On each call isValid reads the applied
 * flag and getStatusCode reads the error code.
 */
package com.lansara.hod.model.impl;

import app.billing.PromotionCodeStatus;
import com.lansara.hod.ws.xml.model.ModelBase.ReservationError;
import hod.view.ResultStatus;

@SuppressWarnings("serial")
public class FlagsAdapterImpl implements ResultStatus {

	private final PromotionCodeStatus source;

	public FlagsAdapterImpl(PromotionCodeStatus source) {
		this.source = source;
	}

	@Override
	public Boolean isValid() {
		return source.getApplied();
	}

	@Override
	public ReservationError getStatusCode() {
		return source.getErrorCode();
	}

}
