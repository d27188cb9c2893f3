/*
 * Shows a one-button message whose text comes from the arguments, either as a string resource id
 * or as a literal string. On OK it asks the banner host of an AbstractHODActivity host to hide its
 * cart.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ui.common.AbstractHODActivity;

public class MessageDialog2 extends HodDialogFragment {

    public static final String KEY_MESSAGE = "message";
    public static final String KEY_RES_ID = "resId";

    private void onOkClicked(@SuppressWarnings("unused") final DialogInterface dialog, final int which) {
        if (getActivity() instanceof AbstractHODActivity) {
            ((AbstractHODActivity) getActivity()).getBannerHost().hideCart();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        String message = null;
        int resId = 0;

        if (null != getArguments()) {
            message = getArguments().getString(KEY_MESSAGE);
            resId = getArguments().getInt(KEY_RES_ID, 0);
        }

        // A positive resId wins over KEY_MESSAGE. A missing or zero id, which is the default,
        // falls back to the literal text, and that text is itself null when neither key was set.
        if (resId > 0) {
            builder.setMessage(resId);
        } else {
            builder.setMessage(message);
        }

        builder.setPositiveButton(android.R.string.ok,
                this::onOkClicked);

        return builder.create();
    }
}
