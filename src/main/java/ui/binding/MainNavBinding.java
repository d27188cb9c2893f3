/*
 * Binds the main_nav layout, a ConstraintLayout root holding a BottomNavigationView, a content
 * FrameLayout and an included toolbar, to typed references. Both inflate overloads delegate to
 * bind. bind finds the navigation view and content frame among the root's descendants, reuses the
 * root itself as containerLayout, and builds the toolbar's nested binding before calling the
 * constructor. A missing child ends bind with a NullPointerException naming that child's ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.ResourceIds;

public final class MainNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Holds the result of ToolbarBinding.bind on the child whose ID is toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding footerBinding;

  private MainNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout containerLayout, @NonNull ToolbarBinding footerBinding) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.containerLayout = containerLayout;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToParent set to true with a null parent throws
    // at addView.
    View root = inflater.inflate(ResourceIds.Layout.main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = ResourceIds.Id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ResourceIds.Id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // containerLayout is not looked up: it is the root cast to ConstraintLayout. getRoot and
      // containerLayout therefore return one object, and a root of another type throws
      // ClassCastException here rather than the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.Id.toolbar;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates out of bind, and no MainNavBinding is
      // built.
      ToolbarBinding footerBinding = ToolbarBinding.bind(footerView);

      return new MainNavBinding(containerLayout, bottomNavigation, contentFrame,
          containerLayout, footerBinding);
    }
    // id still holds the ID whose lookup failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
