/*
 * Binds a scrolling layout that pairs two DateTimeView date fields with three buttons and a card
 * view. inflate inflates the layout and passes the root to bind. bind resolves all six children by
 * id in order and builds the binding only when none is missing; otherwise it throws
 * NullPointerException carrying the resource name of the first absent id. The ScrollView root is
 * kept private and returned by getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.DateTimeView;
import com.lansara.hod.ui.common.views.HODCardView;

public final class DateSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final DateTimeView startDateView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final DateTimeView endDateView;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final HODCardView cardView;

  private DateSelectionBinding(@NonNull ScrollView rootView, @NonNull Button firstButton,
      @NonNull DateTimeView startDateView, @NonNull Button secondButton,
      @NonNull DateTimeView endDateView, @NonNull Button thirdButton,
      @NonNull HODCardView cardView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.startDateView = startDateView;
    this.secondButton = secondButton;
    this.endDateView = endDateView;
    this.thirdButton = thirdButton;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view joins the parent solely when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.v0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still set.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing;
    // e.g. with both buttons and the start date present but no end date view, id is left at Y3.
    missingId: {
      id = ResourceIds.Id.y1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.V3;
      DateTimeView startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      id = ResourceIds.Id.X3;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.Y3;
      DateTimeView endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = ResourceIds.Id.a4;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.A4;
      HODCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The six children were all checked non-null above; the root must be a ScrollView for this
      // cast to succeed.
      return new DateSelectionBinding((ScrollView) rootView, firstButton, startDateView,
          secondButton, endDateView, thirdButton, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
