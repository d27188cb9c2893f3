/*
 * Text-entry selection dialog that delivers the entered string to the host's screen view, or to a
 * listener only when there is no screen view.
 */
package com.lansara.hod.ui.dialog;

import com.lansara.hod.ResourceIds;

public class EditTextDialog extends AbstractSelectionDialog {
    private TextResultListener listener;

    public EditTextDialog() {
    }

    @Override
    protected CharSequence getHintText() {
        return getString(ResourceIds.String.edit_text_dialog_hint);
    }

    @Override
    protected void applySelection(final String input) {
        if (getHostActivity().getScreenView() != null) {
            getHostActivity().getScreenView().setMessage(input);
        } else if (listener != null) {
            listener.onResult(input);
        }
    }

    /**
     * The listener lives only in this field, so a fragment that the platform recreates through the
     * no-argument constructor has none.
     */
    public EditTextDialog(EditTextDialog.TextResultListener listener) {
        this.listener = listener;
    }

    public interface TextResultListener {
        void onResult(String text);
    }
}
