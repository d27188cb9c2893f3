/*
 * Binds one payment_method_row layout: a LinearLayout row with an icon, subtitle and cost texts, a
 * default badge text, a professional badge image and a check box. inflate creates the row and
 * delegates to bind. bind resolves the six children in declaration order and only then constructs
 * the binding, so every field of a returned instance is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the payment_method_row layout, whose root must be a LinearLayout.
 */
public final class PaymentMethodRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView costText;

  /**
   * Both badges are required: bind throws if either id is absent, even though one is a text view
   * and the other an image.
   */
  @NonNull
  public final TextView defaultBadge;

  @NonNull
  public final ImageView professionalBadge;

  @NonNull
  public final CheckBox checkBox;

  private PaymentMethodRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView subtitleText, @NonNull TextView costText, @NonNull TextView defaultBadge, @NonNull ImageView professionalBadge, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.costText = costText;
    this.defaultBadge = defaultBadge;
    this.professionalBadge = professionalBadge;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent only for layout parameters. With attachToParent true the row is added
    // through addView, and a null parent then throws.
    View root = inflater.inflate(R.layout.payment_method_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodRowBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id ends the search. If payment_method_cost is absent, the icon and
    // subtitle are found, the break leaves id at the cost id, and the badges and check box are not
    // looked up.
    missingId: {
      id = R.id.payment_method_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payment_method_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.payment_method_cost;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.payment_method_default_badge;
      TextView defaultBadge = ViewBindings.findChildViewById(rootView, id);
      if (defaultBadge == null) {
        break missingId;
      }

      id = R.id.payment_method_professional_badge;
      ImageView professionalBadge = ViewBindings.findChildViewById(rootView, id);
      if (professionalBadge == null) {
        break missingId;
      }

      id = R.id.payment_method_check_box;
      // Typed as CheckBox, so a view of another class with this id fails with ClassCastException
      // at this assignment rather than with the missing-view message.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new PaymentMethodRowBinding((LinearLayout) rootView, icon, subtitleText, costText, defaultBadge, professionalBadge, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
