/*
 * Binds the date_time_cards layout. Its LinearLayout root holds pickup and return date-time views
 * with their buttons, two included car-park sections, three card views, a note field, an extras
 * container, total texts and a footer container. bind looks up each child by id in a fixed order.
 * The two included sections are found as plain views and then wrapped by CarParkItemBinding.bind,
 * so their fields expose nested bindings rather than views. The first id that cannot be found ends
 * the lookups and is reported in a NullPointerException; otherwise the private constructor stores
 * every reference.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.R;
import com.lansara.hod.ui.common.views.DateTimeView;
import com.lansara.hod.ui.common.views.HODCardView;

public final class DateTimeCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimeView pickupDateTime;

  @NonNull
  public final Button pickupButton;

  @NonNull
  public final DateTimeView returnDateTime;

  @NonNull
  public final Button returnButton;

  /**
   * A nested binding over the view with id pickup_section, giving access to that included layout's
   * own children.
   */
  @NonNull
  public final CarParkItemBinding pickupSection;

  @NonNull
  public final HODCardView firstCard;

  @NonNull
  public final HODCardView secondCard;

  /**
   * Built the same way as pickupSection, from the view with id return_section.
   */
  @NonNull
  public final CarParkItemBinding returnSection;

  @NonNull
  public final HODCardView thirdCard;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final LinearLayout extrasContainer;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final LinearLayout footerContainer;

  private DateTimeCardsBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimeView pickupDateTime, @NonNull Button pickupButton,
      @NonNull DateTimeView returnDateTime, @NonNull Button returnButton,
      @NonNull CarParkItemBinding pickupSection, @NonNull HODCardView firstCard,
      @NonNull HODCardView secondCard, @NonNull CarParkItemBinding returnSection,
      @NonNull HODCardView thirdCard, @NonNull TextView noteLabel,
      @NonNull TextInputLayout noteLayout, @NonNull TextInputEditText noteInput,
      @NonNull LinearLayout extrasContainer, @NonNull TextView totalLabel,
      @NonNull TextView totalValue, @NonNull LinearLayout footerContainer) {
    this.rootView = rootView;
    this.pickupDateTime = pickupDateTime;
    this.pickupButton = pickupButton;
    this.returnDateTime = returnDateTime;
    this.returnButton = returnButton;
    this.pickupSection = pickupSection;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.returnSection = returnSection;
    this.thirdCard = thirdCard;
    this.noteLabel = noteLabel;
    this.noteLayout = noteLayout;
    this.noteInput = noteInput;
    this.extrasContainer = extrasContainer;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout params during inflation; attach is false so the layout root, not
   * the parent, comes back and can be passed to bind. Calling with attachToParent true and a null
   * parent fails at addView.
   */
  @NonNull
  public static DateTimeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_time_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order example: if both note_input and footer_container are absent, the message names
   * note_input, since lookups stop at the first null.
   */
  @NonNull
  public static DateTimeCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pickup_date_time;
      DateTimeView pickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTime == null) {
        break missingId;
      }

      id = R.id.pickup_button;
      Button pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.return_date_time;
      DateTimeView returnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTime == null) {
        break missingId;
      }

      id = R.id.return_button;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.pickup_section;
      // Kept as a plain View since it is only passed on to CarParkItemBinding.bind; the null check
      // runs first so a missing section is reported here under pickup_section.
      View pickupSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupSection == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even if a later id turns
      // out to be missing.
      CarParkItemBinding binding_pickupSection = CarParkItemBinding.bind(pickupSection);

      id = R.id.first_card;
      HODCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      HODCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.return_section;
      View returnSection = ViewBindings.findChildViewById(rootView, id);
      if (returnSection == null) {
        break missingId;
      }
      // Same wrapping as the pickup section; the result is passed as returnSection.
      CarParkItemBinding binding_returnSection = CarParkItemBinding.bind(returnSection);

      id = R.id.third_card;
      HODCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.note_label;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.note_layout;
      TextInputLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.note_input;
      TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.extras_container;
      LinearLayout extrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (extrasContainer == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type; the
      // nested bindings fill the pickupSection and returnSection slots.
      return new DateTimeCardsBinding((LinearLayout) rootView, pickupDateTime, pickupButton,
          returnDateTime, returnButton, binding_pickupSection, firstCard, secondCard,
          binding_returnSection, thirdCard, noteLabel, noteLayout, noteInput, extrasContainer,
          totalLabel, totalValue, footerContainer);
    }
    // id still holds the lookup that failed; getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
