/*
 * Wraps the date picker layout, whose root is itself the DatePicker, and exposes it both through
 * getRoot and as the datePicker field. bind does no child lookups; it only checks for null and
 * casts.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.R;

public final class DatePickerBinding2 implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datePicker;

  private DatePickerBinding2(@NonNull DatePicker rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.date_picker_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding2 bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null argument would be stored in both
    // fields. A root that is not a DatePicker throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also exposed as the date picker.
    return new DatePickerBinding2((DatePicker) rootView, (DatePicker) rootView);
  }
}
