/*
 * Binds the fragment_document layout and exposes, under a ScrollView root, its title, hint,
 * preview container with image, placeholder text and submit button as final fields. Callers either
 * inflate, which delegates to bind, or call bind on an existing tree. bind resolves the six
 * children in the order the fields are declared and builds the instance only when all are present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the fragment_document layout, whose root must be a ScrollView.
 */
public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * The preview image is looked up from the root, not from previewContainer, so the binding holds
   * both on their own. It does not check that the image sits inside the container.
   */
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final Button submitButton;

  private FragmentDocumentBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull TextView hintText, @NonNull FrameLayout previewContainer, @NonNull ImageView previewImage, @NonNull TextView placeholderText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.hintText = hintText;
    this.previewContainer = previewContainer;
    this.previewImage = previewImage;
    this.placeholderText = placeholderText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout
    // parameters to the root without adding it. addView below then attaches it once.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id wins. With document_placeholder absent, the title, hint, container and
    // image are found, the break fires with id set to the placeholder, and submit is never
    // checked.
    missingId: {
      id = R.id.document_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.document_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.document_preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.document_preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.document_placeholder;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.document_submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new FragmentDocumentBinding((ScrollView) rootView, titleText, hintText, previewContainer, previewImage, placeholderText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
