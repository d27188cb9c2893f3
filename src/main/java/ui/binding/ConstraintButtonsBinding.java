/*
 * Binds the views of a layout whose root is a ConstraintLayout. The inflate methods build the view
 * tree and hand its root to bind. bind looks up three required children by id and wraps them, with
 * the root, in an immutable holder. If a required id cannot be found, bind throws a
 * NullPointerException naming the first such id, so a caller gets either a fully populated binding
 * or none.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

/**
 * Represents Dimen layout file : constraint_buttons
 */
public final class ConstraintButtonsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  private ConstraintButtonsBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final Button primaryButton, @NonNull final TextView messageText,
      @NonNull final Button secondaryButton, @NonNull final ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConstraintButtonsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintButtonsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, and false defers
    // attaching to the step below. A true attachToParent therefore needs a non-null parent.
    final View root = inflater.inflate(ResourceIds.Dimen.constraint_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintButtonsBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id just tried. For example, a present primary button but an absent message leaves
    // id at constraint_buttons_message.
    missingId: {
      id = ResourceIds.Id.constraint_buttons_primary;
      final Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.constraint_buttons_message;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.Id.constraint_buttons_secondary;
      final Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root view itself is also exposed as footerLayout
      final ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      return new ConstraintButtonsBinding((ConstraintLayout) rootView, primaryButton, messageText,
          secondaryButton, footerLayout);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
