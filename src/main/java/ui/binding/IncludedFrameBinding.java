/*
 * Binds a layout rooted in a LinearLayout that holds a FrameLayout container and an included
 * subtree. The included subtree is exposed as a nested ToolbarBinding instead of a plain view.
 * bind finds both children by id, hands the included view to ToolbarBinding.bind, and wraps the
 * results in this object. When either id is missing, bind throws with that id's resource name.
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

import com.lansara.hod.ResourceIds;

public final class IncludedFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A nested binding rather than a view. It is built from the view found by
   * ResourceIds.Id.included_toolbar, which is the root passed to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includedBinding;

  private IncludedFrameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ToolbarBinding includedBinding) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but with attachToRoot false; attaching happens
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(ResourceIds.Dimen.included_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedFrameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ResourceIds.Id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.included_toolbar;
      // Fetched as a plain View because only its presence is checked here; its typed wrapping
      // happens in the next call.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // This call sits after the null checks and outside their break path. Anything
      // ToolbarBinding.bind throws passes straight to the caller, and the missing-id message below
      // covers only the two ids looked up in this method.
      ToolbarBinding binding_includedBinding = ToolbarBinding.bind(includedBinding);

      return new IncludedFrameBinding((LinearLayout) rootView, frameContainer,
          binding_includedBinding);
    }
    // id holds frame_container or included_toolbar, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
