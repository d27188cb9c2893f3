/*
 * Binds the fuel level layout to typed fields for its progress bar and text; the layout's root is
 * itself a FuelLevelWidget. Both inflate methods end in bind. bind requires the two children by id
 * and throws a NullPointerException naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ui.common.views.FuelLevelWidget;

public final class FuelLevelBinding implements ViewBinding {
  @NonNull
  private final FuelLevelWidget rootView;

  @NonNull
  public final ProgressBar fuelProgress;

  @NonNull
  public final TextView fuelText;

  /**
   * Holds the same object as the private root, so the widget can be reached as a public field as
   * well as through getRoot().
   */
  @NonNull
  public final FuelLevelWidget fuelWidget;

  private FuelLevelBinding(@NonNull FuelLevelWidget rootView, @NonNull ProgressBar fuelProgress,
      @NonNull TextView fuelText, @NonNull FuelLevelWidget fuelWidget) {
    this.rootView = rootView;
    this.fuelProgress = fuelProgress;
    this.fuelText = fuelText;
    this.fuelWidget = fuelWidget;
  }

  @Override
  @NonNull
  public FuelLevelWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.lansara.hod.ResourceIds.Layout.fuel_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any root handed over here must come from the fuel_level layout, or the lookups and the
    // widget cast below fail.
    return bind(root);
  }

  @NonNull
  public static FuelLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.lansara.hod.ResourceIds.Id.fuel_progress;
      ProgressBar fuelProgress = ViewBindings.findChildViewById(rootView, id);
      if (fuelProgress == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fuel_text;
      TextView fuelText = ViewBindings.findChildViewById(rootView, id);
      if (fuelText == null) {
        break missingId;
      }

      // The widget is the root itself, so it is cast rather than searched for, since the child
      // search never looks at the root. A root of another type throws ClassCastException here.
      FuelLevelWidget fuelWidget = (FuelLevelWidget) rootView;

      return new FuelLevelBinding((FuelLevelWidget) rootView, fuelProgress, fuelText, fuelWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
