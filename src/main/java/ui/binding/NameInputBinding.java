/*
 * Binds the name_input layout, whose RelativeLayout root holds a single Material
 * TextInputEditText. inflate creates the tree and passes it to bind, which checks for that field
 * and then builds the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lansara.hod.R;

/**
 * Binds the name_input layout, whose root must be a RelativeLayout.
 */
public final class NameInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child field. bind throws if name_input_field cannot be found under the root.
   */
  @NonNull
  public final TextInputEditText nameInput;

  private NameInputBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText nameInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here. When attachment is requested, addView attaches the root
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup the labeled block has a single exit, so a missing field always reports
      // name_input_field.
      id = R.id.name_input_field;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      return new NameInputBinding((RelativeLayout) rootView, nameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
