/*
 * Maps three preference flags onto MemberOptions fields, reading and writing the same object.
 * Upgrade-allowed pairs with receive-SMS, insurance-selected with offers-by-email and
 * notifications-enabled with offers-by-SMS, in both directions.
 */
package com.lansara.hod.model.impl;

import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;
import hod.view.Preferences2;

public class FlagsAdapter implements Preferences2 {
	private final MemberOptions source;

	public FlagsAdapter(MemberOptions source) {
		this.source = source;
	}

	@Override
	public Boolean getUpgradeAllowed() {
		// A missing option reads as FALSE, so these getters never return null.
		if(this.source.getReceiveSms() == null)
			return Boolean.FALSE;
		return this.source.getReceiveSms();
	}

	@Override
	public void setOptions(boolean notificationsEnabled, boolean insuranceSelected, boolean upgradeAllowed) {
		// All three options are written together; this adapter offers no way to change one alone.
		this.source.setOffersBySms(notificationsEnabled);
		this.source.setOffersByEmail(insuranceSelected);
		this.source.setReceiveSms(upgradeAllowed);
	}

	@Override
	public Boolean getInsuranceSelected() {
		if(this.source.getOffersByEmail() == null)
			return Boolean.FALSE;
		return this.source.getOffersByEmail();
	}

	@Override
	public Boolean getNotificationsEnabled() {
		if(this.source.getOffersBySms() == null)
			return Boolean.FALSE;
		return this.source.getOffersBySms();
	}

}
