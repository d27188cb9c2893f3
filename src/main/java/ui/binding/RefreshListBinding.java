/*
 * Binds a layout whose root is an HODSwipeRefreshLayout containing one section that is bound
 * through LinearActionBinding. bind finds that section's view by ID, builds the nested binding
 * from it and casts the root. The root object is returned by getRoot and is also held in
 * refreshLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final HODSwipeRefreshLayout rootView;

  /**
   * Despite its name, bind fills this from the view with ID refreshListToolbar.
   */
  @NonNull
  public final LinearActionBinding pinCard;

  /**
   * Same instance as rootView, since bind assigns it from the cast root.
   */
  @NonNull
  public final HODSwipeRefreshLayout refreshLayout;

  private RefreshListBinding(@NonNull HODSwipeRefreshLayout rootView,
      @NonNull LinearActionBinding pinCard,
      @NonNull HODSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.pinCard = pinCard;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public HODSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and attaching is left to the check below; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.refreshList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.refreshListToolbar;
      View pinCard = ViewBindings.findChildViewById(rootView, id);
      if (pinCard == null) {
        break missingId;
      }
      // Any exception from LinearActionBinding.bind propagates directly and bypasses the
      // missing-ID message.
      LinearActionBinding binding_toolbarBinding = LinearActionBinding.bind(pinCard);

      // refreshListToolbar is the only ID looked up, so the message below can only name that view;
      // a root of another type throws ClassCastException here instead.
      HODSwipeRefreshLayout refreshLayout = (HODSwipeRefreshLayout) rootView;

      return new RefreshListBinding((HODSwipeRefreshLayout) rootView, binding_toolbarBinding,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
