/*
 * Inflates or binds the loading content layout, a LinearLayout root holding a button, a frame, a
 * progress bar, an included car park item, a text view and a nested scroll view. bind looks up
 * each child by id in that order. The included layout is found as a plain View and wrapped by
 * CarParkItemBinding.bind, so callers reach its children through includedLayout. The first absent
 * id stops binding with a NullPointerException that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

public final class LoadingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding of an included sub-layout rather than a single view, and its own fields give
   * access to the item's children.
   */
  @NonNull
  public final CarParkItemBinding includedLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NestedScrollView scrollView;

  private LoadingContentBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar,
      @NonNull CarParkItemBinding includedLayout, @NonNull TextView textView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.includedLayout = includedLayout;
    this.textView = textView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs inflation. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loading_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_content_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading_content_frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loading_content_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_content_included;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked here.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested binding is created before the text and scroll lookups, so anything it throws
      // surfaces before a missing text or scroll view would be reported.
      CarParkItemBinding binding_includedLayout = CarParkItemBinding.bind(includedLayout);

      id = R.id.loading_content_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.loading_content_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new LoadingContentBinding((LinearLayout) rootView, button, frameLayout, progressBar,
          binding_includedLayout, textView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
