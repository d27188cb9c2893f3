/*
 * Binds a search results screen whose CoordinatorLayout root holds a button, several frames and
 * content containers, two progress bars, a title, a search view and two sections exposed as nested
 * bindings. inflate builds the layout and passes the root to bind. bind resolves each child by ID
 * in a fixed order, wrapping the loading overlay with CompactDateBinding and the empty state with
 * DateTimeBinding. A null lookup stops the sequence and raises a NullPointerException naming that
 * ID. The root is exposed both by getRoot and as coordinator.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODSearchView;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Same instance as rootView, because bind assigns it from the cast root and not from a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Built by CompactDateBinding.bind from the view with ID searchLoadingOverlay.
   */
  @NonNull
  public final CompactDateBinding loadingOverlayBinding;

  /**
   * Built by DateTimeBinding.bind from the view with ID searchEmptyState.
   */
  @NonNull
  public final DateTimeBinding emptyStateBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HODSearchView searchView;

  @NonNull
  public final ProgressBar progressOverlay;

  @NonNull
  public final FrameLayout overlayFrame;

  private SearchResultsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout bottomFrame, @NonNull ProgressBar progressBar,
      @NonNull CompactDateBinding loadingOverlayBinding, @NonNull DateTimeBinding emptyStateBinding,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout constraintContent, @NonNull TextView titleText,
      @NonNull HODSearchView searchView, @NonNull ProgressBar progressOverlay,
      @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.button = button;
    this.coordinator = coordinator;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.progressBar = progressBar;
    this.loadingOverlayBinding = loadingOverlayBinding;
    this.emptyStateBinding = emptyStateBinding;
    this.contentLayout = contentLayout;
    this.contentFrame = contentFrame;
    this.constraintContent = constraintContent;
    this.titleText = titleText;
    this.searchView = searchView;
    this.progressOverlay = progressOverlay;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attaching is left to the check below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.Layout.searchResults, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, since the cast step leaves it unchanged; if the
    // title is absent, the block exits with id set to searchTitleText and the message names it.
    int id;
    missingId: {
      id = ResourceIds.Id.searchButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast runs after the button lookup, so a missing button is reported before a wrong root
      // type, which throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ResourceIds.Id.searchTopFrame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchBottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchLoadingOverlay;
      // Found as a plain View so it can be wrapped by its own binding class below.
      View loadingOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlayView == null) {
        break missingId;
      }
      // An exception from CompactDateBinding.bind propagates directly; id is reassigned on the
      // next lookup, so such a failure is never reported under the next ID.
      CompactDateBinding loadingOverlayBinding = CompactDateBinding.bind(loadingOverlayView);

      id = ResourceIds.Id.searchEmptyState;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Same pattern as the loading overlay: exceptions from DateTimeBinding.bind escape
      // unchanged.
      DateTimeBinding emptyStateBinding = DateTimeBinding.bind(emptyStateView);

      id = ResourceIds.Id.searchContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchContentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchConstraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchView;
      HODSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchProgressOverlay;
      ProgressBar progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = ResourceIds.Id.searchOverlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // Casts the root a second time; the result is the same object already held in coordinator.
      return new SearchResultsBinding((CoordinatorLayout) rootView, button, coordinator, topFrame,
          bottomFrame, progressBar, loadingOverlayBinding, emptyStateBinding, contentLayout,
          contentFrame, constraintContent, titleText, searchView, progressOverlay, overlayFrame);
    }
    // Reached only through a break; getResourceName gives the readable name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
