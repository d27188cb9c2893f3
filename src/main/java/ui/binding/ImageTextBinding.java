/*
 * Binds a small layout whose RelativeLayout root holds an icon image and a label text. inflate
 * creates the layout from its resource and passes the root to bind, which finds the icon and then
 * the label by ID and throws a NullPointerException naming whichever is missing first.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private ImageTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.imageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup, so if the icon is missing the message names
    // imageTextIcon and the label is never searched.
    int id;
    missingId: {
      id = ResourceIds.Id.imageTextIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.imageTextLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ImageTextBinding((RelativeLayout) rootView, iconImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
