/*
 * Holds three Boolean flags that setOptions writes together and that three getters read back;
 * before the first setOptions call every getter returns null.
 */
package com.lansara.hod.model.impl;

import hod.view.Preferences2;

public class AllowedFlagsImpl implements Preferences2 {

	private Boolean pickupAllowed;
	private Boolean returnAllowed;
	private Boolean dropAllowed;

	@Override
	public Boolean getUpgradeAllowed() {
		return dropAllowed;
	}

	@Override
	public void setOptions(boolean newPickupAllowed, boolean newReturnAllowed, boolean newDropAllowed) {
		pickupAllowed = newPickupAllowed;
		returnAllowed = newReturnAllowed;
		dropAllowed = newDropAllowed;
	}

	@Override
	public Boolean getInsuranceSelected() {
		return returnAllowed;
	}

	@Override
	public Boolean getNotificationsEnabled() {
		return pickupAllowed;
	}
}
