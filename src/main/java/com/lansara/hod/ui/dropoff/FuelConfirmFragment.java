/*
 * Start screen of the return checklist, created for STEP_START. When its view is built it checks
 * the host's screen flow for the fuel step and the condition step. It shows the matching hint for
 * each step that is present. Its single button reports onAnswerChanged, which makes the host
 * refresh without recording any answer.
 */
package com.lansara.hod.ui.dropoff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.pickup.PickupScreenList;

import ui.binding.DetailsGridBinding;

/**
 * Start screen of the return checklist; shows the fuel and condition hints for the steps in the flow.
 */
public class FuelConfirmFragment extends AbstractHODFragment {
  private DetailsGridBinding binding;

  private boolean isConditionChecked() {
    return this.isItemChecked(ReturnChecklistMapper.STEP_CONDITION);
  }

  private boolean isFuelChecked() {
    return this.isItemChecked(ReturnChecklistMapper.STEP_FUEL);
  }

  /**
   * Scans the host's whole screen list and returns true if any position holds the given step id; a
   * host that is not a ReturnChecklistListener, or a null flow, makes every step read as absent.
   * Example: conditions [FUEL] give the flow [1, 2, 4], so STEP_FUEL is found and STEP_CONDITION
   * is not.
   */
  private boolean isItemChecked(final int item) {
    final PickupScreenList flow;
    if (this.getHodActivity() instanceof ReturnChecklistListener) {
      flow = ((ReturnChecklistListener) this.getHodActivity()).getScreenFlow();
    } else {
      flow = null;
    }

    boolean result = false;
    if (flow != null) {
      for (int index = 0; index < flow.size(); index++) {
        if (flow.getScreen(index) == item) {
          result = true;
        }
      }
    }
    return result;
  }

  private void onConfirmClicked(final View view) {
    if (this.getHodActivity() instanceof ReturnChecklistListener) {
      ((ReturnChecklistListener) this.getHodActivity()).onAnswerChanged();
    }
  }

  //======================================================================================================================
  // ============================= Android Fragment Methods =============================================================

  @Override protected int getContainerId() {
    return R.string.return_start_title;
  }

  /**
   * {@inheritDoc}
   */
  @Nullable @Override public View onCreateView(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    this.binding = DetailsGridBinding.inflateAndAttach(inflater, container, false);
    final View view = this.binding.getRoot();

    // subtitleText holds the fuel hint and titleText the condition hint; each is GONE when its
    // step is not in the flow.
    this.binding.subtitleText.setVisibility(this.isFuelChecked() ? View.VISIBLE : View.GONE);
    this.binding.titleText.setVisibility(this.isConditionChecked() ? View.VISIBLE : View.GONE);

    this.binding.button.setOnClickListener((final View clickedView) -> this.onConfirmClicked(clickedView));

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
  }
}
