/*
 * Binds a results screen rooted at a FrameLayout that holds a RecyclerView, a ProgressBar, a
 * LinearLayout and two buttons, all required. inflate builds the view tree, and bind resolves the
 * five children in a fixed order. A missing child raises a NullPointerException with the resource
 * name of the first one absent. The fields are final, so a binding always refers to the views of
 * the tree it was created from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class ResultsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button cancelButton;

  private ResultsListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout contentLayout,
      @NonNull Button retryButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.retryButton = retryButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Otherwise it only lends layout params
    // to the inflated root.
    View root = inflater.inflate(ResourceIds.Dimen.resultsList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup so the throw below can name whichever child was missing.
    missingId: {
      id = ResourceIds.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after all five children were
      // found.
      return new ResultsListBinding((FrameLayout) rootView, recyclerView, progressBar,
          contentLayout, retryButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
