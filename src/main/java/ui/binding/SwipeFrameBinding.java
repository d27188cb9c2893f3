/*
 * Binds the swipe_frame layout, a LinearLayout root with a content FrameLayout and a
 * HODSwipeRefreshLayout. inflate builds the tree, attaches it to parent when asked, and calls
 * bind, which finds both children by id and returns the binding or throws naming the first id that
 * is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class SwipeFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final HODSwipeRefreshLayout swipeRefresh;

  private SwipeFrameBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame,
      @NonNull HODSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the add stays under the check below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.swipe_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Two lookups; if content_frame is absent the first breaks and swipe_refresh is never
    // searched.
    missingId: {
      id = ResourceIds.Id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.Id.swipe_refresh;
      HODSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new SwipeFrameBinding((LinearLayout) rootView, contentFrame, swipeRefresh);
    }
    // getResourceName gives the id's package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
