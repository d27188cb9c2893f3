/*
 * Binds the views of a form screen: three buttons with two labels, a header section, header and
 * footer texts, a card, three text input fields each with an input layout, a scroll view and a
 * swipe refresh layout. inflate creates the layout from its resource and passes its root to bind.
 * bind resolves every child by ID in a fixed order and hands the header section to
 * ReservationCarBinding.bind, so that section is exposed as a nested binding and not as a plain
 * view. If a lookup returns null, bind stops and throws a NullPointerException naming that ID;
 * otherwise every field of the returned binding is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODCardView;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final Button thirdButton;

  /**
   * Nested binding built from the view with ID formHeaderSection; the section's own child views
   * are reached through it.
   */
  @NonNull
  public final ReservationCarBinding headerSection;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final HODCardView card;

  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputEditText input3;

  /**
   * Found as a child of the root by ID; unlike the root, which must be a LinearLayout, it is a
   * separate view.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Looked up by ID below the root, so the root itself is never used as this refresh layout.
   */
  @NonNull
  public final HODSwipeRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FormScreenBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull TextView firstLabel, @NonNull Button secondButton, @NonNull TextView secondLabel,
      @NonNull Button thirdButton, @NonNull ReservationCarBinding headerSection,
      @NonNull TextView headerTitle, @NonNull TextView footerText, @NonNull HODCardView card,
      @NonNull TextInputEditText input1, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputEditText input2, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextInputEditText input3,
      @NonNull ScrollView scrollView, @NonNull HODSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondButton = secondButton;
    this.secondLabel = secondLabel;
    this.thirdButton = thirdButton;
    this.headerSection = headerSection;
    this.headerTitle = headerTitle;
    this.footerText = footerText;
    this.card = card;
    this.input1 = input1;
    this.inputLayout1 = inputLayout1;
    this.input2 = input2;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.input3 = input3;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and attaching is left to the check below; attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(ResourceIds.Layout.formScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup, so a break reports exactly the view that was missing;
    // if formCard is absent, the message names formCard and none of the inputs are searched.
    int id;
    missingId: {
      id = ResourceIds.Id.formFirstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.formFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.formSecondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.formSecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.formThirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The header is first found as a plain View, because it is wrapped by its own binding class
      // instead of being cast to a widget type.
      id = ResourceIds.Id.formHeaderSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Any exception thrown inside ReservationCarBinding.bind propagates straight out of this
      // method and does not reach the missing-ID message below.
      ReservationCarBinding binding_headerSection = ReservationCarBinding.bind(headerSection);

      id = ResourceIds.Id.formHeaderTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.formFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.Id.formCard;
      HODCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Inputs and their layouts are matched only by ID, and the third pair is searched layout
      // first; nothing here checks that an input sits inside its layout.
      id = ResourceIds.Id.formInput1;
      TextInputEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = ResourceIds.Id.formInputLayout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.Id.formInput2;
      TextInputEditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = ResourceIds.Id.formInputLayout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.Id.formInputLayout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.Id.formInput3;
      TextInputEditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = ResourceIds.Id.formScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.Id.formRefreshLayout;
      HODSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-ID exception.
      return new FormScreenBinding((LinearLayout) rootView, firstButton, firstLabel, secondButton,
          secondLabel, thirdButton, binding_headerSection, headerTitle, footerText, card, input1,
          inputLayout1, input2, inputLayout2, inputLayout3, input3, scrollView, refreshLayout);
    }
    // Reached only through a break; getResourceName converts the failing ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
