/*
 * Birth-date fragment variant with a fixed "Personal Information" title.
 */
package com.lansara.hod.ui.account;

public final class PersonalInformationFragment extends BirthDateFragment {
    @Override
    public String getTitle() {
        return "Personal Information";
    }
}
