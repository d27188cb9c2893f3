/*
 * Inflates or wraps a row layout and exposes two text views and two image views, one pair before
 * and one after, as typed fields. The inflate overloads go through bind, which checks the four
 * views in declared order. The first missing view aborts with a NullPointerException that names
 * its id; otherwise, bind builds one immutable binding around the LinearLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class IconTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text and icon fields are set only by bind, each from the view with the matching ResourceIds.Id
   * entry.
   */
  @NonNull
  public final TextView prependText;

  @NonNull
  public final ImageView prependIcon;

  @NonNull
  public final TextView trailingText;

  @NonNull
  public final ImageView trailingIcon;

  private IconTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView prependText,
      @NonNull ImageView prependIcon, @NonNull TextView trailingText,
      @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.prependText = prependText;
    this.prependIcon = prependIcon;
    this.trailingText = trailingText;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when requested, so when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.Dimen.iconTextRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextRowBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    // Lookups run in order: prependText, prependIcon, trailingText, trailingIcon. If both texts
    // were missing, the error would name prependText, because it is checked first.
    missingId: {
      id = ResourceIds.Id.prependText;
      TextView prependText = ViewBindings.findChildViewById(rootView, id);
      if (prependText == null) {
        break missingId;
      }

      id = ResourceIds.Id.prependIcon;
      ImageView prependIcon = ViewBindings.findChildViewById(rootView, id);
      if (prependIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.trailingText;
      TextView trailingText = ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }

      id = ResourceIds.Id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IconTextRowBinding((LinearLayout) rootView, prependText, prependIcon,
          trailingText, trailingIcon);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
