/*
 * Wraps a layout root without looking up any child views, so the binding exposes nothing beyond
 * getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.ResourceIds;

public final class RootViewBinding implements ViewBinding {
  /**
   * Kept as a plain View, so no cast is made and any root type is accepted.
   */
  @NonNull
  private final View rootView;

  private RootViewBinding(@NonNull final View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(ResourceIds.Dimen.root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootViewBinding bind(@NonNull final View rootView) {
    // @NonNull is not checked at run time, so this explicit test keeps a null root from producing
    // a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RootViewBinding(rootView);
  }
}
