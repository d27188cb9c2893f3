/*
 * Binds the twelve views of a layout rooted in a LinearLayout. They are TextViews for a title,
 * caption, hint, error and left, middle and right slots. The rest are two TextInputLayouts, one
 * TextInputEditText, a LinearLayout row and an InternalValueView. inflate builds the layout and
 * passes its root to bind, or bind can be called on an existing root. bind looks each view up in
 * field order, stops at the first one missing and throws a NullPointerException naming its ID. The
 * constructor runs only after all twelve lookups succeed, so every view field of a returned
 * instance is non-null.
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
import com.lansara.hod.ui.common.views.InternalValueView;

public final class ValueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * Unlike fieldLayout, this TextInputLayout has no TextInputEditText field following it in the
   * binding.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView middleView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextInputLayout fieldLayout;

  @NonNull
  public final TextInputEditText fieldInput;

  /**
   * A custom view type; bind checks only that the view exists and has this type, nothing about its
   * state.
   */
  @NonNull
  public final InternalValueView valueView;

  @NonNull
  public final TextView errorView;

  /**
   * Private, so instances come only from bind, which passes each view after its lookup has
   * succeeded.
   */
  private ValueListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextInputLayout inputLayout, @NonNull TextView captionView,
      @NonNull TextView leftView, @NonNull TextView middleView, @NonNull TextView rightView,
      @NonNull LinearLayout rowLayout, @NonNull TextView hintView,
      @NonNull TextInputLayout fieldLayout, @NonNull TextInputEditText fieldInput,
      @NonNull InternalValueView valueView, @NonNull TextView errorView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.inputLayout = inputLayout;
    this.captionView = captionView;
    this.leftView = leftView;
    this.middleView = middleView;
    this.rightView = rightView;
    this.rowLayout = rowLayout;
    this.hintView = hintView;
    this.fieldLayout = fieldLayout;
    this.fieldInput = fieldInput;
    this.valueView = valueView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout parameters while the root stays
   * detached. The root is added by hand only when attachToParent is true, and then a null parent
   * throws at addView.
   */
  @NonNull
  public static ValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.valueList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // Only the first absent view is reported. For example, if hintView and errorView were both
    // missing, the lookup stops at hintView, and errorView is never searched.
    missingId: {
      // The title and caption are found under IDs with a valueList prefix, so these ID names
      // differ from their field names.
      id = ResourceIds.Id.valueListTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.Id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.valueListCaptionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ResourceIds.Id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = ResourceIds.Id.middleView;
      TextView middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = ResourceIds.Id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = ResourceIds.Id.rowLayout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.Id.fieldLayout;
      TextInputLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.fieldInput;
      TextInputEditText fieldInput = ViewBindings.findChildViewById(rootView, id);
      if (fieldInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.valueView;
      // findChildViewById is generic, so the type is checked at this assignment. A view with this
      // ID that is not an InternalValueView throws ClassCastException rather than being reported
      // as missing.
      InternalValueView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.Id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Arguments follow the constructor's
      // parameter order, which must change together with the fields whenever a view is added or
      // removed.
      return new ValueListBinding((LinearLayout) rootView, titleView, inputLayout, captionView,
          leftView, middleView, rightView, rowLayout, hintView, fieldLayout, fieldInput, valueView,
          errorView);
    }
    // Reached only through a break, with id still holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
