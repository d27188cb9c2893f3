/*
 * Wraps the divider_item layout, whose whole tree is the single root view, so there are no
 * children to look up. inflate creates the view and passes it through bind, which only checks for
 * null and stores it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.R;

/**
 * Binds the divider_item layout, whose root must be a View.
 */
public final class DividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerItemBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only validation. The cast below always
    // succeeds because the declared root type is View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DividerItemBinding((View) rootView);
  }
}
