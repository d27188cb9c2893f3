/*
 * Binds a layout whose ScrollView root holds an ImageView and a ProgressBar. inflate builds the
 * layout from its resource and passes the root to bind, or bind can be called on an existing root.
 * bind looks up the image first and the progress bar second. If either is absent it throws a
 * NullPointerException naming the first absent one, so a returned instance has both fields set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class ImageProgressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private ImageProgressBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout parameters without adding the
   * view. The root is added by hand only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.imageProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProgressBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // If both views were missing, the lookup stops at imageView, and only its ID would appear in
    // the message.
    missingId: {
      id = ResourceIds.Id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; another root type throws
      // ClassCastException here.
      return new ImageProgressBinding((ScrollView) rootView, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
