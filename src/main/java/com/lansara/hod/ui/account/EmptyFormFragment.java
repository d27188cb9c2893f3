/*
 * Concrete AbstractAddressFragment adding nothing; AddressHostFragment uses it as its child form.
 */
package com.lansara.hod.ui.account;

public final class EmptyFormFragment extends AbstractAddressFragment {
}
