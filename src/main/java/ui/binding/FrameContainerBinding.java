/*
 * Wraps the frame_container layout: a LinearLayout root with a FrameLayout and a toolbar section
 * that is exposed through its own ToolbarBinding. Both inflate methods end in bind. bind finds
 * frame, then the view with id toolbar, binds that view with ToolbarBinding.bind and builds the
 * result, throwing with the resource name of whichever id was absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Not a view: the binding made from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding included;

  private FrameContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ToolbarBinding included) {
    this.rootView = rootView;
    this.frame = frame;
    this.included = included;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked for null before ToolbarBinding.bind, so an absent toolbar is reported under this
      // layout's toolbar id.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ToolbarBinding binding_included = ToolbarBinding.bind(included);

      // ClassCastException here if the root is not a LinearLayout.
      return new FrameContainerBinding((LinearLayout) rootView, frame, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
