/*
 * Gathers the preview screen's toolbar, photo, loading indicator and two buttons into final
 * fields, looked up once in bind. The toolbar is an included layout, so bind hands that child to
 * ToolbarBinding.bind and keeps the nested binding rather than the raw view. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then bind it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the preview_photo layout, whose root must be a LinearLayout.
 */
public final class PreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included toolbar; its getRoot is the view found under preview_toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  private PreviewPhotoBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarContainer, @NonNull ImageView photoView, @NonNull ProgressBar loadingView, @NonNull Button cancelButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.photoView = photoView;
    this.loadingView = loadingView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout parameters,
    // and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the exception names the first view
    // that is absent.
    missingId: {
      id = R.id.preview_toolbar;
      View toolbarContainerView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerView == null) {
        break missingId;
      }
      // If the toolbar view lacks app_toolbar or is not an AppBarLayout, the failure comes from
      // ToolbarBinding.bind with its own ID, before the remaining lookups here run.
      ToolbarBinding toolbarContainer = ToolbarBinding.bind(toolbarContainerView);

      id = R.id.preview_photo_image;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.preview_loading;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.preview_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.preview_confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new PreviewPhotoBinding((LinearLayout) rootView, toolbarContainer, photoView, loadingView, cancelButton, confirmButton);
    }
    // getResourceName gives the package-qualified type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
