/*
 * Hosts the SEPA option of the add-payment screen. openSepaPage packs a label, a page URL and an
 * ordered property map into arguments and pushes a SepaPaymentFragment. Menu selections go to that
 * child first.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.ui.view.BookingView;

import java.util.LinkedHashMap;

public final class AddSepaFragment extends PaymentMethodFragment {
    @Override
    protected void onPaymentUrlReady(String paymentUrl) {
        // Only an AddPaymentMethodActivity host gets the URL as its title; any other host ignores
        // it.
        if (getActivity() instanceof AddPaymentMethodActivity) {
            ((BookingView) getActivity()).setTitle(paymentUrl);
        }
    }

    public void openSepaPage(String label, String subscriptionPageUrl, LinkedHashMap<String, String> properties) {
        // These keys are the ones SubscriptionPaymentFragment.onCreate reads back, so the child
        // gets this URL, these properties and this label.
        Bundle arguments = new Bundle();
        arguments.putSerializable(SubscriptionPaymentFragment.KEY_PROPERTIES, properties);
        arguments.putString(SubscriptionPaymentFragment.KEY_SUBSCRIPTION_PAGE_URL, subscriptionPageUrl);
        arguments.putString(SubscriptionPaymentFragment.KEY_LABEL, label);
        SepaPaymentFragment fragment = new SepaPaymentFragment();
        fragment.setArguments(arguments);
        pushFragment(fragment);
    }

    @Override
    public String getTitle() {
        return "Payment Methods: Add SEPA";
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        // When the child reports the item as handled, the parent handling is skipped.
        SepaPaymentFragment sepaFragment = (SepaPaymentFragment) findChildFragment(SepaPaymentFragment.class);
        if (sepaFragment != null && sepaFragment.onMenuItemSelected(item)) {
            return true;
        }
        return super.onMenuItemSelected(item);
    }
}
