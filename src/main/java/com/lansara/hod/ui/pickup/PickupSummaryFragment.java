/*
 * Builds the summary card. Three rows start hidden, and each is shown when the host's screen flow
 * contains the matching check; the action button then reports onSummaryContinue to the host. Both
 * the flow and the callback need a host that implements PickupActions.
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

import ui.binding.SummaryCardBinding;

public class PickupSummaryFragment extends AbstractHODFragment {
    private SummaryCardBinding binding;

    @Override
    protected int getContainerId() {
        return R.string.summaryTitle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SummaryCardBinding.inflate(inflater, container, false);
        ConstraintLayout v = binding.getRoot();
        // All three rows start hidden, so a missing host or a null flow shows none of them.
        binding.subtitleText.setVisibility(View.GONE);
        binding.priceText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        PickupScreenList screenFlow = null;
        if (getHodActivity() instanceof PickupActions) {
            screenFlow = ((PickupActions) getHodActivity()).getScreenFlow();
        }
        if (screenFlow != null) {
            // Only show the rows for the checks that are part of this pickup flow
            for (int n = 0; n < screenFlow.size(); n++) {
                // Example: a flow of [2, 3, 5] makes subtitleText and priceText visible and leaves
                // titleText hidden. Welcome and summary entries, and any ID not listed, change
                // nothing, and a repeated ID just sets the same view visible again.
                switch (screenFlow.getScreen(n)) {
                    case PickupScreenMapper.SCREEN_DRIVING_LICENCE:
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        break;
                    case PickupScreenMapper.SCREEN_SUMMARY:
                        break;
                    case PickupScreenMapper.SCREEN_FUEL:
                        binding.priceText.setVisibility(View.VISIBLE);
                        break;
                    case PickupScreenMapper.SCREEN_WELCOME:
                        break;
                    case PickupScreenMapper.SCREEN_VEHICLE_CONDITION:
                        binding.titleText.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        binding.actionButton.setOnClickListener(this::onContinueClick);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here lets the destroyed view be collected while the fragment itself
        // lives on.
        binding = null;
    }

    private void onContinueClick(View v) {
        if (getHodActivity() instanceof PickupActions) {
            ((PickupActions) getHodActivity()).onSummaryContinue();
        }
    }
}
