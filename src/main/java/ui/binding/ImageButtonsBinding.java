/*
 * Binds a ConstraintLayout-rooted layout holding one image and two buttons to typed fields.
 * Callers inflate it through either inflate method, both ending in bind, or pass an existing root
 * to bind directly. bind returns a binding only when all three children are found; otherwise it
 * throws, naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button firstImageButton;

  @NonNull
  public final Button secondImageButton;

  private ImageButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull Button firstImageButton, @NonNull Button secondImageButton) {
    this.rootView = rootView;
    this.image = image;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching, if asked for, happens
   * afterwards through addView, so a null parent with attachToParent true ends in a
   * NullPointerException.
   */
  @NonNull
  public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.lansara.hod.ResourceIds.Layout.image_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.lansara.hod.ResourceIds.Id.image;
      // If the root is not a ViewGroup, this lookup returns null, so a root of the wrong shape is
      // reported as a missing image.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.first_image_button;
      Button firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.second_image_button;
      Button secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      // Built only after all three checks passed; the root cast throws if the layout's root is not
      // a ConstraintLayout.
      return new ImageButtonsBinding((ConstraintLayout) rootView, image, firstImageButton,
          secondImageButton);
    }
    // The error message is built from the id left by the failed step, given as its full resource
    // name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
