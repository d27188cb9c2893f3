/*
 * Collects the views of a form layout rooted in a LinearLayout: a date editor, several text inputs
 * with their wrapping layouts and labels, three switches with labels, two password layouts, a
 * content container with its label, and a coupon text. All of them are exposed as final fields.
 * The inflate overloads build the tree and call bind, which looks up 24 children by id in a fixed
 * order. The root is cast and the object built only after every lookup has returned a view. The
 * first null lookup ends bind with a NullPointerException naming that id, so no instance ever has
 * a missing field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.EditDateView;

public final class FormDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project date editor of type EditDateView, found by ResourceIds.Id.date_view and looked up
   * second, right after the start input's wrapper layout.
   */
  @NonNull
  public final EditDateView dateView;

  /**
   * The edit text found by ResourceIds.Id.start_input. Its wrapper is held separately in
   * startInputLayout, and bind looks the wrapper up before this field.
   */
  @NonNull
  public final TextInputEditText startInput;

  @NonNull
  public final TextView startLabel;

  /**
   * A ConstraintLayout found by ResourceIds.Id.content_layout somewhere below the root, so it is a
   * descendant and never the root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentLabel;

  /**
   * The three switches each pair with a label field, and bind always checks a switch just before
   * its own label.
   */
  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final TextView firstSwitchLabel;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final TextView secondSwitchLabel;

  @NonNull
  public final SwitchMaterial thirdSwitch;

  @NonNull
  public final TextView thirdSwitchLabel;

  /**
   * The fifth and sixth inputs each have a label field; the third input does not.
   */
  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final TextView sixthLabel;

  /**
   * Has a wrapper in thirdInputLayout but no label field, unlike the fifth and sixth inputs.
   */
  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputLayout startInputLayout;

  /**
   * Only the wrapper layouts are held for the end and fourth fields; bind looks up no edit text or
   * label for either of them.
   */
  @NonNull
  public final TextInputLayout endInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextInputLayout fifthInputLayout;

  /**
   * Both password fields are typed as TextInputLayout wrappers rather than edit texts. Reading the
   * entered text therefore goes through the wrapper's edit text, not through a field of this
   * class.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout passwordConfirmation;

  @NonNull
  public final TextView couponText;

  /**
   * Every view is passed positionally, in an order unrelated to the lookup order in bind. Several
   * parameters share a type (eight TextView, seven TextInputLayout, four TextInputEditText, three
   * SwitchMaterial), so two swapped arguments of one type would compile and bind the wrong views.
   */
  private FormDatesBinding(@NonNull LinearLayout rootView, @NonNull EditDateView dateView,
      @NonNull TextInputEditText startInput, @NonNull TextView startLabel,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView contentLabel,
      @NonNull SwitchMaterial firstSwitch, @NonNull TextView firstSwitchLabel,
      @NonNull SwitchMaterial secondSwitch, @NonNull TextView secondSwitchLabel,
      @NonNull SwitchMaterial thirdSwitch, @NonNull TextView thirdSwitchLabel,
      @NonNull TextInputEditText fifthInput, @NonNull TextView fifthLabel,
      @NonNull TextInputEditText sixthInput, @NonNull TextView sixthLabel,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputLayout startInputLayout,
      @NonNull TextInputLayout endInputLayout, @NonNull TextInputLayout thirdInputLayout,
      @NonNull TextInputLayout fourthInputLayout, @NonNull TextInputLayout fifthInputLayout,
      @NonNull TextInputLayout password, @NonNull TextInputLayout passwordConfirmation, @NonNull
      TextView couponText) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.startInput = startInput;
    this.startLabel = startLabel;
    this.contentLayout = contentLayout;
    this.contentLabel = contentLabel;
    this.firstSwitch = firstSwitch;
    this.firstSwitchLabel = firstSwitchLabel;
    this.secondSwitch = secondSwitch;
    this.secondSwitchLabel = secondSwitchLabel;
    this.thirdSwitch = thirdSwitch;
    this.thirdSwitchLabel = thirdSwitchLabel;
    this.fifthInput = fifthInput;
    this.fifthLabel = fifthLabel;
    this.sixthInput = sixthInput;
    this.sixthLabel = sixthLabel;
    this.thirdInput = thirdInput;
    this.startInputLayout = startInputLayout;
    this.endInputLayout = endInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.password = password;
    this.passwordConfirmation = passwordConfirmation;
    this.couponText = couponText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached tree: with a null parent no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false. The root is
    // attached below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.Dimen.form_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDatesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order decides which id is reported when several views are missing. If both
    // start_input_layout and coupon_text are absent, for example, only start_input_layout is
    // named, because its lookup comes first.
    missingId: {
      // The first check is on the wrapper layout, not the edit text inside it.
      id = ResourceIds.Id.start_input_layout;
      TextInputLayout startInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (startInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.date_view;
      EditDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ResourceIds.Id.end_input_layout;
      TextInputLayout endInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (endInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.start_input;
      TextInputEditText startInput = ViewBindings.findChildViewById(rootView, id);
      if (startInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.start_label;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.third_input_layout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.third_input;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.fourth_input_layout;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.fifth_input_layout;
      TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.fifth_input;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.fifth_label;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.sixth_input;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.sixth_label;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      // Looked up by id like every other child, unlike the date bindings that reuse their root for
      // contentLayout.
      id = ResourceIds.Id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.content_label;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.first_switch;
      SwitchMaterial firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Id.first_switch_label;
      TextView firstSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitchLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.second_switch;
      SwitchMaterial secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Id.second_switch_label;
      TextView secondSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitchLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.third_switch;
      SwitchMaterial thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Id.third_switch_label;
      TextView thirdSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitchLabel == null) {
        break missingId;
      }

      // The ids password and password_confirmation are bound to TextInputLayout variables. A view
      // of another class under either id would fail the cast on assignment instead of producing
      // the missing-view message.
      id = ResourceIds.Id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = ResourceIds.Id.password_confirmation;
      TextInputLayout passwordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmation == null) {
        break missingId;
      }

      id = ResourceIds.Id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 24 lookups succeed, so a wrong root
      // type shows up as a ClassCastException at this line. The arguments follow the constructor's
      // order, not the order of the lookups above.
      return new FormDatesBinding((LinearLayout) rootView, dateView, startInput, startLabel,
          contentLayout, contentLabel, firstSwitch, firstSwitchLabel, secondSwitch,
          secondSwitchLabel, thirdSwitch, thirdSwitchLabel, fifthInput, fifthLabel, sixthInput,
          sixthLabel, thirdInput, startInputLayout, endInputLayout, thirdInputLayout,
          fourthInputLayout, fifthInputLayout, password, passwordConfirmation, couponText);
    }
    // Reached only through a break, when id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
