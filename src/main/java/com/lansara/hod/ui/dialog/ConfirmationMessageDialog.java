package com.lansara.hod.ui.dialog;

import com.lansara.hod.ResourceIds;

/**
 * Two option dialog supplying the labels of its two buttons.
 */
public final class ConfirmationMessageDialog extends LoginChoiceDialog {

  /**
   * Supplies fixed string resources for the two button labels.
   */
  @Override
  protected int getFirstLabelRes() {
    return ResourceIds.String.FIRST_LABEL;
  }

  @Override
  protected int getSecondLabelRes() {
    return ResourceIds.String.SECOND_LABEL;
  }
}
