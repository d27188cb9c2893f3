/*
 * Shows the fuel screen. On view creation it asks a PickupActions host for the fuel level and
 * either fills the gauge or hides it, and it forwards the fuel button tap and the dialog
 * confirmation to that host. The gauge widget is released when the view is torn down.
 */
package com.lansara.hod.ui.pickup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.FuelBinding;

public class PickupFuelFragment extends AbstractHODFragment {
    private FuelBinding binding;

    @Override
    protected int getContainerId() {
        return R.string.fuelTitle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FuelBinding.inflate(inflater, container, false);
        ConstraintLayout v = binding.getRoot();
        AbstractHODActivity activity = getHodActivity();
        // Stays null when the host is not a PickupActions, which hides the gauge below.
        Float fuel = null;
        if (activity instanceof PickupActions) {
            fuel = ((PickupActions) activity).getFuelLevel();
        }
        // The gauge is only shown when a positive fuel level is known
        if (fuel != null && fuel > 0) {
            binding.gaugeBinding.fuelWidget.setFuelLevelProgress(fuel);
        } else {
            binding.gaugeBinding.fuelWidget.setVisibility(View.GONE);
        }
        binding.fuelDialogButton.setOnClickListener(this::onShowFuelDialog);
        binding.fuelButton.setOnClickListener(this::onFuelClick);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps release from running when onCreateView never set the binding.
        if (binding != null) {
            binding.gaugeBinding.fuelWidget.release();
        }
        binding = null;
    }

    private void onShowFuelDialog(View v) {
        // requireContext throws if the fragment is no longer attached. The dialog's only button
        // sits in the negative slot and leads to onFuelDialogOk.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.confirmationMessage)
                .setNegativeButton(android.R.string.ok, (dialog, which) -> {
                    onFuelDialogOk(dialog, which);
                })
                .show();
    }

    private void onFuelClick(View v) {
        if (getHodActivity() instanceof PickupActions) {
            ((PickupActions) getHodActivity()).onFuelClick();
        }
    }

    private void onFuelDialogOk(DialogInterface dialog, int which) {
        if (getHodActivity() instanceof PickupActions) {
            ((PickupActions) getHodActivity()).onFuelDialogConfirmed();
        }
    }
}
