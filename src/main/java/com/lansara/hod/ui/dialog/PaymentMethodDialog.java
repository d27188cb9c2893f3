/*
 * Confirms a payment method passed as a serialized argument. On OK it calls showVehicle with that
 * method on the account fragment of a MainActivity host. With any other host, or with no method in
 * the arguments, OK only closes the dialog.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.view.SearchView2;

import billing.PaymentMethod;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.MainActivity;

public class PaymentMethodDialog extends HodDialogFragment {
    public static final String KEY_PAYMENT_METHOD = "paymentMethod";

    /**
     * Returns null for any host other than MainActivity, including a null getActivity() after the
     * fragment detaches. The account fragment is typed here as SearchView2.
     */
    private SearchView2 getMainActivityHandler() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getAccountFragment();
        } else {
            return null;
        }
    }

    private void onPaymentSelected(final PaymentMethod paymentMethod,
                                   @SuppressWarnings("unused") final DialogInterface dialogInterface,
                                   @SuppressWarnings("unused") final int which) {
        // The handler is fetched twice, and both checks must pass before showVehicle runs, so a
        // null method is never forwarded.
        if (null != getMainActivityHandler() && null != paymentMethod) {
            getMainActivityHandler().showVehicle(paymentMethod);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        final Bundle args = getArguments();
        PaymentMethod paymentMethod = null;

        if (args != null) {
            paymentMethod = (PaymentMethod) args.getSerializable(KEY_PAYMENT_METHOD);
        }

        // When the arguments carry no payment method, the dialog has no message.
        if (null != paymentMethod) {
            final String message = requireContext().getString(ResourceIds.String.payment_method_message,
                    paymentMethod.getLabel());
            builder.setMessage(message);
        }

        // Effectively final copy so the lambda can capture the conditionally assigned value.
        final PaymentMethod selectedPayment = paymentMethod;
        builder.setPositiveButton(ResourceIds.String.dialog_ok,
                (dialogInterface, which) -> onPaymentSelected(selectedPayment,
                        dialogInterface, which));
        builder.setNegativeButton(ResourceIds.String.dialog_cancel, null);
        return builder.create();
    }
}
