/*
 * Binds the buttons_form layout, whose root is a LinearLayout, to typed references for two
 * buttons, an email field and a password field with their wrapping layouts, a
 * HODSwipeRefreshLayout, and two nested bindings built from included views. Both inflate overloads
 * end in bind, and callers can also call bind on a view they have already inflated. bind looks up
 * each child in a fixed order and calls the constructor only after every view lookup returns
 * non-null. The first child that cannot be found ends the search, and bind throws an exception
 * naming it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class ButtonsFormBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind casts it to LinearLayout when it builds
   * the object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * Holds the result of CardActionBinding.bind on the card_section view rather than a view itself.
   */
  @NonNull
  public final CardActionBinding sectionBinding;

  @NonNull
  public final HODSwipeRefreshLayout refreshLayout;

  /**
   * Holds the result of ToolbarBinding.bind on the child whose ID is toolbar; the field name
   * differs from that ID.
   */
  @NonNull
  public final ToolbarBinding footerBinding;

  private ButtonsFormBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordInput, @NonNull CardActionBinding sectionBinding,
      @NonNull HODSwipeRefreshLayout refreshLayout, @NonNull ToolbarBinding footerBinding) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.sectionBinding = sectionBinding;
    this.refreshLayout = refreshLayout;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params for the root from, so layout_*
   * attributes on the root are not applied and the caller must add the view itself.
   */
  @NonNull
  public static ButtonsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from it without adding the view. Attaching is a separate step below, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(ResourceIds.Layout.buttons_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup jumps past the constructor to the throw, and id still holds the ID being
    // searched. Example: if first_button and second_button are found but email_layout is not, the
    // message names email_layout and the later IDs are never searched.
    missingId: {
      id = ResourceIds.Id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.card_section;
      // Only the presence of the included view is checked here; any exception from
      // CardActionBinding.bind propagates out of this method before refresh_layout is searched.
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }
      CardActionBinding sectionBinding = CardActionBinding.bind(sectionView);

      id = ResourceIds.Id.refresh_layout;
      HODSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.toolbar;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      ToolbarBinding footerBinding = ToolbarBinding.bind(footerView);

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new ButtonsFormBinding((LinearLayout) rootView, firstButton, secondButton, emailLayout,
          emailInput, passwordLayout, passwordInput, sectionBinding, refreshLayout, footerBinding);
    }
    // getResourceName returns the full package:type/entry form, so the message pins down the exact
    // ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
