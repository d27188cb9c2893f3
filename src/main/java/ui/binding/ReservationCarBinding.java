/*
 * Binds a car summary layout whose root is a ReservationCarView holding name, price, model,
 * detail, year and mileage texts, three images and a select button. inflate inflates the layout
 * and passes the root to bind, and FormScreenBinding2.bind also calls bind directly on an embedded
 * copy of this layout. bind resolves the ten children by id in order and builds the binding only
 * when all are present; otherwise it throws with the first missing id's resource name. The root is
 * stored both as the private rootView and as the public carView field.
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
import com.lansara.hod.ui.common.views.ReservationCarView;

public final class ReservationCarBinding implements ViewBinding {
  @NonNull
  private final ReservationCarView rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView mileageText;

  /**
   * Same instance as rootView, exposed publicly under the custom view type rather than looked up
   * by id.
   */
  @NonNull
  public final ReservationCarView carView;

  private ReservationCarBinding(@NonNull ReservationCarView rootView, @NonNull TextView nameText,
      @NonNull ImageView carImage, @NonNull Button selectButton, @NonNull ImageView badgeImage,
      @NonNull TextView priceText, @NonNull ImageView featureImage, @NonNull TextView modelText,
      @NonNull TextView detailText, @NonNull TextView yearText, @NonNull TextView mileageText,
      @NonNull ReservationCarView carView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.carImage = carImage;
    this.selectButton = selectButton;
    this.badgeImage = badgeImage;
    this.priceText = priceText;
    this.featureImage = featureImage;
    this.modelText = modelText;
    this.detailText = detailText;
    this.yearText = yearText;
    this.mileageText = mileageText;
    this.carView = carView;
  }

  @Override
  @NonNull
  public ReservationCarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added just below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.V0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationCarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still set.
    int id;
    // Ten lookups run in field order; e.g. if every view up to the price text exists but
    // featureImage does not, id holds q2 when the block breaks.
    missingId: {
      id = ResourceIds.Id.Z1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.Id.a2;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.e2;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.n2;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.p2;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.Id.q2;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.r2;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = ResourceIds.Id.L2;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.Id.M2;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = ResourceIds.Id.Q9;
      TextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      // FormScreenBinding2 also binds an embedded view through this method, so that view too must
      // be a ReservationCarView or this cast throws ClassCastException.
      ReservationCarView carView = (ReservationCarView) rootView;

      return new ReservationCarBinding((ReservationCarView) rootView, nameText, carImage,
          selectButton, badgeImage, priceText, featureImage, modelText, detailText, yearText,
          mileageText, carView);
    }
    // Only reached by a break, so id is the first lookup above that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
