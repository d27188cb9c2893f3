/*
 * Two-button dialog whose subclasses supply the message and the secondary button label as string
 * resources. The secondary button dismisses and calls cancelAndFinish on the host LoginActivity.
 * The primary button dismisses and calls proceedToBooking(true). With any other host activity,
 * neither button does anything and the dialog stays open.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansara.hod.ui.login.LoginActivity;

import ui.binding.ConstraintButtonsBinding;

public abstract class LoginChoiceDialog extends HodDialogFragment {
    /**
     * Fills the message text above the buttons.
     */
    protected abstract int getFirstLabelRes();

    /**
     * Used as the secondary button's label. The primary button keeps whatever label its layout
     * gives it.
     */
    protected abstract int getSecondLabelRes();

    private void onFirstChoiceClicked(View view) {
        if (getActivity() instanceof LoginActivity) {
            LoginActivity callingActivity = (LoginActivity) getActivity();
            dismiss();
            callingActivity.cancelAndFinish();
        }
    }

    private void onSecondChoiceClicked(View view) {
        if (getActivity() instanceof LoginActivity) {
            LoginActivity callingActivity = (LoginActivity) getActivity();
            dismiss();
            callingActivity.proceedToBooking(true);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        ConstraintButtonsBinding view = ConstraintButtonsBinding.inflate(requireActivity().getLayoutInflater(), null, false);
        ConstraintLayout dialogView = view.getRoot();
        TextView messageText = view.messageText;
        Button secondaryButton = view.secondaryButton;
        // Only a click listener is set on the primary button, so it is kept as a plain View.
        View primaryButton = view.primaryButton;
        messageText.setText(getFirstLabelRes());
        secondaryButton.setText(getSecondLabelRes());
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The secondary button is wired to onFirstChoiceClicked and the primary button to
                // onSecondChoiceClicked.
                onFirstChoiceClicked(view);
            }
        });
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSecondChoiceClicked(view);
            }
        });
        builder.setView(dialogView);
        return builder.create();
    }
}
