/*
 * Binds the views of a layout rooted at a RelativeLayout that holds a date picker, a confirm
 * button and a title text. inflate builds the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and returns a holder only if all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

/**
 * Represents Dimen layout file : date_picker
 */
public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  private DatePickerBinding(@NonNull final RelativeLayout rootLayout,
      @NonNull final DatePicker datePicker, @NonNull final Button confirmButton,
      @NonNull final TextView titleText) {
    this.rootLayout = rootLayout;
    this.datePicker = datePicker;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is done separately below, so the inflater only uses parent for layout params. With
    // a null parent, the root's layout params from the XML are not applied.
    final View root = inflater.inflate(ResourceIds.Dimen.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.date_picker_picker;
      final DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = ResourceIds.Id.date_picker_confirm;
      final Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.date_picker_title;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type fails here
      // with a ClassCastException, not with the missing-id error.
      return new DatePickerBinding((RelativeLayout) rootView, datePicker, confirmButton,
          titleText);
    }
    // getResourceName turns the last tried id into its full package:type/entry name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
