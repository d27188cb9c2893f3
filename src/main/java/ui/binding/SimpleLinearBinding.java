/*
 * Inflates or wraps a layout with no child views to bind, keeping only its LinearLayout root. bind
 * checks the root for null and casts it; there are no child lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.ResourceIds;

public final class SimpleLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SimpleLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.Dimen.simpleLinear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLinearBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null root fail with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new SimpleLinearBinding((LinearLayout) rootView);
  }
}
