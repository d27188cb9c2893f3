/*
 * Immutable Address3 built from a name, a payment type and a usage type: getStreet returns the
 * name and getPhone the usage type. The constructor takes the payment type before the usage type,
 * the reverse of the field order.
 */
package com.lansara.hod.model.impl;

import com.lansara.hod.ws.xml.model.ModelBase;
import hod.view.Address3;

public class TypedDescriptor implements Address3 {
	private static final long SERIAL_VERSION = -881885416878731029L;
	
	private final String name;
	private final ModelBase.UsageType category;
	private final ModelBase.PaymentType type;

	public TypedDescriptor(String name, ModelBase.PaymentType type, ModelBase.UsageType category) {
		this.name = name;
		this.type = type;
		this.category = category;
	}

	@Override
	public String getStreet() {
		return this.name;
	}

	@Override
	public ModelBase.UsageType getPhone() {
		return this.category;
	}

	@Override
	public ModelBase.PaymentType getType() {
		return this.type;
	}

}
