/*
 * Inflates or wraps a layout that pairs a FrameLayout content area with a TabLayout and exposes
 * both as typed fields. The inflate overloads end in bind, which requires both views and throws a
 * NullPointerException naming the first one missing.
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

import com.google.android.material.tabs.TabLayout;
import com.lansara.hod.ResourceIds;

public final class TabsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Content container for the tabs, found by ResourceIds.Id.containerTabContent.
   */
  @NonNull
  public final FrameLayout containerTabContent;

  @NonNull
  public final TabLayout tabs;

  private TabsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerTabContent, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.containerTabContent = containerTabContent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds.Dimen.tabsContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsContainerBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    // The content container is checked before the tabs; a break carries the failing id to the
    // throw.
    missingId: {
      id = ResourceIds.Id.containerTabContent;
      FrameLayout containerTabContent = ViewBindings.findChildViewById(rootView, id);
      if (containerTabContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both views are found; any other root type
      // throws ClassCastException.
      return new TabsContainerBinding((LinearLayout) rootView, containerTabContent, tabs);
    }
    // For example, if tabs is absent, id equals ResourceIds.Id.tabs, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
