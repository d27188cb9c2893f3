/*
 * Binds the check_list layout to typed fields. inflate always inflates detached, adds the root to
 * the parent only when asked, then hands it to bind. bind looks up the toolbar include, the step
 * tabs and the fragment container, in that order, and throws a NullPointerException naming the
 * first one it cannot find.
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
import com.lansara.hod.R;

/**
 * Binds the check_list layout, whose root must be a LinearLayout.
 */
public final class AbstractCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TabLayout stepTabs;

  @NonNull
  public final FrameLayout fragmentContainer;

  private AbstractCheckListBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull TabLayout stepTabs, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.stepTabs = stepTabs;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbstractCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and calling addView afterwards makes the returned root the layout's own
    // root, not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractCheckListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to its resource id, and the error
    // below turns that id into a name.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped in its own binding instead of being
      // kept as a bare View.
      ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

      id = R.id.step_tabs;
      TabLayout stepTabs = ViewBindings.findChildViewById(rootView, id);
      if (stepTabs == null) {
        break missingId;
      }

      id = R.id.check_list_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that is not a LinearLayout throws ClassCastException
      // here.
      return new AbstractCheckListBinding((LinearLayout) rootView, toolbarLayout, stepTabs, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
