/*
 * Binds a title text and two LinearLayout panels inside a layout whose root is a ScrollView, and
 * exposes them as final fields. The inflate overloads create the tree and pass it to bind, which
 * callers can also use on a tree they already have. bind looks the three children up by id in
 * order and builds the object only when all of them exist. Otherwise it throws with the resource
 * name of the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Both panels share the type LinearLayout and differ only by the id used in bind.
   */
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  private ScrollContentBinding(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false and addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Dimen.scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run title, left, right, so a layout missing both panels reports
    // ResourceIds.Id.left_panel.
    missingId: {
      id = ResourceIds.Id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ResourceIds.Id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every child is found, so a root of another type
      // fails here with a ClassCastException.
      return new ScrollContentBinding((ScrollView) rootView, titleText, leftPanel, rightPanel);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
