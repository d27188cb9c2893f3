/*
 * Wraps the header_row layout: a LinearLayout root with a thumbnail ImageView and a label
 * TextView. inflate builds the row and hands it to bind. bind finds the thumbnail, then the label,
 * and constructs the binding only when both are present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the header_row layout, whose root must be a LinearLayout.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView label;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView label) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the row itself. When attachToParent is true, addView does, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception after the block names whichever view
    // was missing first.
    missingId: {
      id = R.id.header_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Casts the root only after both children are found. A root other than a LinearLayout throws
      // ClassCastException here.
      return new HeaderBinding((LinearLayout) rootView, thumbnail, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
