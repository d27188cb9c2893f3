/*
 * Turns the card_payment_form layout, which has a LinearLayout root, into a holder of typed
 * references to its card entry fields, their input layouts, labels, an expiry date view, a month
 * spinner and a submit button. inflate creates the tree from the layout resource, optionally
 * attaches it, and passes the root to bind. bind resolves twelve children by id in a fixed order
 * and builds the binding only when all are found; otherwise it throws naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.CardExpirationDateView;

public final class CardPaymentFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final TextInputLayout expiryLayout;

  @NonNull
  public final CardExpirationDateView expiryDate;

  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final TextInputEditText numberInput;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText cvvInput;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so bind is the only way to create an instance; each argument goes unchanged into a
   * final field, so the references never change after construction.
   */
  private CardPaymentFormBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView numberLabel,
      @NonNull TextView expiryLabel,
      @NonNull TextInputLayout expiryLayout,
      @NonNull CardExpirationDateView expiryDate,
      @NonNull TextInputLayout numberLayout,
      @NonNull TextInputEditText numberInput,
      @NonNull Spinner monthSpinner,
      @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout cvvLayout,
      @NonNull TextInputEditText cvvInput,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.numberLabel = numberLabel;
    this.expiryLabel = expiryLabel;
    this.expiryLayout = expiryLayout;
    this.expiryDate = expiryDate;
    this.numberLayout = numberLayout;
    this.numberInput = numberInput;
    this.monthSpinner = monthSpinner;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.cvvLayout = cvvLayout;
    this.cvvInput = cvvInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the attach stays under the
    // attachToParent check below; parent supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.card_payment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a missing child still leaves it attached
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static CardPaymentFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so after a break it holds the id that failed; with twelve
    // lookups, if only card_cvv_input is absent, the first ten pass and the eleventh breaks with
    // id set to card_cvv_input.
    missingId: {
      id = ResourceIds.Id.card_number_label;
      // findChildViewById searches the descendants of rootView, skipping rootView itself, and
      // returns null when none match; its generic result is checked against the variable's type at
      // assignment, so a view of another class under this id throws ClassCastException here
      // instead of reaching the null check.
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_expiry_label;
      TextView expiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_expiry_layout;
      TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_expiry_date;
      CardExpirationDateView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_number_layout;
      TextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_number_input;
      TextInputEditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_month_spinner;
      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_cvv_input;
      TextInputEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found, so a wrong root
      // type shows up only once the lookups pass.
      return new CardPaymentFormBinding((LinearLayout) rootView, numberLabel, expiryLabel,
          expiryLayout, expiryDate, numberLayout, numberInput, monthSpinner, nameLayout, nameInput,
          cvvLayout, cvvInput, submitButton);
    }
    // Only reached through a break; getResourceName gives the id's full package:id/name string,
    // which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
