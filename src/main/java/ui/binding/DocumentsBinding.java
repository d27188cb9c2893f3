/*
 * Gives typed access to the documents layout: a text view and a confirm button inside a
 * ConstraintLayout root. inflate creates the tree and forwards it to bind. bind resolves the text
 * view, then the button, and constructs the binding only if both exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the documents layout, whose root must be a ConstraintLayout.
 */
public final class DocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required despite its name: bind throws if documents_optional is absent.
   */
  @NonNull
  public final TextView optionalView;

  @NonNull
  public final Button confirmButton;

  private DocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView optionalView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.optionalView = optionalView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters only. When attachment is requested, it happens
    // through addView after inflation.
    View root = inflater.inflate(R.layout.documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is missing, the button is never looked up and the message names
    // documents_optional.
    missingId: {
      id = R.id.documents_optional;
      TextView optionalView = ViewBindings.findChildViewById(rootView, id);
      if (optionalView == null) {
        break missingId;
      }

      id = R.id.documents_confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DocumentsBinding((ConstraintLayout) rootView, optionalView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
