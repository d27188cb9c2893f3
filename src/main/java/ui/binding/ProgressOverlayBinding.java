/*
 * Inflates or binds the progress overlay layout, a FrameLayout root that contains a progress bar
 * and a separate FrameLayout container. bind resolves both children by id, progress bar first. It
 * builds the binding only when both exist and otherwise throws a NullPointerException naming the
 * missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

public final class ProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a child FrameLayout found by its own id, distinct from the FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout container;

  private ProgressOverlayBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the progress bar is missing, the container is never looked up, so the exception names
    // only the first absent id.
    missingId: {
      id = R.id.progress_overlay_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_overlay_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a FrameLayout.
      return new ProgressOverlayBinding((FrameLayout) rootView, progressBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
