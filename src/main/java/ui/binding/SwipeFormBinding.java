/*
 * Binds the swipe_form layout, a LinearLayout root with a content FrameLayout, an action button, a
 * HODSwipeRefreshLayout and an included toolbar wrapped in a ToolbarBinding. inflate builds the
 * tree, attaches it if asked, and calls bind. bind finds four children by id in a fixed order and
 * returns the binding, or throws naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class SwipeFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final HODSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding includedLayout;

  private SwipeFormBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame,
      @NonNull Button actionButton,
      @NonNull HODSwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarBinding includedLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.actionButton = actionButton;
    this.swipeRefresh = swipeRefresh;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies layout params here; it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(ResourceIds.Layout.swipe_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With content_frame present but action_button missing, the second lookup breaks and
    // action_button is reported.
    missingId: {
      id = ResourceIds.Id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.Id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.swipe_refresh;
      HODSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.Id.toolbar_layout;
      // Looked up as a plain View and handed to ToolbarBinding.bind; an exception from there
      // leaves this method unchanged rather than going through the message below.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      ToolbarBinding binding= ToolbarBinding.bind(includedLayout);

      // Cast to LinearLayout only after every lookup and the nested bind succeed.
      return new SwipeFormBinding((LinearLayout) rootView, contentFrame, actionButton, swipeRefresh, binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
