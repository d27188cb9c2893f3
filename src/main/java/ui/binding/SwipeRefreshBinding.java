/*
 * Binds the swipe_refresh layout, whose LinearLayout root holds one HODSwipeRefreshLayout with id
 * refresher; inflate builds the layout and calls bind, which finds that child or throws.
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
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class SwipeRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HODSwipeRefreshLayout refresher;

  private SwipeRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull HODSwipeRefreshLayout refresher) {
    this.rootView = rootView;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the layout is attached by addView when asked, which needs
   * a non-null parent.
   */
  @NonNull
  public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRefreshBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block: the missing-view exception is thrown right
    // here, naming the refresher id by its full resource name.
    int id = R.id.refresher;
    HODSwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
    if (refresher == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SwipeRefreshBinding((LinearLayout) rootView, refresher);
  }
}
