/*
 * Holds typed references to the views of a form layout: a FrameLayout root with a submit Button,
 * an EditText and a status TextView. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a root that already holds the layout. bind looks up every view before
 * the private constructor runs, so a binding that is returned has all three view fields non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView statusView;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup has
   * succeeded.
   */
  private EditTextFormBinding(@NonNull FrameLayout rootView, @NonNull Button submitButton,
      @NonNull EditText editText, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.editText = editText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent can supply layout parameters without
   * the inflater adding the view. The root is added by hand only when attachToParent is true, and
   * then parent must not be null or addView throws a NullPointerException.
   */
  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.editTextForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFormBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both editText and
    // statusView were absent, only editText's resource would be named in the exception.
    missingId: {
      id = ResourceIds.Id.editTextSubmitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.Id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new EditTextFormBinding((FrameLayout) rootView, submitButton, editText, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
