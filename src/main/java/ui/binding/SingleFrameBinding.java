/*
 * Wraps the single_frame layout, whose root is a FrameLayout, without searching for any child
 * views. The frame field and getRoot return the same root object, so code can use either one. Both
 * inflate overloads end in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.ResourceIds;

public final class SingleFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private SingleFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is used only for layout params here, so attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(ResourceIds.Layout.single_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleFrameBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException naming rootView, whatever the
    // @NonNull annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast instead of searched, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout frame = (FrameLayout) rootView;

    return new SingleFrameBinding((FrameLayout) rootView, frame);
  }
}
