/*
 * Binds the views of a scrolling form layout with a ScrollView root. Besides a nested binding for
 * an included sub-layout, the root holds a CheckBox, seven TextInputLayouts and a LinearLayout
 * container. Six of the input layouts are matched by a TextInputEditText and one by a
 * CountryTextView. A submit Button and two TextViews complete the form. inflate builds the layout
 * and passes its root to bind, or bind can be called on an existing root. bind looks the views up
 * in one fixed order and wraps the included view in a CardPaymentFormBinding. It constructs the
 * binding only after every lookup has succeeded, so each public field of a returned instance is
 * non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.lansara.hod.ui.common.views.CountryTextView;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a plain view; the included sub-layout's own child views are
   * reached through it.
   */
  @NonNull
  public final CardPaymentFormBinding includedBinding;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  /**
   * The only TextInputLayout here without a TextInputEditText field after it; the next field is a
   * CountryTextView instead.
   */
  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final CountryTextView countryView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextInputLayout fifthInputLayout;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputLayout sixthInputLayout;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final TextInputLayout seventhInputLayout;

  @NonNull
  public final TextInputEditText seventhInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Private, so instances come only from bind, which supplies every argument after all its lookups
   * have passed.
   */
  private FormScrollBinding(@NonNull ScrollView rootView,
      @NonNull CardPaymentFormBinding includedBinding, @NonNull CheckBox checkBox,
      @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditText firstInput,
      @NonNull TextInputLayout secondInputLayout, @NonNull TextInputEditText secondInput,
      @NonNull TextInputLayout thirdInputLayout, @NonNull TextInputEditText thirdInput,
      @NonNull TextInputLayout fourthInputLayout, @NonNull CountryTextView countryView,
      @NonNull LinearLayout containerLayout, @NonNull TextInputLayout fifthInputLayout,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputLayout sixthInputLayout,
      @NonNull TextInputEditText sixthInput, @NonNull TextInputLayout seventhInputLayout,
      @NonNull TextInputEditText seventhInput, @NonNull Button submitButton,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.checkBox = checkBox;
    this.firstInputLayout = firstInputLayout;
    this.firstInput = firstInput;
    this.secondInputLayout = secondInputLayout;
    this.secondInput = secondInput;
    this.thirdInputLayout = thirdInputLayout;
    this.thirdInput = thirdInput;
    this.fourthInputLayout = fourthInputLayout;
    this.countryView = countryView;
    this.containerLayout = containerLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.fifthInput = fifthInput;
    this.sixthInputLayout = sixthInputLayout;
    this.sixthInput = sixthInput;
    this.seventhInputLayout = seventhInputLayout;
    this.seventhInput = seventhInput;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout parameters while the root stays
   * unattached. Attaching is done afterwards by hand, so a true attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.formScroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // Control leaves this labelled block in one of two ways. A break does it, or a null included
    // view makes the outer if skip its whole body. Either way the throw below reports whatever id
    // was set last.
    missingId: {
      id = ResourceIds.Id.includedBinding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      // The included view is tested with != null, unlike the other views. When it is missing, no
      // break runs, but control still falls out of the block with id holding the included view's
      // ID.
      if (includedBinding != null) {
        // The nested binding is built before any of the remaining views are looked up. Any
        // exception thrown by CardPaymentFormBinding.bind therefore propagates from here, before a
        // missing checkBox or later view could be reported.
        CardPaymentFormBinding binding_includedBinding = CardPaymentFormBinding.bind(includedBinding);
        // From here each null lookup breaks out, and only the first missing view is named. For
        // example, if checkBox and subtitleView were both absent, the message would name only
        // checkBox's resource.
        id = ResourceIds.Id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
          break missingId;
        }

        id = ResourceIds.Id.firstInputLayout;
        TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (firstInputLayout == null) {
          break missingId;
        }

        id = ResourceIds.Id.firstInput;
        TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
        if (firstInput == null) {
          break missingId;
        }

        id = ResourceIds.Id.secondInputLayout;
        TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (secondInputLayout == null) {
          break missingId;
        }

        id = ResourceIds.Id.secondInput;
        TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
        if (secondInput == null) {
          break missingId;
        }

        id = ResourceIds.Id.thirdInputLayout;
        TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (thirdInputLayout == null) {
          break missingId;
        }

        id = ResourceIds.Id.thirdInput;
        TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
        if (thirdInput == null) {
          break missingId;
        }

        id = ResourceIds.Id.fourthInputLayout;
        TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (fourthInputLayout == null) {
          break missingId;
        }

        id = ResourceIds.Id.countryView;
        // findChildViewById is generic, so the type check happens at this assignment. A view with
        // this ID that is not a CountryTextView throws ClassCastException rather than being
        // treated as missing.
        CountryTextView countryView = ViewBindings.findChildViewById(rootView, id);
        if (countryView == null) {
          break missingId;
        }

        id = ResourceIds.Id.containerLayout;
        LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout == null) {
          break missingId;
        }

        id = ResourceIds.Id.fifthInputLayout;
        TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (fifthInputLayout == null) {
          break missingId;
        }

        id = ResourceIds.Id.fifthInput;
        TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
        if (fifthInput == null) {
          break missingId;
        }

        id = ResourceIds.Id.sixthInputLayout;
        TextInputLayout sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (sixthInputLayout == null) {
          break missingId;
        }

        id = ResourceIds.Id.sixthInput;
        TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
        if (sixthInput == null) {
          break missingId;
        }

        id = ResourceIds.Id.seventhInputLayout;
        TextInputLayout seventhInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (seventhInputLayout == null) {
          break missingId;
        }

        id = ResourceIds.Id.seventhInput;
        TextInputEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
        if (seventhInput == null) {
          break missingId;
        }

        // The submit button and title are found under formSubmitButton and formTitleView, so their
        // ID names differ from the field names.
        id = ResourceIds.Id.formSubmitButton;
        Button submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
          break missingId;
        }

        id = ResourceIds.Id.formTitleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        id = ResourceIds.Id.subtitleView;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ScrollView; another root type throws
        // ClassCastException. Arguments follow the constructor's parameter order, which must
        // change together with the field list when a view is added or removed.
        return new FormScrollBinding((ScrollView) rootView, binding_includedBinding, checkBox,
            firstInputLayout, firstInput, secondInputLayout, secondInput, thirdInputLayout,
            thirdInput, fourthInputLayout, countryView, containerLayout, fifthInputLayout,
            fifthInput, sixthInputLayout, sixthInput, seventhInputLayout, seventhInput, submitButton,
            titleView, subtitleView);
      }
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
