/*
 * Binds a form layout rooted at a ScrollView. It holds nested LinearLayouts, a submit button, a
 * divider, two text inputs each with its input layout, and an image button. inflate builds the
 * tree and passes its root to bind. bind looks up eleven required views by id in a fixed order,
 * then returns a holder with the root. The first absent id stops it with a NullPointerException
 * naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.lansara.hod.ResourceIds;

/**
 * Represents Dimen layout file : scroll_form
 */
public final class ScrollFormBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; taken from the view passed to bind by casting, not looked up by id.
   */
  @NonNull
  private final ScrollView rootScroll;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Kept as a plain View, so any view type under scroll_form_divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Each input is paired with a TextInputLayout field under its own id. Both must be present, and
   * the edit text is looked up before its layout.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final ImageButton clearButton;

  /**
   * Takes twelve views in the same order bind finds them, root first. Neighbouring parameters
   * share types, so reordering the call compiles yet binds the wrong views.
   */
  private ScrollFormBinding2(@NonNull final ScrollView rootScroll,
      @NonNull final LinearLayout contentLayout, @NonNull final LinearLayout fieldsLayout,
      @NonNull final LinearLayout actionsLayout, @NonNull final Button submitButton,
      @NonNull final View divider, @NonNull final TextInputEditText firstInput,
      @NonNull final TextInputLayout firstInputLayout, @NonNull final LinearLayout secondLayout,
      @NonNull final TextInputEditText secondInput,
      @NonNull final TextInputLayout secondInputLayout, @NonNull final ImageButton clearButton) {
    this.rootScroll = rootScroll;
    this.contentLayout = contentLayout;
    this.fieldsLayout = fieldsLayout;
    this.actionsLayout = actionsLayout;
    this.submitButton = submitButton;
    this.divider = divider;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondLayout = secondLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView below when
    // attachToParent is true, so parent must then be non-null.
    final View root = inflater.inflate(ResourceIds.Dimen.scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding2 bind(@NonNull final View rootView) {
    int id;
    // id is updated before every lookup so the error path can name the view that failed. For
    // example, with everything present up to firstInput but no firstInputLayout, the message ends
    // with the name of scroll_form_first_input_layout.
    missingId: {
      id = ResourceIds.Id.scroll_form_content;
      final LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_fields;
      final LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_actions;
      final LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_submit;
      final Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_first_input;
      // Lookups are typed by assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the missing-id error.
      final TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_first_input_layout;
      final TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_second_layout;
      final LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_second_input;
      final TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_second_input_layout;
      final TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.scroll_form_clear;
      final ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout root is a ScrollView; it runs only after all eleven
      // lookups succeed.
      return new ScrollFormBinding2((ScrollView) rootView, contentLayout, fieldsLayout,
          actionsLayout, submitButton, divider, firstInput, firstInputLayout, secondLayout,
          secondInput, secondInputLayout, clearButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
