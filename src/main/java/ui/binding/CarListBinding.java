/*
 * Binds a car-list layout rooted at a LinearLayout, exposing a title, an action button, a
 * swipe-refresh container and a nested footer binding. bind resolves the children in order and
 * hands the footer subtree to FooterBinding.bind. A view missing inside the footer therefore fails
 * there, with that view's own id rather than one of this layout's. A missing top-level child ends
 * in a NullPointerException naming its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class CarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FooterBinding carSummary;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final HODSwipeRefreshLayout swipeRefresh;

  private CarListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull FooterBinding carSummary, @NonNull Button actionButton,
      @NonNull HODSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.carSummary = carSummary;
    this.actionButton = actionButton;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflation itself never attaches; the
    // parent only provides layout params.
    View root = inflater.inflate(ResourceIds.Dimen.carList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = ResourceIds.Id.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Found as a plain View because its contents are bound by FooterBinding, which casts it to
      // BaseCarView.
      id = ResourceIds.Id.carSummary;
      View carSummary = ViewBindings.findChildViewById(rootView, id);
      if (carSummary == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a broken footer throws even when later views here
      // are also missing.
      FooterBinding bindingcarSummary = FooterBinding.bind(carSummary);

      id = ResourceIds.Id.listActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.swipeRefresh;
      HODSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This cast happens only after
      // every child lookup has passed.
      return new CarListBinding((LinearLayout) rootView, titleText, bindingcarSummary, actionButton,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
