/*
 * Hosts the add-payment pager. onCreateView uses PaymentManager and the fragment arguments to
 * decide whether the PayPal and SEPA pages are enabled, builds a PaymentPagerAdapter, titles the
 * tabs to match and restores the selected tab. The other public methods route outside events to
 * whichever child fragments are currently attached, picking them by type: busy state to payment
 * method and CyberSource children, page URLs to SEPA, PayPal and Paybox children, an expiry date
 * to CyberSource children, and menu items to the first child that handles them. The selected tab
 * position survives recreation through the saved-state bundle.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lansara.hod.R;

import ui.binding.PagerWithTabsBinding;

import app.ui.view.BookingView;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class AddPaymentTabsFragment extends HiltPaymentFragment {
    /**
     * Argument set to <code>true</code> to hide the SEPA page.
     */
    public static final String ARG_DISABLE_SEPA = "disableSEPA";

    /**
     * Key used to store the selected item position.
     */
    private static final String KEY_SELECTED_NAV_ITEM = "selectedNavItem";

    /**
     * Tab titles by position index.
     */
    private static final int[] TAB_TITLE_IDS = new int[] {
        R.string.add_payment_tab_card,
        R.string.add_payment_tab_paypal,
        R.string.add_payment_tab_sepa
    };

    private PagerWithTabsBinding binding;

    /**
     * Injected {@link com.lansara.hod.business.PaymentManager}.
     */
    @Inject
    com.lansara.hod.business.PaymentManager paymentManager;

    /**
     * The currently selected nav item position.
     */
    private int selectedNavItem = -1;

    /**
     * Sets the upper-case title of the tab at the given position.
     */
    private void updateTabTitle(final boolean enablePayPal, final TabLayout.Tab tab, final int position) {
        // Position 0 is always the card tab, and position 1 is the PayPal tab only when PayPal is
        // enabled. Every other position, for example 1 with PayPal disabled, or 2, gets the SEPA
        // title. toUpperCase uses the default locale.
        if (position == 0) {
            tab.setText(getText(TAB_TITLE_IDS[0]).toString().toUpperCase());
        } else if (position == 1 && enablePayPal) {
            tab.setText(getText(TAB_TITLE_IDS[1]).toString().toUpperCase());
        } else {
            tab.setText(getText(TAB_TITLE_IDS[2]).toString().toUpperCase());
        }
    }

    public void setFormBusy(final boolean isBusy) {
        // The two checks are separate, so a child matching both types gets both calls; with no
        // matching children nothing happens.
        for (final Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof PaymentMethodFragment) {
                ((PaymentMethodFragment) child).setProgressVisible(isBusy);
            }
            if (child instanceof CybersourceFragment) {
                ((CybersourceFragment) child).setLoading(isBusy);
            }
        }
    }

    /**
     * Forwards the page to open to the SEPA fragments in the Add Payment View Pager.
     */
    public void showCardPageInChildren(final String url, final String label, final LinkedHashMap<String, String> properties) {
        // Only children currently known to the child fragment manager receive the page.
        for (final Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof AddSepaFragment) {
                ((AddSepaFragment) child).openSepaPage(url, label, properties);
            }
        }
    }

    @Override
    public String getTitle() {
        return "Payment Methods Tabs";
    }

    /**
     * Passes the expiration date to the CyberSource card fragments in the Add Payment View Pager.
     */
    public void notifyChildrenPageChanged(final int month, final int year) {
        for (final Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof CybersourceFragment) {
                ((CybersourceFragment) child).setExpirationDate(month, year);
            }
        }
    }

    /**
     * Forwards the subscription page to the PayPal fragments in the Add Payment View Pager.
     */
    public void showReceiptPageInChildren(final String url, final String label, final LinkedHashMap<String, String> properties) {
        for (final Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof PaypalPaymentMethodFragment) {
                ((PaypalPaymentMethodFragment) child).showSubscriptionPage(url, label, properties);
            }
        }
    }

    /**
     * Notifies the fragment in the Add Payment View Pager that we are ready to show a
     * paybox page.
     */
    public void showPayboxPageInChildren(final String label, final String url,
        final LinkedHashMap<String, String> properties) {
        for (final Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof AddPayboxFragment) {
                ((AddPayboxFragment) child).showPayboxPage(label, url, properties);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = PagerWithTabsBinding.inflate(inflater, container, false);

        if (savedInstanceState != null) {
            // A bundle lacking the key, such as one saved while the view was gone, yields position
            // 0.
            selectedNavItem = savedInstanceState.getInt(KEY_SELECTED_NAV_ITEM, 0);
        }

        if (selectedNavItem < 0) {
            // Default
            selectedNavItem = 0;
        }

        final boolean isPayPalLoading;
        if (getActivity() instanceof BookingView) {
            // Hosts that are not a BookingView never report PayPal as loading.
            isPayPalLoading = ((BookingView) getActivity()).isLoading();
        } else {
            isPayPalLoading = false;
        }

        final boolean disableSepa =
            getArguments() != null && getArguments().getBoolean(ARG_DISABLE_SEPA, false);

        // SEPA needs both paymentManager.isReservationGuaranteed() and the absence of ARG_DISABLE_SEPA. PayPal depends
        // on k() alone.
        final boolean isSepaEnabled = paymentManager.isReservationGuaranteed() && !disableSepa;
        // Both flags are read once here; later changes in PaymentManager reach the pages and tab
        // titles only when the view is created again.
        final boolean isPayPalEnabled = paymentManager.isReservationVerified();

        final PaymentPagerAdapter adapter = new PaymentPagerAdapter(
            this,
            isPayPalLoading,
            isPayPalEnabled,
            isSepaEnabled
        );
        binding.pager.setAdapter(adapter);

        // The title callback captures the same isPayPalEnabled value that was given to the
        // adapter.
        new TabLayoutMediator(binding.tabs, binding.pager, (final TabLayout.Tab tab, final int position) -> updateTabTitle(isPayPalEnabled, tab, position)).attach();
        // The page is selected after the adapter and mediator are attached so the restored
        // position takes effect; ViewPager2 clamps an index past the last page.
        binding.pager.setCurrentItem(selectedNavItem);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Stops at the first child that handles the item and returns false when none does. PayPal
     * children are asked only while the reservation is verified, SEPA children only while it is
     * guaranteed, and Paybox children always.
     */
    public boolean onMenuItemSelected(@NonNull final MenuItem item) {
        boolean handled = false;
        for (final Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof PaypalPaymentMethodFragment && paymentManager.isReservationVerified()) {
                if (((PaypalPaymentMethodFragment) child).onMenuItemSelected(item)) {
                    handled = true;
                    break;
                }
            } else if (child instanceof AddPayboxFragment) {
                if (((AddPayboxFragment) child).onMenuItemSelected(item)) {
                    handled = true;
                    break;
                }
            } else if (child instanceof AddSepaFragment && paymentManager.isReservationGuaranteed()) {
                if (((AddSepaFragment) child).onMenuItemSelected(item)) {
                    handled = true;
                    break;
                }
            }
        }

        return handled;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // After onDestroyView the binding is null, so no position is saved, and restoring from
        // this bundle yields 0.
        if (binding != null) {
            outState.putInt(KEY_SELECTED_NAV_ITEM, binding.pager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }
}
