/*
 * Binds a LinearLayout-rooted bar made of one message text and two buttons to typed fields. bind
 * checks the three children by id in order, message first, and builds the binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing id. Both inflate
 * methods hand their result to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barMessage;

  @NonNull
  public final Button barFirstButton;

  @NonNull
  public final Button barSecondButton;

  private TwoButtonBarBinding(@NonNull LinearLayout rootView, @NonNull TextView barMessage,
      @NonNull Button barFirstButton, @NonNull Button barSecondButton) {
    this.rootView = rootView;
    this.barMessage = barMessage;
    this.barFirstButton = barFirstButton;
    this.barSecondButton = barSecondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so root is the bar itself. When attachToParent is
   * true, the bar is added to parent here, so parent must not be null.
   */
  @NonNull
  public static TwoButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.lansara.hod.ResourceIds.Layout.two_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.lansara.hod.ResourceIds.Id.bar_message;
      // A view found under this id that is not a TextView fails the assignment with
      // ClassCastException rather than taking the break.
      TextView barMessage = ViewBindings.findChildViewById(rootView, id);
      if (barMessage == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.bar_first_button;
      Button barFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (barFirstButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.bar_second_button;
      Button barSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (barSecondButton == null) {
        break missingId;
      }

      // Reached only after all three lookups pass; the root cast throws if the layout's root is
      // not a LinearLayout.
      return new TwoButtonBarBinding((LinearLayout) rootView, barMessage, barFirstButton,
          barSecondButton);
    }
    // id keeps the value from the step that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
