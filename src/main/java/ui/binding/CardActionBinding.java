package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODCardView;

/**
 * Typed handles to the card_action layout. The HODCardView root is exposed twice: through
 * getRoot() and as cardView.
 */
public final class CardActionBinding implements ViewBinding {
  @NonNull
  private final HODCardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final HODCardView cardView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final View dividerView;

  private CardActionBinding(
      @NonNull HODCardView rootView,
      @NonNull TextView titleText,
      @NonNull Button firstButton,
      @NonNull HODCardView cardView,
      @NonNull Button secondButton,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.cardView = cardView;
    this.secondButton = secondButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public HODCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflate keeps the returned view the card root. The optional addView happens
    // afterwards.
    View root = inflater.inflate(ResourceIds.Layout.card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.card_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only the root's children, so the root is taken
      // directly. A root of another type fails this cast.
      HODCardView cardView = (HODCardView) rootView;

      id = ResourceIds.Id.card_second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_divider;
      // Typed as plain View, so a view of any class may carry this id.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // cardView and rootView are the same object.
      return new CardActionBinding((HODCardView) rootView, titleText, firstButton, cardView,
          secondButton, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
