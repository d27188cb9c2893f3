/*
 * Binds the footer layout of a car view, whose root must be a BaseCarView. bind looks up thirteen
 * children in a fixed order, stopping at the first absent id and throwing a NullPointerException
 * with that id's resource name. The extras child is wrapped in a FuelLevelBinding rather than
 * stored as a view. Several fields are filled from ids with other names, so a field's name alone
 * does not tell which layout view it holds. The same root object is exposed through getRoot and
 * the public carView field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.BaseCarView;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final BaseCarView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Holds a binding for the extras subtree rather than a view. It is created by
   * FuelLevelBinding.bind during bind.
   */
  @NonNull
  public final FuelLevelBinding extras;

  @NonNull
  public final BaseCarView carView;

  private FooterBinding(@NonNull BaseCarView rootView, @NonNull Barrier barrier,
      @NonNull TextView priceText, @NonNull FrameLayout container, @NonNull TextView subtitleText,
      @NonNull Button actionButton, @NonNull TextView dateText, @NonNull TextView locationText,
      @NonNull ImageView carImage, @NonNull TextView priceLabel, @NonNull TextView taxText,
      @NonNull Button secondaryButton, @NonNull LinearLayout detailsLayout,
      @NonNull FuelLevelBinding extras, @NonNull BaseCarView carView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.priceText = priceText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.dateText = dateText;
    this.locationText = locationText;
    this.carImage = carImage;
    this.priceLabel = priceLabel;
    this.taxText = taxText;
    this.secondaryButton = secondaryButton;
    this.detailsLayout = detailsLayout;
    this.extras = extras;
    this.carView = carView;
  }

  @Override
  @NonNull
  public BaseCarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.Dimen.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // A ConstraintLayout Barrier is a View, so it is found and null-checked like the other
      // children.
      id = ResourceIds.Id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.Id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.Id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.Id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // locationText is filled from the view with the rateText id.
      id = ResourceIds.Id.rateText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = ResourceIds.Id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // taxText is filled from the view with the mileageText id.
      id = ResourceIds.Id.mileageText;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = ResourceIds.Id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.extras;
      View extras = ViewBindings.findChildViewById(rootView, id);
      if (extras == null) {
        break missingId;
      }
      // Called only after the extras view is known to exist. Anything thrown while binding its
      // subtree propagates out of this method.
      FuelLevelBinding bindingextras = FuelLevelBinding.bind(extras);

      // Throws ClassCastException when the root is not a BaseCarView. carView and rootView are the
      // same object.
      BaseCarView carView = (BaseCarView) rootView;

      return new FooterBinding((BaseCarView) rootView, barrier, priceText, container, subtitleText,
          actionButton, dateText, locationText, carImage, priceLabel, taxText, secondaryButton,
          detailsLayout, bindingextras, carView);
    }
    // For example, if the first seven lookups succeed and carImage is absent, id still holds
    // carImage's id here. The message names that resource, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
