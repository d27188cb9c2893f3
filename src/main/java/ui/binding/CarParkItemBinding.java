/*
 * Holds typed references to the views of the car park list item layout so callers can reach them
 * without looking each one up again. The inflate methods build the layout from its resource and
 * hand the root to bind. bind resolves each child by ID in a fixed order and either returns a
 * binding with every field filled or throws a NullPointerException naming the first ID it could
 * not find. The root must be a CarParkView, and that same object is exposed both through getRoot
 * and as carParkView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.CarParkView;

public final class CarParkItemBinding implements ViewBinding {
  @NonNull
  private final CarParkView rootView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView distanceText;

  /**
   * Same instance as rootView, because bind takes it from the cast root and not from a child
   * lookup.
   */
  @NonNull
  public final CarParkView carParkView;

  @NonNull
  public final ImageView iconImage;

  private CarParkItemBinding(@NonNull CarParkView rootView, @NonNull Button selectButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView distanceText, @NonNull CarParkView carParkView,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.distanceText = distanceText;
    this.carParkView = carParkView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public CarParkView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarParkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarParkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false leaves
    // attaching to the attachToParent check below; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(ResourceIds.Layout.carParkItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarParkItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the missing view; if
    // the subtitle is absent, the block exits with id set to carParkSubtitleText and the message
    // names that resource.
    int id;
    missingId: {
      id = ResourceIds.Id.carParkSelectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.carParkTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.carParkSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.carParkPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.Id.carParkDistanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // The cast runs before the icon lookup, so a root of another type throws ClassCastException
      // here instead of taking the missing-ID path.
      CarParkView carParkView = (CarParkView) rootView;

      id = ResourceIds.Id.carParkIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new CarParkItemBinding((CarParkView) rootView, selectButton, titleText, subtitleText,
          priceText, distanceText, carParkView, iconImage);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
