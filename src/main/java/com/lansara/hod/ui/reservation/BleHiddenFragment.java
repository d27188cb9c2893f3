package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.FooterBinding;

/**
 * Fragment that hides the BLE-related views once its view is created.
 */
@AndroidEntryPoint
public class BleHiddenFragment extends HiltBleHiddenFragmentBase {

    /**
     * Hides the summary views and the BLE container of the car summary.
     */
    private void hideBleViews() {
        View summaryView = getStatusText();
        View summaryActionsView = getActionButton();
        FooterBinding carSummary = createBinding();

        // All three views must exist; if any is null, nothing is hidden.
        if (summaryView != null && summaryActionsView != null && carSummary != null) {
            summaryView.setVisibility(View.GONE);
            summaryActionsView.setVisibility(View.GONE);
            carSummary.carView.setBLEContainerVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after super so the base class has already created the summary views.
        super.onViewCreated(view, savedInstanceState);
        hideBleViews();
    }
}
