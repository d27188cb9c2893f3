/*
 * Two-field input dialog that hands both entered strings to the host's screen view as label text,
 * and drops them when there is no screen view.
 */
package com.lansara.hod.ui.dialog;

import com.lansara.hod.ResourceIds;

public final class TwoFieldInputDialog extends AbstractTextInputDialogFragment {
    @Override
    protected CharSequence getHintText() {
        return getString(ResourceIds.String.two_field_input_dialog_hint);
    }

    @Override
    protected void onLocationChosen(final String input1,
                      final String input2) {
        if (getHostActivity().getScreenView() != null) {
            getHostActivity().getScreenView().setLabelText(input1, input2);
        }
    }
}
