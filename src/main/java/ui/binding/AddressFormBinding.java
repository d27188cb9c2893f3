/*
 * Inflates or wraps the address-form layout and exposes its input views as typed public fields, so
 * callers reach each view directly instead of looking it up again. Both inflate overloads end in
 * bind, which finds the views one at a time and builds an instance only once every lookup has
 * succeeded. The first lookup that fails stops the process with a NullPointerException that names
 * the id. Every field is final, so a binding keeps pointing at the same views for its whole life.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.CountryTextView;
import com.lansara.hod.ui.common.views.StateTextView;

public final class AddressFormBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so
   * any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addressRequiredMidLayout;

  @NonNull
  public final TextInputEditText addressRequiredMidInput;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final CountryTextView countryInput;

  /**
   * Holds the same object as rootView, because bind casts the single root view twice, but this
   * field is public.
   */
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final TextInputLayout postalcodeRequiredMidLayout;

  @NonNull
  public final TextInputEditText postalcodeRequiredMidInput;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final TextInputLayout houseNumberLayout;

  @NonNull
  public final StateTextView stateInput;

  @NonNull
  public final TextInputLayout zipcodeRequiredMidLayout;

  @NonNull
  public final TextInputEditText zipcodeRequiredMidInput;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * returned a non-null view.
   */
  private AddressFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addressRequiredMidLayout,
      @NonNull TextInputEditText addressRequiredMidInput, @NonNull TextInputLayout cityLayout,
      @NonNull CountryTextView countryInput, @NonNull LinearLayout rootView2,
      @NonNull TextInputLayout postalcodeRequiredMidLayout,
      @NonNull TextInputEditText postalcodeRequiredMidInput,
      @NonNull TextInputLayout streetLayout, @NonNull TextInputEditText streetInput,
      @NonNull TextInputLayout houseNumberLayout, @NonNull StateTextView stateInput,
      @NonNull TextInputLayout zipcodeRequiredMidLayout,
      @NonNull TextInputEditText zipcodeRequiredMidInput) {
    this.rootView = rootView;
    this.addressRequiredMidLayout = addressRequiredMidLayout;
    this.addressRequiredMidInput = addressRequiredMidInput;
    this.cityLayout = cityLayout;
    this.countryInput = countryInput;
    this.rootView2 = rootView2;
    this.postalcodeRequiredMidLayout = postalcodeRequiredMidLayout;
    this.postalcodeRequiredMidInput = postalcodeRequiredMidInput;
    this.streetLayout = streetLayout;
    this.streetInput = streetInput;
    this.houseNumberLayout = houseNumberLayout;
    this.stateInput = stateInput;
    this.zipcodeRequiredMidLayout = zipcodeRequiredMidLayout;
    this.zipcodeRequiredMidInput = zipcodeRequiredMidInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached form, so the caller must add getRoot() to a hierarchy before it is shown.
   */
  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching, so bind receives the same detached root whichever way attachToParent is set.
    View root = inflater.inflate(ResourceIds.Dimen.addressForm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return; id still holds the failed
    // view's id when the throw below runs.
    missingId: {
      id = ResourceIds.Id.addressRequiredMidLayout;
      TextInputLayout addressRequiredMidLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressRequiredMidLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.addressRequiredMidInput;
      TextInputEditText addressRequiredMidInput = ViewBindings.findChildViewById(rootView, id);
      if (addressRequiredMidInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.cityLayout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.countryInput;
      CountryTextView countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even when every later view exists.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = ResourceIds.Id.postalcodeRequiredMidLayout;
      TextInputLayout postalcodeRequiredMidLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalcodeRequiredMidLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.postalcodeRequiredMidInput;
      TextInputEditText postalcodeRequiredMidInput = ViewBindings.findChildViewById(rootView, id);
      if (postalcodeRequiredMidInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.streetLayout;
      TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.streetInput;
      TextInputEditText streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.houseNumberLayout;
      TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.stateInput;
      StateTextView stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.zipcodeRequiredMidLayout;
      TextInputLayout zipcodeRequiredMidLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeRequiredMidLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.zipcodeRequiredMidInput;
      TextInputEditText zipcodeRequiredMidInput = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeRequiredMidInput == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and rootView2 refer to one object.
      return new AddressFormBinding((LinearLayout) rootView, addressRequiredMidLayout,
          addressRequiredMidInput, cityLayout, countryInput, rootView2, postalcodeRequiredMidLayout,
          postalcodeRequiredMidInput, streetLayout, streetInput, houseNumberLayout, stateInput,
          zipcodeRequiredMidLayout, zipcodeRequiredMidInput);
    }
    // For example, if streetInput is absent, id equals ResourceIds.Id.streetInput and the message
    // ends with that resource's name; getResourceName itself throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
