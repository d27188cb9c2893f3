/*
 * Inflates or binds the spinner form layout, a ScrollView root holding a button, a text input
 * layout with its edit text, a spinner and a details LinearLayout. Both inflate overloads delegate
 * to bind. bind checks the five children in a fixed order and throws a NullPointerException naming
 * the first missing id. The resulting fields let a caller read the input and the spinner selection
 * and handle the button.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.R;

public final class SpinnerFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Found by its own id from the root, like every other child, not through inputLayout; it only
   * has to exist somewhere beneath the root.
   */
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout details;

  private SpinnerFormBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText,
      @NonNull Spinner spinner, @NonNull LinearLayout details) {
    this.rootView = rootView;
    this.button = button;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.spinner = spinner;
    this.details = details;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.spinner_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run button, input layout, input text, spinner, details. For example, with only the
    // spinner and details absent, the message names the spinner id.
    missingId: {
      id = R.id.spinner_form_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinner_form_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.spinner_form_input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.spinner_form_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_form_details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other type throws ClassCastException.
      return new SpinnerFormBinding((ScrollView) rootView, button, inputLayout, inputText, spinner,
          details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
