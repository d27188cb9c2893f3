/*
 * Keeps the image and five text views of the view_reservation layout, whose root is a
 * ReservationView, so a caller can fill a reservation row directly. bind looks the six children up
 * in order and stops at the first one missing, throwing with its resource name. inflate builds the
 * layout and then calls bind.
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

import com.lansara.hod.R;
import com.lansara.hod.ui.common.views.ReservationView;

public final class ReservationBinding implements ViewBinding {
  @NonNull
  private final ReservationView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Filled from the view with id primary_text, the same id name DashBoardCarBinding uses for
   * lineOne; lookups are confined to the given root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView status;

  private ReservationBinding(@NonNull ReservationView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView date,
      @NonNull TextView location, @NonNull TextView status) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.location = location;
    this.status = status;
  }

  @Override
  @NonNull
  public ReservationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it. The inflater
   * itself never attaches, so the returned binding's root is the layout root.
   */
  @NonNull
  public static ReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Casts the root to ReservationView, so bind on a view of another class throws
      // ClassCastException after all six lookups succeed.
      return new ReservationBinding((ReservationView) rootView, image, title, subtitle, date,
          location, status);
    }
    // Only reached via break; id then names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
