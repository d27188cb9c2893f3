/*
 * Reads a PaymentMethod as an Address3 on every call: getStreet returns its label, getPhone its
 * usage type and getType its payment type, the same roles TypedDescriptor fills from values passed
 * in directly.
 */
package com.lansara.hod.model.impl;

import billing.PaymentMethod;
import com.lansara.hod.ws.xml.model.ModelBase;
import hod.view.Address3;

public class TypedDescriptorAdapter implements Address3 {
	private static final long SERIAL_VERSION = -7506959790864937303L;
	
	private final PaymentMethod source;

	public TypedDescriptorAdapter(PaymentMethod source) {
		this.source = source;
	}

	@Override
	public String getStreet() {
		return this.source.getLabel();
	}

	@Override
	public ModelBase.UsageType getPhone() {
		return this.source.getUsageType();
	}

	@Override
	public ModelBase.PaymentType getType() {
		return this.source.getType();
	}

}
