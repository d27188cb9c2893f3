/*
 * Shows the cancel screen with two buttons that report the user's choice to the host activity when
 * that host implements PickupActions. The primary button goes through a confirmation dialog first,
 * and the secondary button reports straight away.
 */
package com.lansara.hod.ui.pickup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.ImageTextButtonsBinding;

public class PickupCancelFragment extends AbstractHODFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    ImageTextButtonsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageTextButtonsBinding.inflate(inflater, container, false);
        binding.primaryButton.setOnClickListener(this::onShowCancelDialog);
        binding.secondaryButton.setOnClickListener(this::onCancelClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected int getContainerId() {
        return R.string.cancelTitle;
    }

    private void onShowCancelDialog(View v) {
        // requireContext throws IllegalStateException if the fragment is not attached. The
        // negative button has no listener and only closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.cancelDialogTitle)
                .setMessage(R.string.cancelDialogMessage)
                .setPositiveButton(R.string.cancelDialogConfirm, this::onCancelDialogOk)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void onCancelDialogOk(DialogInterface dialog, int which) {
        // If the host is not a PickupActions, the tap does nothing.
        if (getHodActivity() instanceof PickupActions) {
            ((PickupActions) getHodActivity()).onCancelDeclined();
        }
    }

    private void onCancelClick(View v) {
        if (getHodActivity() instanceof PickupActions) {
            ((PickupActions) getHodActivity()).onCancelConfirmed();
        }
    }
}
