/*
 * Binds a labeled text-input layout: a LinearLayout root holding a label TextView, a Material
 * TextInputLayout and its TextInputEditText. bind finds the three children in order and throws a
 * NullPointerException naming the first missing id. The inflate overloads only create the tree and
 * pass it to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  private TextInputBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it after
    // inflation.
    View root = inflater.inflate(ResourceIds.Dimen.textInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = ResourceIds.Id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.Id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.inputText;
      // The edit text is looked up from the root rather than from inputLayout.
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TextInputBinding((LinearLayout) rootView, labelText, inputLayout, inputText);
    }
    // For example, a layout with a label but no inputLayout leaves id at inputLayout's id, so the
    // message names that resource and inputText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
