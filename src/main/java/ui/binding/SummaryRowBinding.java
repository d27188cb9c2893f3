/*
 * Binds a two-line row, a LinearLayout root with title and value text views, either freshly
 * inflated through inflate or taken from an existing view through bind, which throws
 * NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private SummaryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only; attaching happens below just when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.U0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still set.
    int id;
    // The title is checked first, so when both text views are missing the message names x2, not
    // D2.
    missingId: {
      id = ResourceIds.Id.x2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.D2;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Both text views were found above; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new SummaryRowBinding((LinearLayout) rootView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
