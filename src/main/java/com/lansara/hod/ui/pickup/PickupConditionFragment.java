/*
 * Shows the vehicle-condition screen and forwards its two actions to the host activity when that
 * host implements PickupActions. The primary button reports onConditionClick directly, and the
 * secondary button opens a dialog whose button reports onConditionDialogConfirmed.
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

import ui.binding.ButtonPanelBinding;

public class PickupConditionFragment extends AbstractHODFragment {
    @Override
    protected int getContainerId() {
        return R.string.conditionTitle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept only as a local, so nothing needs clearing in onDestroyView.
        ButtonPanelBinding binding = ButtonPanelBinding.inflate(inflater, container, false);
        binding.secondaryButton.setOnClickListener(this::onShowConditionDialog);
        binding.primaryButton.setOnClickListener(this::onConditionClick);

        return binding.getRoot();
    }

    private void onConditionClick(View v) {
        if(getHodActivity() instanceof PickupActions){
            ((PickupActions) getHodActivity()).onConditionClick();
        }
    }

    private void onShowConditionDialog(View v){
        // When the fragment is detached this returns quietly instead of throwing, as
        // requireContext would.
        if(getContext() == null){
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.confirmationMessage)
                .setNegativeButton(android.R.string.ok, this::onConditionDialogOk)
                .show();
    }


    private void onConditionDialogOk(DialogInterface dialog, int which) {
        // Hosts that are not PickupActions get no callback.
        if (getHodActivity() instanceof PickupActions) {
            ((PickupActions) getHodActivity()).onConditionDialogConfirmed();
        }
    }

}
