/*
 * Shows an alert with a two-button bar and a positive button that only closes it. The first bar
 * button is shown and wired only when the host is a MainActivity, and it returns home. The second
 * bar button calls the host's attachView.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.MainActivity;

import ui.binding.TwoButtonBarBinding;

public class InfoDialog extends HodDialogFragment {
	private void onPrimaryClicked(View view) {
		// dismiss runs first, then the host call. This listener is attached only when the host was
		// a MainActivity at creation.
		dismiss();
		((MainActivity) getHostActivity()).showHome();
	}

	private void onSecondaryClicked(View view) {
		dismiss();
		getHostActivity().attachView();
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		TwoButtonBarBinding buttonBarBinding = TwoButtonBarBinding.inflate(LayoutInflater.from(getContext()), null, false);
		LinearLayout view = buttonBarBinding.getRoot();
		if (getHostActivity() instanceof MainActivity) {
			buttonBarBinding.barFirstButton.setOnClickListener((v) -> onPrimaryClicked(v));
			buttonBarBinding.barFirstButton.setVisibility(View.VISIBLE);
		} else {
			buttonBarBinding.barFirstButton.setVisibility(View.GONE);
		}
		buttonBarBinding.barSecondButton.setOnClickListener(v -> onSecondaryClicked(v));

		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		builder.setView(view);
		// A null listener still closes the dialog when the button is pressed.
		builder.setPositiveButton(ResourceIds.String.info_dialog_ok, null);
		return builder.create();
	}
}
