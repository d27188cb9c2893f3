/*
 * Inflates or binds the image button row, a RelativeLayout root with a left frame, an image button
 * and a right frame. The root is exposed twice, through getRoot and as container. bind resolves
 * the three children by id before it builds the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

public final class ImageButtonRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final FrameLayout rightFrame;

  private ImageButtonRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout leftFrame, @NonNull ImageButton imageButton,
      @NonNull FrameLayout rightFrame) {
    this.rootView = rootView;
    this.container = container;
    this.leftFrame = leftFrame;
    this.imageButton = imageButton;
    this.rightFrame = rightFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.image_button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonRowBinding bind(@NonNull View rootView) {
    // The root view doubles as the container.
    RelativeLayout container = (RelativeLayout) rootView;

    // container is cast before any lookup, so a root that is not a RelativeLayout fails before any
    // child is checked. After that the lookups run left frame, image button, right frame, and the
    // first null ends the block.
    int id;
    missingId: {
      id = R.id.image_button_row_left_frame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.image_button_row_image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.image_button_row_right_frame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      // rootView and container refer to the same RelativeLayout, so changes made through either
      // field affect one view.
      return new ImageButtonRowBinding((RelativeLayout) rootView, container, leftFrame, imageButton,
          rightFrame);
    }
    // Converts the id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
