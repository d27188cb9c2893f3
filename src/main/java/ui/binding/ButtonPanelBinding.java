/*
 * Binds an icon, a label and two buttons found by id inside one layout whose root is a
 * ConstraintLayout, and exposes them as final fields. Both inflate overloads inflate the layout
 * and then hand the root to bind, which callers may also use directly on an existing tree. bind
 * checks the children one at a time in a fixed order and builds the object only when all four are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * One of two Button fields; only the id used in bind tells it apart from secondaryButton.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button secondaryButton;

  private ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull Button primaryButton, @NonNull TextView label, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.label = label;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view yet. addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.Dimen.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block works as a single exit for every failed lookup. Each check assigns id
    // before its lookup, so at the break id names exactly the view that was missing.
    missingId: {
      id = ResourceIds.Id.panel_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.Id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.panel_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.Id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all four lookups. A root of
      // any other type therefore fails with a ClassCastException rather than the missing-view
      // message.
      return new ButtonPanelBinding((ConstraintLayout) rootView, icon, primaryButton, label,
          secondaryButton);
    }
    // With both buttons missing, the message names only ResourceIds.Id.primary_button, because
    // that lookup comes first and breaks out before secondary_button is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
