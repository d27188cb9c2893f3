/*
 * Account fragment whose back navigation is always reported as disabled.
 */
package com.lansara.hod.ui.account;

public final class AccountSubFragment extends BaseAccountFragment {
    @Override
    protected boolean isBackEnabled() {
        return false;
    }
}
