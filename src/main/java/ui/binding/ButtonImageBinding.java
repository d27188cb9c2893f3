/*
 * Holds typed references to a button, an image and a text view that sit inside one layout whose
 * root is a ConstraintLayout. Callers either go through an inflate overload or call bind on a view
 * tree they already have; both inflate overloads end in bind. bind looks each child up by id and
 * builds the object only when every one is found, and otherwise throws with the resource name of
 * the first id that was not found. The fields are final, so a binding keeps pointing at the views
 * it was built from.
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

public final class ButtonImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ButtonImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build fitting layout params, but attachToRoot is
    // false; attaching happens below only when asked. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(ResourceIds.Dimen.button_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ResourceIds.Id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.action_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.Id.action_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      return new ButtonImageBinding((ConstraintLayout) rootView, actionButton, icon, label);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. If the
    // icon is absent, for example, the message carries the resource name of
    // ResourceIds.Id.action_icon, not action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
