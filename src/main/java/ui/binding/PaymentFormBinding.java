/*
 * Binds the payment_form layout, a LinearLayout root holding an email field with its input layout,
 * a submit button, a HODSwipeRefreshLayout and an included toolbar. inflate creates and optionally
 * attaches the tree. bind then finds each child by id in order, wraps the toolbar view in its own
 * ToolbarBinding, and returns the result or throws naming the first id it could not find.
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

public final class PaymentFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final HODSwipeRefreshLayout swipeRefresh;

  /**
   * Built by ToolbarBinding.bind from the view whose id is toolbar_layout, rather than holding
   * that raw view.
   */
  @NonNull
  public final ToolbarBinding includedLayout;

  private PaymentFormBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button submitButton,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailInput,
      @NonNull HODSwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarBinding includedLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.swipeRefresh = swipeRefresh;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.payment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups in order; id holds whichever one broke out, for example payment_email_input if
    // the submit button and email layout were found but the input was not.
    missingId: {
      id = ResourceIds.Id.payment_submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.payment_email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.payment_email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.swipe_refresh;
      HODSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.Id.toolbar_layout;
      // Kept as a plain View since only its presence is checked here; ToolbarBinding.bind takes it
      // from there.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // An exception from ToolbarBinding.bind passes out of this method unchanged; it does not go
      // through the missing-id message below.
      ToolbarBinding binding= ToolbarBinding.bind(includedLayout);

      return new PaymentFormBinding((LinearLayout) rootView, submitButton, emailLayout, emailInput, swipeRefresh, binding);
    }
    // Reached only by a break, with id holding one of the five looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
