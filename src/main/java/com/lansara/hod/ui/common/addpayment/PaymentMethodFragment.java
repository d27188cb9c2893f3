/*
 * Abstract container for one payment-method tab. It inflates a single frame and puts an
 * AddPaymentFieldFragment in it when first created. Subclasses supply onPaymentUrlReady, and
 * setProgressVisible forwards the busy state to that field fragment.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ui.common.NavigationFragment;

import ui.binding.SingleFrameBinding;

public abstract class PaymentMethodFragment extends NavigationFragment {

    protected abstract void onPaymentUrlReady(String paymentUrl);

    public void setProgressVisible(boolean visible) {
        // Does nothing when the field fragment is not attached.
        final AddPaymentFieldFragment inputs = findChildFragment(AddPaymentFieldFragment.class);
        if (inputs != null) {
            inputs.setFormBusy(visible);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return SingleFrameBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation; after recreation the restored child is kept rather than a new
        // one being added.
        if (savedInstanceState == null) {
            replaceFragmentIfAbsent(new AddPaymentFieldFragment());
        }
    }
}
