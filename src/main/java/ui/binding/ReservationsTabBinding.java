/*
 * Binds the reservations tab: a pull-to-refresh layout and a paged, tabbed content area that is
 * itself bound through PagerWithTabsBinding. Both inflate overloads inflate detached, optionally
 * attach, and finish in bind, which throws with the missing ID's name instead of returning a
 * partial binding.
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

/**
 * Binds the reservations_tab layout, whose root must be a LinearLayout.
 */
public final class ReservationsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HODSwipeRefreshLayout refreshLayout;

  /**
   * Nested binding for the view under reservations_content, not that view itself.
   */
  @NonNull
  public final PagerWithTabsBinding content;

  private ReservationsTabBinding(@NonNull LinearLayout rootView, @NonNull HODSwipeRefreshLayout refreshLayout, @NonNull PagerWithTabsBinding content) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout parameters without adding
    // it; adding happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.reservations_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reservations_refresh;
      HODSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reservations_content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // A view missing inside the content layout is reported by PagerWithTabsBinding.bind with
      // that layout's ID, not by the handler below.
      PagerWithTabsBinding content = PagerWithTabsBinding.bind(contentView);

      return new ReservationsTabBinding((LinearLayout) rootView, refreshLayout, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
