/*
 * Binds the vas_summary layout's reservation car view and actions container, used both on its own
 * through inflate and as the nested summary inside VasDetailsBinding. bind checks the two children
 * in order and throws, naming the first missing ID, instead of returning a partial binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.views.ReservationCarView;

/**
 * Binds the vas_summary layout, whose root must be a LinearLayout.
 */
public final class VasSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReservationCarView reservationSummaryView;

  /**
   * Only the container is exposed; whatever it holds is not bound here.
   */
  @NonNull
  public final LinearLayout actionsContainer;

  private VasSummaryBinding(@NonNull LinearLayout rootView, @NonNull ReservationCarView reservationSummaryView, @NonNull LinearLayout actionsContainer) {
    this.rootView = rootView;
    this.reservationSummaryView = reservationSummaryView;
    this.actionsContainer = actionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent just supplies layout parameters; addView below runs only for
    // attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vas_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vas_reservation_summary;
      ReservationCarView reservationSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryView == null) {
        break missingId;
      }

      id = R.id.vas_actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      // When reached from VasDetailsBinding, rootView is the view under vas_summary_layout, so
      // that view must be a LinearLayout or this cast throws.
      return new VasSummaryBinding((LinearLayout) rootView, reservationSummaryView, actionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
