/*
 * Dialog with two buttons. The primary one dismisses and calls attachView on the host activity.
 * The secondary one dismisses and calls MainActivity.openAccount, and it is shown only when the
 * hasDocsToSend argument is true and the host is a MainActivity. The builder also adds an OK
 * button with no listener.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.MainActivity;

import ui.binding.ButtonPairBinding;

public class SendDocumentsDialog extends HodDialogFragment {
    public static final String HAS_DOCS_TO_SEND_KEY = "hasDocsToSend";

    private void onSendDocumentsClicked(View view) {
        dismiss();
        ((MainActivity) getHostActivity()).openAccount();
    }

    private void onCloseClicked(View view) {
        dismiss();
        getHostActivity().attachView();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments and a missing key both count as false, which hides the secondary
        // button.
        boolean hasDocsToSend = getArguments() != null && getArguments().getBoolean(HAS_DOCS_TO_SEND_KEY, false);
        ButtonPairBinding binding = ButtonPairBinding.inflate(LayoutInflater.from(getContext()), null, false);
        LinearLayout root = binding.getRoot();
        // 8 is View.GONE, so the hidden button takes no space. 0 is View.VISIBLE.
        if (!hasDocsToSend || !(getHostActivity() instanceof MainActivity)) {
            binding.secondaryButton.setVisibility(8);
        } else {
            binding.secondaryButton.setVisibility(0);
            binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onSendDocumentsClicked(view);
                }
            });
        }
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCloseClicked(view);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(root);
        // With a null listener the button still appears, and tapping it only closes the dialog.
        builder.setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) null);
        return builder.create();
    }
}
