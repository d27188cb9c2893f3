/*
 * Inflates or wraps the button-frame layout and keeps typed references to a dialog container and a
 * retry button. Both inflate overloads pass the root to bind, which checks the two views in order
 * and throws a NullPointerException that names the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class ButtonFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerDialogs;

  @NonNull
  public final Button buttonRetry;

  private ButtonFrameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerDialogs, @NonNull Button buttonRetry) {
    this.rootView = rootView;
    this.containerDialogs = containerDialogs;
    this.buttonRetry = buttonRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches explicitly, so when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(ResourceIds.Dimen.buttonFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFrameBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup, which the throw below turns into
    // a resource name.
    missingId: {
      id = ResourceIds.Id.containerDialogs;
      FrameLayout containerDialogs = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogs == null) {
        break missingId;
      }

      id = ResourceIds.Id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type causes
      // ClassCastException once both lookups have succeeded.
      return new ButtonFrameBinding((LinearLayout) rootView, containerDialogs, buttonRetry);
    }
    // If buttonRetry is missing, for example, id is still ResourceIds.Id.buttonRetry here, and the
    // message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
