package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.DateTimeView;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

/**
 * Holds the views of layout ResourceIds.Layout.u0. Every field is non-null once built, because
 * bind throws rather than returning a partial binding.
 */
public final class DateRangeFormBinding implements ViewBinding {
  @NonNull
  private final HODSwipeRefreshLayout rootView;

  @NonNull
  public final DashBoardCarBinding headerBinding;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final DateTimeView dateTimeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button eighthButton;

  @NonNull
  public final TextView statusText;

  /**
   * This is the same object as the root, because bind casts rootView for both fields.
   */
  @NonNull
  public final HODSwipeRefreshLayout refreshLayout;

  private DateRangeFormBinding(@NonNull HODSwipeRefreshLayout rootView,
      @NonNull DashBoardCarBinding headerBinding, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull DateTimeView dateTimeView, @NonNull ProgressBar progressBar,
      @NonNull Button fifthButton, @NonNull Button sixthButton, @NonNull Button seventhButton,
      @NonNull TextView titleText, @NonNull Button eighthButton, @NonNull TextView statusText,
      @NonNull HODSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.dateTimeView = dateTimeView;
    this.progressBar = progressBar;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.titleText = titleText;
    this.eighthButton = eighthButton;
    this.statusText = statusText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public HODSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DateRangeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DateRangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The view is added below only when asked.
    View root = inflater.inflate(ResourceIds.Layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id in a fixed order and fails on the first one that is absent.
   */
  @NonNull
  public static DateRangeFormBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still set.
    int id;
    missingId: {
      id = ResourceIds.Id.Y1;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header is a nested binding. Any exception from DashBoardCarBinding.bind propagates
      // before the later ids are checked.
      DashBoardCarBinding binding_headerBinding = DashBoardCarBinding.bind(headerBinding);

      id = ResourceIds.Id.P7;
      // A view with this id but of another type fails here with a ClassCastException, not with the
      // missing-view error.
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.T7;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.X7;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.Y7;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.Z7;
      DateTimeView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = ResourceIds.Id.a8;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.b8;
      Button fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.c8;
      Button sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.d8;
      Button seventhButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.f8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.t8;
      Button eighthButton = ViewBindings.findChildViewById(rootView, id);
      if (eighthButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.v8;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootView must be a HODSwipeRefreshLayout, or this cast throws a ClassCastException.
      HODSwipeRefreshLayout refreshLayout = (HODSwipeRefreshLayout) rootView;

      return new DateRangeFormBinding((HODSwipeRefreshLayout) rootView, binding_headerBinding,
          firstButton, secondButton, thirdButton, fourthButton, dateTimeView, progressBar,
          fifthButton, sixthButton, seventhButton, titleText, eighthButton, statusText,
          refreshLayout);
    }
    // Reached only through a break, with id holding the first missing view. The message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
