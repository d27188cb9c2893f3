/*
 * Paybox variant of PaymentMethodFragment: it hands a ready payment URL to the hosting activity
 * and, on request, pushes a PayboxWebFragment built from a label, a URL and a property map. Menu
 * items go to that child first.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.lansara.hod.ui.common.addpayment.PayboxWebFragment;

import java.util.LinkedHashMap;

import app.ui.view.BookingView;

public final class AddPayboxFragment extends PaymentMethodFragment {
    @Override
    protected void onPaymentUrlReady(final String subscriptionPageUrl) {
        // Does nothing unless hosted by AddPaymentMethodActivity; the cast then assumes that
        // activity is also a BookingView, or it throws ClassCastException.
        if (getActivity() instanceof AddPaymentMethodActivity) {
            final BookingView bv = (BookingView) getActivity();
            bv.showRange(subscriptionPageUrl, null, null);
        }
    }

    public void showPayboxPage(
        final String label, final String subscriptionPageUrl,
        final LinkedHashMap<String, String> properties) {
        final Bundle args = new Bundle();
        // A LinkedHashMap is Serializable and keeps its entries in insertion order.
        args.putSerializable("properties", properties);
        args.putString("subscriptionPageUrl", subscriptionPageUrl);
        args.putString("label", label);
        final PayboxWebFragment fragment = new PayboxWebFragment();
        fragment.setArguments(args);
        pushFragment(fragment);
    }

    @Override
    public String getTitle() {
        return "Payment Methods: Add Paybox";
    }

    @Override
    public boolean onMenuItemSelected(@NonNull final MenuItem item) {
        // The Paybox web child gets the first chance at the item; the superclass handles it only
        // when there is no such child or the child declines.
        final PayboxWebFragment fragment = findChildFragment(PayboxWebFragment.class);
        return (fragment != null && fragment.onMenuItemSelected(item)) || super.onMenuItemSelected(item);
    }
}
