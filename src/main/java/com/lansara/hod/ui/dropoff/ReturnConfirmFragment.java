/*
 * Vehicle condition screen, used when the controller finds the vehicle eligible. Its one button
 * reports onVehicleConditionOk, which opens the damage screen without writing a condition answer.
 * A host that is not a ReturnChecklistListener ignores the tap.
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

import ui.binding.ImageButtonCardBinding;

public class ReturnConfirmFragment extends AbstractHODFragment {
  private ImageButtonCardBinding binding;

  private void onOkClicked(final View view) {
    if (this.getHodActivity() instanceof ReturnChecklistListener) {
      ((ReturnChecklistListener) this.getHodActivity()).onVehicleConditionOk();
    }
  }

  //======================================================================================================================
  // Android Fragment methods

  @Override protected int getContainerId() {
    // Shares its title with ReturnIssueFragment, which is shown for the same step when the vehicle
    // is not eligible.
    return R.string.return_condition_title;
  }
  /**
   * {@inheritDoc}
   */
  @Nullable @Override public View onCreateView(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    this.binding = ImageButtonCardBinding.inflateAndAttach(inflater, container, false);
    final View view = this.binding.getRoot();

    this.binding.button.setOnClickListener((final View clickedView) -> this.onOkClicked(clickedView));

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
  }
}
