/*
 * Binds a start and an end date-time editor, each with its own label, inside a layout whose root
 * is a ConstraintLayout. The root is exposed both through getRoot and as contentLayout. The
 * inflate overloads build the tree and pass it to bind, which casts the root up front and then
 * looks the four children up one by one. bind throws a NullPointerException naming the first id it
 * fails to find, so a partly built binding never exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.EditDateTimeView;

public final class DateTimeBinding implements ViewBinding {
  /**
   * Holds the same object as contentLayout; bind hands one reference to both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditDateTimeView endDateTimeView;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final EditDateTimeView startDateTimeView;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The parameters run end-first, while bind looks up start-first. Since the two editors share a
   * type and the two labels share a type, swapping a pair would compile and silently bind the
   * wrong views.
   */
  private DateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditDateTimeView endDateTimeView, @NonNull TextView endLabel,
      @NonNull EditDateTimeView startDateTimeView, @NonNull TextView startLabel,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.endDateTimeView = endDateTimeView;
    this.endLabel = endLabel;
    this.startDateTimeView = startDateTimeView;
    this.startLabel = startLabel;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params for that
    // parent, and the separate addView does the attaching. A null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(ResourceIds.Dimen.date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id;
    // Every lookup sets id first and breaks out on null, which leaves the failing id in id for the
    // code after the block.
    missingId: {
      id = ResourceIds.Id.start_date_time;
      EditDateTimeView startDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeView == null) {
        break missingId;
      }

      // Each editor is checked before its label. If the start editor and its label are both
      // absent, only ResourceIds.Id.start_date_time is reported.
      id = ResourceIds.Id.start_date_time_label;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.end_date_time;
      EditDateTimeView endDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeView == null) {
        break missingId;
      }

      id = ResourceIds.Id.end_date_time_label;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's end-first order, not the start-first order of the
      // lookups above.
      return new DateTimeBinding(contentLayout, endDateTimeView, endLabel,
          startDateTimeView, startLabel, contentLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the error
    // names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
