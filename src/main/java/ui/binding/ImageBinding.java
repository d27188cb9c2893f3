/*
 * Wraps a layout whose root is itself an ImageView, so there are no children to look up and the
 * binding holds only that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.ResourceIds;

public final class ImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Dimen.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups of the other bindings. Without it,
    // a null root would pass the cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is a view of another type.
    return new ImageBinding((ImageView) rootView);
  }
}
