/*
 * Inflates or wraps a panel layout whose root is a FrameLayout and exposes its inner container,
 * title, button and subtitle as typed fields. Both inflate overloads pass the root to bind, which
 * checks the four views in order. The first missing view aborts with a NullPointerException naming
 * its id; otherwise, bind builds one immutable binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class PanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The inner LinearLayout is separate from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView txtSubtitle;

  private PanelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull Button button, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.button = button;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the optional addView below is the only attachment; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Dimen.panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    // Checked in order: container, title, button, txtSubtitle. A break leaves id set to the one
    // that failed.
    missingId: {
      id = ResourceIds.Id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.Id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.Id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException after all
      // four lookups have succeeded.
      return new PanelBinding((FrameLayout) rootView, container, title, button, txtSubtitle);
    }
    // If title is absent, for example, id equals ResourceIds.Id.title here, and the message
    // reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
