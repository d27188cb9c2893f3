/*
 * Binds the button_texts layout: a ConstraintLayout root holding one button and three text views,
 * kept as final fields. inflate builds the view tree and passes it to bind, and bind can also wrap
 * a tree inflated elsewhere. bind looks up each child by id and either returns a binding holding
 * all four or throws naming the first one missing.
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

public final class ButtonTextsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  /**
   * Only bind calls this, after every child has been found non-null.
   */
  private ButtonTextsBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the root is added by hand afterwards,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.button_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in field order, so if both label_text and footer_text are missing, id
    // holds label_text when the block is left and only that view is reported.
    missingId: {
      id = ResourceIds.Id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.Id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.Id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws.
      return new ButtonTextsBinding((ConstraintLayout) rootView, actionButton, labelText, valueText,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
