/*
 * Wraps the picture_item layout: a LinearLayout root holding a thumbnail ImageView and a label
 * TextView. inflate builds it and passes it to bind. bind finds the thumbnail, then the label, and
 * constructs the binding only if both exist.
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
 * Binds the picture_item layout, whose root must be a LinearLayout.
 */
public final class PictureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView label;

  private PictureItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView label) {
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
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root. Attachment, if asked for, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the thumbnail is missing, the label is not searched and the message names
      // picture_thumbnail.
      id = R.id.picture_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.picture_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new PictureItemBinding((LinearLayout) rootView, thumbnail, label);
    }
    // Reached only through a break. getResourceName converts the stored id into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
