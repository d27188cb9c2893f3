/*
 * Binds the fuel layout, which holds two buttons and an included gauge layout that gets its own
 * nested FuelLevelBinding. bind resolves the gauge view, binds it, then resolves both buttons and
 * builds the instance. inflate creates the tree and routes it through bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the fuel layout, whose root must be a ConstraintLayout.
 */
public final class FuelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included gauge, created from the view found under fuel_gauge.
   */
  @NonNull
  public final FuelLevelBinding gaugeBinding;

  @NonNull
  public final Button fuelButton;

  @NonNull
  public final Button fuelDialogButton;

  private FuelBinding(@NonNull ConstraintLayout rootView, @NonNull FuelLevelBinding gaugeBinding, @NonNull Button fuelButton, @NonNull Button fuelDialogButton) {
    this.rootView = rootView;
    this.gaugeBinding = gaugeBinding;
    this.fuelButton = fuelButton;
    this.fuelDialogButton = fuelDialogButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fuel_gauge;
      // Looked up as a plain View because it is only handed to FuelLevelBinding.bind below.
      View gaugeBindingView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeBindingView == null) {
        break missingId;
      }
      // Runs before the button lookups, so if this nested bind throws, that exception escapes and
      // the buttons are never checked.
      FuelLevelBinding gaugeBinding = FuelLevelBinding.bind(gaugeBindingView);

      id = R.id.fuel_button;
      Button fuelButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelButton == null) {
        break missingId;
      }

      id = R.id.fuel_dialog_button;
      Button fuelDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelDialogButton == null) {
        break missingId;
      }

      return new FuelBinding((ConstraintLayout) rootView, gaugeBinding, fuelButton, fuelDialogButton);
    }
    // Only this method's own ids reach this message. An exception thrown inside the nested gauge
    // bind leaves the method before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
