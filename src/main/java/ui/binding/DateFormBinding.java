/*
 * Gathers references to the views of the date_form layout, whose root is a ConstraintLayout, so
 * callers can reach the form's text inputs, date view and labels without doing their own lookups.
 * inflate builds the layout and hands it to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves twenty child views one by one in a fixed order. It either constructs
 * the binding with all of them or throws, naming the first id it could not find. rootContainer
 * repeats the root, so getRoot() and rootContainer return the same layout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.R;
import com.lansara.hod.ui.common.views.EditDateView;

public final class DateFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fourthLayout has no matching edit-text field and is followed by dateView; infoLayout,
   * documentLayout1 and documentLayout2 likewise are bound without an input of their own.
   */
  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final EditDateView dateView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  /**
   * Not looked up by id: it is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextInputLayout infoLayout;

  @NonNull
  public final TextInputLayout documentLayout1;

  @NonNull
  public final TextInputLayout documentLayout2;

  @NonNull
  public final LinearLayout childrenSection;

  @NonNull
  public final TextView childrenNotice;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null as the
   * annotations state.
   */
  private DateFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditText firstInput, @NonNull TextInputLayout secondLayout,
      @NonNull TextInputEditText secondInput, @NonNull TextInputLayout thirdLayout,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputLayout fourthLayout,
      @NonNull EditDateView dateView, @NonNull TextView label,
      @NonNull TextInputLayout fifthLayout, @NonNull TextInputEditText fifthInput,
      @NonNull TextInputLayout sixthLayout, @NonNull TextInputEditText sixthInput,
      @NonNull TextView headerText, @NonNull TextView footerText,
      @NonNull ConstraintLayout rootContainer, @NonNull TextInputLayout infoLayout, @NonNull
      TextInputLayout documentLayout1, @NonNull TextInputLayout documentLayout2, @NonNull
      LinearLayout childrenSection, @NonNull TextView childrenNotice) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstInput = firstInput;
    this.secondLayout = secondLayout;
    this.secondInput = secondInput;
    this.thirdLayout = thirdLayout;
    this.thirdInput = thirdInput;
    this.fourthLayout = fourthLayout;
    this.dateView = dateView;
    this.label = label;
    this.fifthLayout = fifthLayout;
    this.fifthInput = fifthInput;
    this.sixthLayout = sixthLayout;
    this.sixthInput = sixthInput;
    this.headerText = headerText;
    this.footerText = footerText;
    this.rootContainer = rootContainer;
    this.infoLayout = infoLayout;
    this.documentLayout1 = documentLayout1;
    this.documentLayout2 = documentLayout2;
    this.childrenSection = childrenSection;
    this.childrenNotice = childrenNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static DateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout params during inflation; the inflater never attaches, so the layout
   * root comes back for bind. With attachToParent true, addView is called on parent, which then
   * must be non-null.
   */
  @NonNull
  public static DateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are resolved in a fixed order, twenty lookups from first_layout to children_notice, and
   * only the earliest absent one is reported. Example: with both label and footer_text absent, the
   * exception names label, because id still holds R.id.label when the break happens.
   */
  @NonNull
  public static DateFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_layout;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_input;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_layout;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_input;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.third_layout;
      TextInputLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.third_input;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      TextInputLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      // The generic result is assigned to an EditDateView here, so a view of another class under
      // this id fails with ClassCastException at this assignment.
      id = R.id.date_view;
      EditDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      TextInputLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.fifth_input;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = R.id.sixth_layout;
      TextInputLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.sixth_input;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      TextInputLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.document_layout1;
      TextInputLayout documentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout1 == null) {
        break missingId;
      }

      id = R.id.document_layout2;
      TextInputLayout documentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout2 == null) {
        break missingId;
      }

      id = R.id.children_section;
      LinearLayout childrenSection = ViewBindings.findChildViewById(rootView, id);
      if (childrenSection == null) {
        break missingId;
      }

      id = R.id.children_notice;
      TextView childrenNotice = ViewBindings.findChildViewById(rootView, id);
      if (childrenNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the same
      // reference is passed again as the root argument below.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new DateFormBinding((ConstraintLayout) rootView, firstLayout, firstInput, secondLayout,
          secondInput, thirdLayout, thirdInput, fourthLayout, dateView, label, fifthLayout,
          fifthInput, sixthLayout, sixthInput, headerText, footerText, rootContainer, infoLayout,
          documentLayout1, documentLayout2, childrenSection, childrenNotice);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
