/*
 * Turns the card_action layout into a typed holder. inflate builds the view tree, optionally adds
 * it to a parent, then calls bind, which looks up each required child by resource id in a fixed
 * order. bind either returns an instance whose final fields all point at found views, or throws a
 * NullPointerException naming the first id that was absent. The root is a HODCardView and is
 * exposed twice, through getRoot and through the cardView field.
 */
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

public final class CardActionBinding implements ViewBinding {
  @NonNull
  private final HODCardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  /**
   * Holds the same object as rootView, since bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final HODCardView cardView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final View organizationLayout;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView czNotice;

  private CardActionBinding(
      @NonNull HODCardView rootView,
      @NonNull TextView titleText,
      @NonNull Button firstButton,
      @NonNull HODCardView cardView,
      @NonNull Button secondButton,
      @NonNull View dividerView,
      @NonNull Button nextButton,
      @NonNull View organizationLayout,
      @NonNull Button termsButton,
      @NonNull TextView descriptionText,
      @NonNull TextView czNotice) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.cardView = cardView;
    this.secondButton = secondButton;
    this.dividerView = dividerView;
    this.nextButton = nextButton;
    this.organizationLayout = organizationLayout;
    this.termsButton = termsButton;
    this.descriptionText = descriptionText;
    this.czNotice = czNotice;
  }

  @Override
  @NonNull
  public HODCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for parent
    // without adding the view; the add happens below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.card_action, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing the exception is thrown with
      // the view already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the failing view; with
    // card_first_button and card_divider both missing, the break at the first button fires and
    // only that id is reported.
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

      // This cast runs before the later lookups, so a root that is not a HODCardView throws
      // ClassCastException instead of the missing-view error.
      HODCardView cardView = (HODCardView) rootView;

      id = ResourceIds.Id.card_second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_organization_layout;
      View organizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (organizationLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_terms_button;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_cz_notice;
      TextView czNotice = ViewBindings.findChildViewById(rootView, id);
      if (czNotice == null) {
        break missingId;
      }

      return new CardActionBinding((HODCardView) rootView, titleText, firstButton, cardView,
          secondButton, dividerView, nextButton, organizationLayout, termsButton, descriptionText,
          czNotice);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
