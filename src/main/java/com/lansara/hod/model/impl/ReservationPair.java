/*
 * Immutable holder that pairs a payment method with a reservation quote so the two travel
 * together; the constructor checks neither, so either may be null.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.ReservationQuote;
import billing.PaymentMethod;

public class ReservationPair {
	private final PaymentMethod member;
	private final ReservationQuote pricing;

	public ReservationPair(PaymentMethod member, ReservationQuote pricing) {
		this.member = member;
		this.pricing = pricing;
	}

	public PaymentMethod getMember() {
		return this.member;
	}

	public ReservationQuote getPricing() {
		return this.pricing;
	}
}
