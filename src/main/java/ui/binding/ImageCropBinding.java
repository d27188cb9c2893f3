/*
 * Binds a CropImageView and a caption TextView that are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate attaches the views to parent and then
 * binds parent itself. Because of this, getRoot returns that parent, not a view the layout
 * created.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.CropImageView;

public final class ImageCropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView captionView;

  private ImageCropBinding(@NonNull View rootView, @NonNull CropImageView cropImageView,
      @NonNull TextView captionView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload is given a non-null root, so the inflated views are added to
    // parent, and parent is then the view searched by bind.
    inflater.inflate(ResourceIds.Layout.imageCrop, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageCropBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.Id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = ResourceIds.Id.cropCaptionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so unlike the other bindings here any View type is
      // accepted as the root.
      return new ImageCropBinding(rootView, cropImageView, captionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
