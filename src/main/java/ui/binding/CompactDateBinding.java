/*
 * Gives typed access to two compact date-time editors and an icon inside a layout whose root is a
 * ConstraintLayout. The root is also exposed a second time as contentLayout. Inflating goes
 * through bind, which casts the root first and then looks each child up by id. bind stops at the
 * first child that is absent and throws with that child's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.EditCompactDateTimeView;

public final class CompactDateBinding implements ViewBinding {
  /**
   * Holds the same object as contentLayout, since bind passes one reference for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditCompactDateTimeView endDateView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditCompactDateTimeView startDateView;

  /**
   * Not looked up by id; it is the cast root itself, so changes made through it also affect
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The constructor takes the end view before the start view, the reverse of the lookup order in
   * bind. Both share the type EditCompactDateTimeView, so swapped arguments would still compile.
   */
  private CompactDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditCompactDateTimeView endDateView, @NonNull ImageView icon,
      @NonNull EditCompactDateTimeView startDateView, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.endDateView = endDateView;
    this.icon = icon;
    this.startDateView = startDateView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompactDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; the view is added to it below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(ResourceIds.Dimen.compact_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactDateBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id;
    // Because the cast sits above the lookups, a root that is not a ConstraintLayout throws a
    // ClassCastException before any id is checked.
    missingId: {
      // The start view is checked first, so if both date views are missing the error names
      // ResourceIds.Id.compact_start_date.
      id = ResourceIds.Id.compact_start_date;
      EditCompactDateTimeView startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      id = ResourceIds.Id.compact_end_date;
      EditCompactDateTimeView endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = ResourceIds.Id.compact_date_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // contentLayout is passed twice: once as the root and once as the content layout field.
      return new CompactDateBinding(contentLayout, endDateView, icon, startDateView,
          contentLayout);
    }
    // Only reachable through a break, at which point id holds the id of the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
