/*
 * Registration step that reuses ValidatedAccountFragment unchanged, except that
 * isValidationEnabled returns true and it reports its own title.
 */
package com.lansara.hod.ui.registration;

import com.lansara.hod.ui.account.ValidatedAccountFragment;

public final class DrivingLicenceFragment extends ValidatedAccountFragment {

    @Override
    protected boolean isValidationEnabled() {
        return true;
    }

    @Override
    public String getTitle() {
        return "Registration - Driving Licence";
    }
}
