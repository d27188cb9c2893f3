/*
 * Wraps the confirm_cancel layout so callers reach its two buttons through typed fields instead of
 * repeated view lookups. The inflate overloads build the view tree and hand it to bind. bind
 * checks that both required children exist and then calls the private constructor. bind can also
 * be used on a tree that was inflated elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the confirm_cancel layout, whose root must be a LinearLayout.
 */
public final class ConfirmCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button cancelButton;

  private ConfirmCancelBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout parameters and the explicit
    // addView below does the attaching. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.confirm_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a view is missing the break leaves id naming that
    // view; for example, a missing cancel button puts its resource name in the message.
    missingId: {
      id = R.id.confirm_cancel_retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.confirm_cancel_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new ConfirmCancelBinding((LinearLayout) rootView, retryButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
