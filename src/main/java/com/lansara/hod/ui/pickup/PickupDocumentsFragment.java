/*
 * Shows the documents screen with optionalView hidden. It reports the confirm tap to the host
 * activity as onDocumentsConfirm, provided the host implements PickupActions.
 */
package com.lansara.hod.ui.pickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.DocumentsBinding;

public class PickupDocumentsFragment extends AbstractHODFragment {
    /**
     * Valid only between onCreateView and onDestroyView, and null outside that window.
     */
    private DocumentsBinding binding;

    @Override
    protected int getContainerId() {
        return R.string.documentsTitle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DocumentsBinding.inflate(inflater, container, false);
        ConstraintLayout v = binding.getRoot();
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        // Hidden on every view creation, so this screen never shows optionalView.
        binding.optionalView.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onConfirmClick(View v) {
        // Any other host leaves the tap without effect.
        if (getHodActivity() instanceof PickupActions) {
            ((PickupActions) getHodActivity()).onDocumentsConfirm();
        }
    }
}
