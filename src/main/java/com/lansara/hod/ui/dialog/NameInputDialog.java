/*
 * Shows an input dialog that the user can close only with OK. That button sends the name from the
 * arguments, together with the typed text, to submitLogin on a MainActivity host. An arguments
 * bundle is required. Back presses and touches outside the dialog do not cancel it.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.MainActivity;

import ui.binding.NameInputBinding;

public class NameInputDialog extends HodDialogFragment {

    public static final String KEY_NAME = "name";

    /**
     * The field is read at click time rather than when the dialog is built, so it holds whatever
     * the user typed last.
     */
    private void onPositiveClicked(final String name, final NameInputBinding binding,
                                   final DialogInterface dialogInterface, final int which) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).submitLogin(name,
                    binding.nameInput.getText().toString());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(requireContext());

        final NameInputBinding binding =
                NameInputBinding.inflate(LayoutInflater.from(getContext()),
                        null, false);
        final RelativeLayout view = binding.getRoot();
        // Throws before anything is shown. A bundle without KEY_NAME still passes this check and
        // leaves name null.
        if (null == getArguments()) {
            throw new IllegalArgumentException("missing arguments");
        }

        final String name;
        name = getArguments().getString(KEY_NAME);

        builder.setView(view);
        builder.setPositiveButton(ResourceIds.String.dialog_ok, (dialogInterface, which) -> this.onPositiveClicked(name
                , binding,
                dialogInterface, which));

        // DialogFragment applies its own cancelable flag to the dialog it hosts, so the
        // fragment-level call is the one that holds. The builder flag keeps the built dialog
        // consistent with it.
        builder.setCancelable(false);
        setCancelable(false);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }
}
