/*
 * Asks the user to confirm a payment method and a reservation quote, both passed as serialized
 * arguments, and names the method in the message. On confirm it closes any open
 * PaymentMethodPickerDialog and then passes both objects to addToCart on the host's CartView
 * banner host. Cancel only closes this dialog.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.carpark.model.ReservationQuote;
import app.ui.view.CartView;

import billing.PaymentMethod;

import com.lansara.hod.ResourceIds;

public class PaymentConfirmDialog extends HodDialogFragment {
    public static final String KEY_PAYMENT_METHOD = "paymentMethod";
    public static final String KEY_RESERVATION_QUOTE = "reservationQuote";

    /**
     * Looks the picker up through the shared dialogManager and does nothing if none is found.
     */
    private void dismissParentDialog() {
        final PaymentMethodPickerDialog dialog =
                dialogManager.findDialogFragment(getHostActivity(), PaymentMethodPickerDialog.class);
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    private void onPaymentConfirmed(final PaymentMethod paymentMethod,
                                    final ReservationQuote quote,
                                    @SuppressWarnings("unused") final DialogInterface dialog,
                                    @SuppressWarnings("unused") final int buttonId) {
        // Without a banner host nothing happens: the picker stays open and the cart is not
        // updated.
        if (null != getHostActivity().getBannerHost()) {
            final CartView host = getHostActivity().getBannerHost();

            // runOnUiThread runs the task at once when called on the UI thread, as a button click
            // is. Otherwise it posts the task, and the cart update may then run first.
            getHostActivity().runOnUiThread(this::dismissParentDialog);

            // Either argument is null when the bundle lacked it, and both are passed on unchanged.
            host.addToCart(paymentMethod, quote);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        final Bundle args = getArguments();
        PaymentMethod paymentMethod = null;
        ReservationQuote quote = null;

        if (args != null) {
            paymentMethod = (PaymentMethod) args.getSerializable(KEY_PAYMENT_METHOD);
            quote = (ReservationQuote) args.getSerializable(KEY_RESERVATION_QUOTE);
        }

        // Without a payment method no message is set, so the dialog shows only its buttons.
        if (null != paymentMethod) {
            final String message = requireContext().getString(ResourceIds.String.payment_confirm_message,
                    paymentMethod.getLabel());
            builder.setMessage(message);
        }

        // Final copies let the lambda capture values that were assigned conditionally above.
        final PaymentMethod selectedPayment = paymentMethod;
        final ReservationQuote selectedQuote = quote;

        builder.setPositiveButton(ResourceIds.String.payment_confirm_button,
                (dialogInterface, idx) -> onPaymentConfirmed(selectedPayment, selectedQuote,
                        dialogInterface, idx));
        builder.setNegativeButton(ResourceIds.String.payment_confirm_cancel, null);
        return builder.create();
    }
}
