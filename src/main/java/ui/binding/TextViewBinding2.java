/*
 * Wraps a layout whose root is itself a TextView, so the binding has no child fields and getRoot
 * is the only view it exposes.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.ResourceIds;

public final class TextViewBinding2 implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The only state is the root, with no child views to look up.
   */
  private TextViewBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(ResourceIds.Dimen.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding2 bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only failure path in bind other
    // than the TextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextViewBinding2((TextView) rootView);
  }
}
