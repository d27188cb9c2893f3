/*
 * Shows an alert with the message that ResourceStrings gives for the error code argument. OK
 * closes it, and an optional neutral help button asks the host activity to attachView.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.util.ResourceStrings;

public class ErrorDialogFragment extends HodDialogFragment {
	public static final String ARG_SHOW_HELP = "SHOW_HELP";
	public static final String ARG_ERROR_CODE = "WS_ERROR_CODE";

	private void onOkClicked(DialogInterface dialog, int which) {
		dismiss();
	}

	private void onHelpClicked(DialogInterface dialog, int which) {
		if (getHostActivity() != null) {
			getHostActivity().attachView();
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		boolean showHelpDialogLink = false;

		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		// The code stays 0 with no arguments and becomes -1 when the arguments lack the key;
		// either value is passed to getErrorMessage as is.
		int errorCode = 0;
		if (getArguments() != null) {
			errorCode = getArguments().getInt(ARG_ERROR_CODE, -1);
			showHelpDialogLink = getArguments().getBoolean(ARG_SHOW_HELP, false);
		}
		builder.setMessage(ResourceStrings.getErrorMessage(getActivity(), errorCode));
		builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onOkClicked(dialog, which));
		if (showHelpDialogLink) {
			// Shown only when the arguments set ARG_SHOW_HELP to true.
			builder.setNeutralButton(ResourceIds.String.error_help, (dialog, which) -> onHelpClicked(dialog, which));
		}
		return builder.create();
	}
}
