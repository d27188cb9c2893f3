/*
 * Lists plain strings with icons, setting each value as a TextView's text; a null array becomes an
 * empty array and zero rows.
 */
package com.lansara.hod.ui.common;

import android.content.Context;
import android.widget.TextView;

public class StringArrayAdapter extends IconTextAdapter {
  private String[] values;

  public StringArrayAdapter(Context context, String[] values, int[] icons) {
    super(context, (values == null) ? 0 : values.length, icons);
    this.values = values;
    // Keeping values non-null means bindView and getItem never index into null.
    if (values == null) {
      this.values = new String[] {};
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
