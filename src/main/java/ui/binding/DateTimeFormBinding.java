/*
 * Gives typed access to a date and time form with a start section and an end section, each made of
 * a DateTimeView, a button and a label, plus a hint text for the start. inflate builds the layout
 * from its resource, optionally attaches it, and passes the root to bind. bind looks up the seven
 * children in order and returns a binding only when all of them are present. The root must be a
 * ConstraintLayout, and a failed lookup ends in a NullPointerException naming the ID that was not
 * found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.DateTimeView;

public final class DateTimeFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateTimeView startDateTime;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView startHint;

  @NonNull
  public final DateTimeView endDateTime;

  @NonNull
  public final Button endButton;

  @NonNull
  public final TextView endLabel;

  private DateTimeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateTimeView startDateTime, @NonNull Button startButton,
      @NonNull TextView startLabel, @NonNull TextView startHint,
      @NonNull DateTimeView endDateTime, @NonNull Button endButton, @NonNull TextView endLabel) {
    this.rootView = rootView;
    this.startDateTime = startDateTime;
    this.startButton = startButton;
    this.startLabel = startLabel;
    this.startHint = startHint;
    this.endDateTime = endDateTime;
    this.endButton = endButton;
    this.endLabel = endLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attaching is left to the check below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.Layout.dateTimeForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeFormBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break fires it still holds the ID that
    // returned null, and the thrown message names that view.
    int id;
    missingId: {
      // Start views are searched before end views, and the first null stops the chain, so views
      // after it are never searched.
      id = ResourceIds.Id.startDateTime;
      DateTimeView startDateTime = ViewBindings.findChildViewById(rootView, id);
      if (startDateTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.startHint;
      TextView startHint = ViewBindings.findChildViewById(rootView, id);
      if (startHint == null) {
        break missingId;
      }

      id = ResourceIds.Id.endDateTime;
      DateTimeView endDateTime = ViewBindings.findChildViewById(rootView, id);
      if (endDateTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.endButton;
      Button endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.endLabel;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DateTimeFormBinding((ConstraintLayout) rootView, startDateTime, startButton,
          startLabel, startHint, endDateTime, endButton, endLabel);
    }
    // Reached only through a break; converts the failing numeric ID to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
