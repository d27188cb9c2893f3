/*
 * Binds the form_fields layout, whose root is a FrameLayout, to typed references for its text
 * inputs, their wrapping layouts, two row containers, text labels, two buttons, a CountryTextView
 * and one nested binding. Both inflate overloads delegate to bind, and bind also accepts a view
 * that was inflated elsewhere. bind makes 28 lookups in a fixed order and calls the constructor
 * only after each one succeeds. The first ID that cannot be found ends the lookups and is reported
 * in a NullPointerException that carries its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.CountryTextView;

public final class FormFieldsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to FrameLayout at the end.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText firstInput;

  /**
   * No field named secondInput exists; the next views looked up after this layout are countryField
   * and countryInput.
   */
  @NonNull
  public final TextInputLayout secondLayout;

  /**
   * bind only checks that the country_field child exists. If that child is of a type not
   * assignable to CountryTextView, the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final CountryTextView countryField;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  /**
   * rowOne and rowTwo are exposed as containers, but the views inside them are still found by
   * searching from the root, not through these rows.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final TextInputEditText sixthInput;

  /**
   * Like secondLayout and thirdLayout, this layout has no input field bound beside it, while
   * fourthInput is bound with no layout of its own.
   */
  @NonNull
  public final TextInputLayout seventhLayout;

  @NonNull
  public final TextInputLayout eighthLayout;

  @NonNull
  public final TextInputEditText eighthInput;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextInputLayout ninthLayout;

  @NonNull
  public final TextInputEditText ninthInput;

  @NonNull
  public final TextInputLayout tenthLayout;

  @NonNull
  public final TextInputEditText tenthInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final Button secondaryButton;

  /**
   * The only nested binding here. IconTextRowBinding.bind builds it from the view with ID section,
   * so its contents are reached through this object rather than as direct fields.
   */
  @NonNull
  public final IconTextRowBinding sectionBinding;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView footerText;

  private FormFieldsBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditText firstInput, @NonNull TextInputLayout secondLayout,
      @NonNull CountryTextView countryField, @NonNull TextInputEditText countryInput,
      @NonNull TextInputLayout thirdLayout, @NonNull LinearLayout rowOne,
      @NonNull TextInputEditText fourthInput, @NonNull TextInputLayout fifthLayout,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputLayout sixthLayout,
      @NonNull TextInputEditText sixthInput, @NonNull TextInputLayout seventhLayout,
      @NonNull TextInputLayout eighthLayout, @NonNull TextInputEditText eighthInput,
      @NonNull LinearLayout rowTwo, @NonNull TextInputLayout ninthLayout,
      @NonNull TextInputEditText ninthInput, @NonNull TextInputLayout tenthLayout,
      @NonNull TextInputEditText tenthInput, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Button primaryButton, @NonNull TextView captionText,
      @NonNull Button secondaryButton, @NonNull IconTextRowBinding sectionBinding,
      @NonNull TextView helperText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstInput = firstInput;
    this.secondLayout = secondLayout;
    this.countryField = countryField;
    this.countryInput = countryInput;
    this.thirdLayout = thirdLayout;
    this.rowOne = rowOne;
    this.fourthInput = fourthInput;
    this.fifthLayout = fifthLayout;
    this.fifthInput = fifthInput;
    this.sixthLayout = sixthLayout;
    this.sixthInput = sixthInput;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.eighthInput = eighthInput;
    this.rowTwo = rowTwo;
    this.ninthLayout = ninthLayout;
    this.ninthInput = ninthInput;
    this.tenthLayout = tenthLayout;
    this.tenthInput = tenthInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.captionText = captionText;
    this.secondaryButton = secondaryButton;
    this.sectionBinding = sectionBinding;
    this.helperText = helperText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the root are not applied, and the caller has to add the
   * returned root to a hierarchy.
   */
  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by hand below,
    // so attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(ResourceIds.Layout.form_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block turns each failed lookup into a jump to the throw, with id holding the ID
    // that failed. Example: if both helper_text and footer_text are absent, only helper_text is
    // reported, because it is searched 27th and footer_text 28th. Restoring it makes the next bind
    // report footer_text.
    missingId: {
      id = ResourceIds.Id.first_layout;
      // findChildViewById searches the root's descendants but not the root itself. If the root is
      // not a ViewGroup, every lookup returns null, so first_layout is the ID reported.
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.first_input;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.second_layout;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.country_field;
      CountryTextView countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = ResourceIds.Id.country_input;
      TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.third_layout;
      TextInputLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.row_one;
      // A lookup only fails when no descendant has this ID. A row that exists but is empty still
      // passes.
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = ResourceIds.Id.fourth_input;
      TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.fifth_layout;
      TextInputLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.fifth_input;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.sixth_layout;
      TextInputLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.sixth_input;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.seventh_layout;
      TextInputLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.eighth_layout;
      TextInputLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.eighth_input;
      TextInputEditText eighthInput = ViewBindings.findChildViewById(rootView, id);
      if (eighthInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = ResourceIds.Id.ninth_layout;
      TextInputLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.ninth_input;
      TextInputEditText ninthInput = ViewBindings.findChildViewById(rootView, id);
      if (ninthInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.tenth_layout;
      TextInputLayout tenthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.tenth_input;
      TextInputEditText tenthInput = ViewBindings.findChildViewById(rootView, id);
      if (tenthInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.Id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.section;
      // Only the included view's presence is checked at this level.
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }
      // Any exception from IconTextRowBinding.bind leaves bind at this point, so helper_text and
      // footer_text are not checked in that case.
      IconTextRowBinding sectionBinding = IconTextRowBinding.bind(sectionView);

      id = ResourceIds.Id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = ResourceIds.Id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list exactly. Many adjacent
      // parameters share a type, such as TextInputLayout followed by TextInputLayout at
      // seventhLayout and eighthLayout, so a swap would compile and bind the wrong view. The
      // FrameLayout cast throws ClassCastException for any other root type.
      return new FormFieldsBinding((FrameLayout) rootView, firstLayout, firstInput, secondLayout,
          countryField, countryInput, thirdLayout, rowOne, fourthInput, fifthLayout, fifthInput,
          sixthLayout, sixthInput, seventhLayout, eighthLayout, eighthInput, rowTwo, ninthLayout,
          ninthInput, tenthLayout, tenthInput, titleText, subtitleText, primaryButton, captionText,
          secondaryButton, sectionBinding, helperText, footerText);
    }
    // The message uses the full package:type/entry name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
