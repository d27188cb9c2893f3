/*
 * Binds a LinearLayout-rooted layout with a text, two nested LinearLayouts and a button. inflate
 * builds the tree and passes its root to bind. bind finds the four children by id in order and
 * wraps them with the root. A missing child stops bind with a NullPointerException naming its id.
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

import com.lansara.hod.ResourceIds;

/**
 * Represents Dimen layout file : linear_action
 */
public final class LinearActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final LinearLayout pinContainer;

  /**
   * A LinearLayout found under linear_action_right. In the same way, pinContainer is found under
   * linear_action_left and pinText under linear_action_title.
   */
  @NonNull
  public final LinearLayout helpButton;

  @NonNull
  public final Button openButton;

  @NonNull
  public final LinearLayout bottomLayout;

  private LinearActionBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final TextView pinText, @NonNull final LinearLayout pinContainer,
      @NonNull final LinearLayout helpButton, @NonNull final Button openButton,
      @NonNull final LinearLayout bottomLayout) {
    this.rootLayout = rootLayout;
    this.pinText = pinText;
    this.pinContainer = pinContainer;
    this.helpButton = helpButton;
    this.openButton = openButton;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearActionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearActionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The false here keeps the returned view as the layout root. addView then attaches it only
    // when attachToParent is true, which requires a non-null parent.
    final View root = inflater.inflate(ResourceIds.Dimen.linear_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearActionBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.linear_action_title;
      final TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      // Both pinContainer and helpButton must be LinearLayouts in the layout; a different view
      // type under these ids throws ClassCastException at the assignment.
      id = ResourceIds.Id.linear_action_left;
      final LinearLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.linear_action_right;
      final LinearLayout helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.linear_action_button;
      final Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // The root view itself is also exposed as bottomLayout
      final LinearLayout bottomLayout = (LinearLayout) rootView;

      return new LinearActionBinding((LinearLayout) rootView, pinText, pinContainer, helpButton,
          openButton, bottomLayout);
    }
    // Reached only via a break, when id holds the first of the four ids not found; for example,
    // linear_action_button if only the button is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
