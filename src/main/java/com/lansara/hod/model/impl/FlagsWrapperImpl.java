/*
 * The same read-through ResultStatus as FlagsAdapterImpl, but over the car park model's
 * PromotionCodeStatus. Validity comes from the applied flag and the status from the error code.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.PromotionCodeStatus;
import com.lansara.hod.ws.xml.model.ModelBase.ReservationError;
import hod.view.ResultStatus;

@SuppressWarnings("serial")
public class FlagsWrapperImpl implements ResultStatus {

	private final PromotionCodeStatus source;

	public FlagsWrapperImpl(PromotionCodeStatus source) {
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
