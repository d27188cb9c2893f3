/*
 * Final screen of the return checklist, created for STEP_END; ReturnChecklistMapper appends that
 * step to every flow it builds. The done button reports onReturnFinished, and the host then sets
 * RESULT_OK and finishes, so the checklist closes with a success result.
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

import ui.binding.ReturnDoneBinding;

public class ReturnDoneFragment extends AbstractHODFragment {
  private ReturnDoneBinding binding;

  private void onDoneClicked(final View view) {
    if (this.getHodActivity() instanceof ReturnChecklistListener) {
      ((ReturnChecklistListener) this.getHodActivity()).onReturnFinished();
    }
  }

  //======================================================================================================================
  // ============================= Android Fragment Methods =============================================================

  @Override protected int getContainerId() {
    return R.string.return_done_title;
  }

  /**
   * {@inheritDoc}
   */
  @Nullable @Override public View onCreateView(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    this.binding = ReturnDoneBinding.inflate(inflater, container, false);
    final View layout = this.binding.getRoot();

    this.binding.doneButton.setOnClickListener((final View view) -> this.onDoneClicked(view));
    return layout;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
  }
}
