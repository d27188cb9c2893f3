/*
 * Specialises AbstractSelectionDialog with a hint string and a handler that passes the chosen
 * country code on, but only to a DocumentCountryOfIssueActivity host.
 */
package com.lansara.hod.ui.dialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.account.DocumentCountryOfIssueActivity;
import com.lansara.hod.ui.common.AbstractHODActivity;

public class DocumentCountryPickerDialog extends AbstractSelectionDialog {

    @Override
    protected CharSequence getHintText() {
        return getString(ResourceIds.String.document_country_hint);
    }

    @Override
    protected void applySelection(final String countryCode) {
        final AbstractHODActivity activity = getHostActivity();

        // For any other host, including a null one, the selection is dropped without effect.
        if (activity instanceof DocumentCountryOfIssueActivity) {
            ((DocumentCountryOfIssueActivity) activity).setCountryCode(countryCode);
        }
    }
}
