/*
 * Supplies LoginChoiceDialog with the two label string resources for the cancel confirmation and
 * overrides nothing else.
 */
package com.lansara.hod.ui.dialog;

import com.lansara.hod.ResourceIds;

public final class CancelConfirmDialog extends LoginChoiceDialog {

	@Override
	protected int getFirstLabelRes() {
		return ResourceIds.String.cancel_confirm_first_label;
	}

	@Override
	protected int getSecondLabelRes() {
		return ResourceIds.String.cancel_confirm_second_label;
	}
}
