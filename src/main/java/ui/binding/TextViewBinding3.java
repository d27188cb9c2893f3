/*
 * Inflates or wraps a layout whose root is a single TextView, exposed only through getRoot. No
 * children are looked up, so bind just rejects null and casts.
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

public final class TextViewBinding3 implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextViewBinding3(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.text_view_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding3 bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps a null root out of the binding. A root
    // that is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextViewBinding3((TextView) rootView);
  }
}
