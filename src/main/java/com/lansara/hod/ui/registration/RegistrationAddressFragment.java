/*
 * Registration step that reuses AbstractAddressFragment unchanged, except for the title it
 * reports.
 */
package com.lansara.hod.ui.registration;

import com.lansara.hod.ui.account.AbstractAddressFragment;

public final class RegistrationAddressFragment extends AbstractAddressFragment {

    @Override
    public String getTitle() {
        return "Registration - Address";
    }
}
