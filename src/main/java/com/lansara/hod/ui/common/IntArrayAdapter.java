/*
 * Lists string resource ids with icons, passing each value to TextView.setText(int), so every
 * value must be a valid string resource.
 */
package com.lansara.hod.ui.common;

import android.content.Context;
import android.widget.TextView;

public class IntArrayAdapter extends IconTextAdapter {
  private int[] values;

  public IntArrayAdapter(Context context, int[] values, int[] icons) {
    super(context, (values == null) ? 0 : values.length, icons);
    this.values = values;
    // A null array counts as zero rows and is replaced by an empty one.
    if (values == null) {
      this.values = new int[] {};
    }
  }

  @Override
  protected void bindView(TextView textView, int position) {
    textView.setText(values[position]);
  }

  @Override
  public Object getItem(int position) {
    return values[position];
  }
}
