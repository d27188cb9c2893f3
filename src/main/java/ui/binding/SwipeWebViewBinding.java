/*
 * Binds the swipe_web_view layout: a FrameLayout root wrapping a swipe-refresh layout and a
 * WebView. inflate builds the tree and passes it to bind, which finds both children by id and
 * either returns the binding or throws naming the missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class SwipeWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HODSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  private SwipeWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull HODSwipeRefreshLayout swipeRefresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is then added to it
    // directly.
    View root = inflater.inflate(ResourceIds.Layout.swipe_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // swipe_refresh is checked before web_view, so when both are missing the message names
    // swipe_refresh.
    missingId: {
      id = ResourceIds.Id.swipe_refresh;
      HODSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.Id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root, or this cast throws.
      return new SwipeWebViewBinding((FrameLayout) rootView, swipeRefresh, webView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
