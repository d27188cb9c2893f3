/*
 * Wraps the single_linear layout, whose LinearLayout root is the only view it exposes, through
 * getRoot. No children are looked up, so bind succeeds for any non-null LinearLayout. Both inflate
 * overloads end in bind.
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

public final class SingleLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SingleLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent set to true with a null
    // parent throws at addView.
    View root = inflater.inflate(ResourceIds.Layout.single_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLinearBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException named rootView, whatever the
    // @NonNull annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException at this cast.
    LinearLayout linear = (LinearLayout) rootView;

    return new SingleLinearBinding(linear);
  }
}
