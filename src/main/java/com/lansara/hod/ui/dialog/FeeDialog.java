package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.R;
import com.lansara.hod.ui.login.LoginActivity;

import ui.binding.ScrollTextBinding;

import java.util.Locale;

/**
 * Lets a LoginActivity host confirm or decline a fee passed as a float under FEE_KEY.
 */
public class FeeDialog extends HodDialogFragment {
    public static final String FEE_KEY = "fee";

    private void onFeeConfirmed(String chargeValue, DialogInterface dialogInterface, int i) {
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).startRegistrationWithFee(chargeValue);
        }
    }

    private void onFeeDeclined(DialogInterface dialogInterface, int i) {
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).startRegistration(false);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stays 0 when there are no arguments, and a missing key also reads as 0.
        float fee = 0.0f;
        if (getArguments() != null) {
            fee = getArguments().getFloat(FEE_KEY);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ScrollTextBinding binding = ScrollTextBinding.inflateAndAttach(requireActivity().getLayoutInflater(), null, false);
        builder.setView(binding.getRoot());
        // Rounded to whole units in the default locale: 12.4 gives "£12" and 12.5 gives "£13".
        // This string, not the float, reaches confirmFee.
        String chargeValue = "£" + String.format(Locale.getDefault(), "%.0f", new Object[]{Float.valueOf(fee)});
        binding.text.setText(requireContext().getString(R.string.fee_message, new Object[]{getString(R.string.fee_confirm), chargeValue}));
        builder.setPositiveButton(getString(R.string.fee_confirm), (dialogInterface, i) -> onFeeConfirmed(chargeValue, dialogInterface, i));
        // With no listener, this button only closes the dialog.
        builder.setNegativeButton(getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        builder.setNeutralButton(getString(R.string.fee_decline), (dialogInterface, i) -> onFeeDeclined(dialogInterface, i));
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Looked up once the dialog has started. If the view isn't found, the text size is
            // left as it is.
            TextView messageTextView = (TextView) dialog.findViewById(16908299);
            if (messageTextView != null) {
                messageTextView.setTextSize(10.0f);
            }
        }
    }
}
