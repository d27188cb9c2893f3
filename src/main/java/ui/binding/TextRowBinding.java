/*
 * Inflates or binds the text row layout, a LinearLayout root with a label TextView. The root is
 * exposed both through getRoot and as contentLayout. bind casts the root first and then requires
 * the label, throwing a NullPointerException that names its id when the label is absent.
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

import com.lansara.hod.R;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView label;

  private TextRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // The label is the only required child, so the block can only exit with its id.
    int id;
    missingId: {
      id = R.id.text_row_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object, cast twice.
      return new TextRowBinding((LinearLayout) rootView, contentLayout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
