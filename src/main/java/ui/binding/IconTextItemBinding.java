/*
 * Wraps the icon_text_item layout, whose root is itself the TextView. The binding holds just that
 * view, and bind performs no child lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.R;

/**
 * Binds the icon_text_item layout, whose root must be a TextView.
 */
public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IconTextItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter. A non-null root
    // that is not a TextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IconTextItemBinding((TextView) rootView);
  }
}
