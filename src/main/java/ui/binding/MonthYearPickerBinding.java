/*
 * Binds the month_year_picker layout, giving typed access to two NumberPicker widgets and a
 * confirm button in a LinearLayout root. inflate creates the tree and forwards it to bind. bind
 * resolves the month picker, the year picker and the button in that order, and constructs the
 * binding once all three are found. It sets no picker ranges or values itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the month_year_picker layout, whose root must be a LinearLayout.
 */
public final class MonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  @NonNull
  public final Button confirmButton;

  private MonthYearPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthYearPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so addView below is the only attachment step.
    View root = inflater.inflate(R.layout.month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthYearPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If year_picker is missing, the month picker has already
    // been found, the break fires, and the message names year_picker.
    missingId: {
      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.month_year_confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all three lookups succeed.
      return new MonthYearPickerBinding((LinearLayout) rootView, monthPicker, yearPicker, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
