/*
 * Gives typed access to the views of one car-availability layout whose root is a
 * CarWithAvailability. Both inflate overloads end in bind. bind looks up six required children by
 * resource id in a fixed order. It then either builds an immutable holder or throws a
 * NullPointerException naming the first id it did not find. The root is kept twice, once privately
 * for getRoot and once as the public carView field, so callers get the same object either way.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.CarWithAvailability;

public final class CarAvailabilityBinding implements ViewBinding {
  @NonNull
  private final CarWithAvailability rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView availabilityText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final CarWithAvailability carView;

  private CarAvailabilityBinding(@NonNull CarWithAvailability rootView, @NonNull TextView nameText,
      @NonNull TextView rateText, @NonNull ImageView carImage, @NonNull TextView priceText,
      @NonNull TextView availabilityText, @NonNull TextView mileageText,
      @NonNull CarWithAvailability carView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.rateText = rateText;
    this.carImage = carImage;
    this.priceText = priceText;
    this.availabilityText = availabilityText;
    this.mileageText = mileageText;
    this.carView = carView;
  }

  @Override
  @NonNull
  public CarWithAvailability getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is built without layout params
    // from any parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the view is added below. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(ResourceIds.Dimen.carAvailability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAvailabilityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id searched last. Reaching the return means every lookup succeeded.
    missingId: {
      id = ResourceIds.Id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.Id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = ResourceIds.Id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      // The priceText field is filled from the view whose id is priceLabel.
      id = ResourceIds.Id.priceLabel;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.Id.availabilityText;
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = ResourceIds.Id.mileageText;
      TextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CarWithAvailability. carView and
      // rootView end up as the same object.
      CarWithAvailability carView = (CarWithAvailability) rootView;

      return new CarAvailabilityBinding((CarWithAvailability) rootView, nameText, rateText, carImage,
          priceText, availabilityText, mileageText, carView);
    }
    // For example, if nameText and rateText are found but carImage is not, id holds carImage's id
    // here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
