/*
 * Single-button step shown for screen id 4 when requiresExtraCheck is true. The button forwards to
 * the host's onFuelDialogDismissed, which opens the damage screen.
 */
package com.lansara.hod.ui.pickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.ButtonImageBinding;

public class PickupConfirmFragment extends AbstractHODFragment {

    private ButtonImageBinding binding;

    private void onConfirmClicked(View view) {
        // Does nothing if the host activity does not implement PickupActions.
        if (getHodActivity() instanceof PickupActions) {
            ((PickupActions) getHodActivity()).onFuelDialogDismissed();
        }
    }

    @Override
    protected int getContainerId() {
        return R.string.pickup_confirm_screen;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ButtonImageBinding.inflate(inflater, container, false);
        binding.actionButton.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view so it does not outlive it.
        this.binding = null;
    }
}
