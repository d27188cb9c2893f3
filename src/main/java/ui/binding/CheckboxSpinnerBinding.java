/*
 * Wraps one inflated row layout whose LinearLayout root holds a check box, a spinner and a label,
 * and exposes the three as final fields. Callers either call inflate, which inflates the layout
 * and passes its root to bind, or call bind on a view they already hold. Both paths end in bind,
 * which resolves every child by id before the object is built, so a half-filled binding never
 * exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class CheckboxSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView labelText;

  private CheckboxSpinnerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull Spinner spinner, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.spinner = spinner;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; adding it to
    // the parent happens just below, and only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxSpinnerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still set.
    int id;
    // Lookups run in field order and the first miss ends the block; e.g. if the check box is found
    // but the spinner is not, id still holds m1 and the exception names that resource.
    missingId: {
      id = ResourceIds.Id.l1;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.Id.m1;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = ResourceIds.Id.p1;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // All three children were checked non-null above; the root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new CheckboxSpinnerBinding((LinearLayout) rootView, checkBox, spinner, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
