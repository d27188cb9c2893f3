/*
 * Binds the change_password_info layout to its message text and action button. inflate inflates
 * detached and attaches to the parent only on request, then calls bind. bind finds both views
 * below the root and fails with a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the change_password_info layout, whose root must be a LinearLayout.
 */
public final class ChangePasswordInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button actionButton;

  private ChangePasswordInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.message = message;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards makes the returned root the layout root.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.change_password_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing it still holds that view's id for
    // the error message.
    missingId: {
      id = R.id.change_password_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.change_password_action_button;
      // The found view is cast to Button through the generic return, so a view of another type
      // with this id throws ClassCastException.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ChangePasswordInfoBinding((LinearLayout) rootView, message, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
