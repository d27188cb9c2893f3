/*
 * Binds the comment_picture layout to typed fields. inflate inflates detached, attaches to the
 * parent only when asked, and calls bind. bind looks up the toolbar include and eight further
 * views in a fixed order and stops at the first missing one, throwing a NullPointerException that
 * names its resource. Every field is set once bind returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the comment_picture layout, whose root must be a ConstraintLayout.
 */
public final class CommentPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed only as View, so any kind of view with the comment_separator id binds here.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView readOnlyText;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final Button doneButton;

  /**
   * A ConstraintLayout guideline is a positioning helper, and it is found and cast like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  private CommentPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbarBinding, @NonNull ImageView photoView, @NonNull ProgressBar progressBar, @NonNull View separatorView, @NonNull TextView readOnlyText, @NonNull LinearLayout commentContainer, @NonNull EditText commentInput, @NonNull Button doneButton, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
    this.readOnlyText = readOnlyText;
    this.commentContainer = commentContainer;
    this.commentInput = commentInput;
    this.doneButton = doneButton;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and calling addView afterwards returns the layout's own root rather than
    // the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.comment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPictureBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a chain of nested ifs. Each failed lookup breaks out with id
    // holding the missing view's id, and only a full set of nine views reaches the constructor.
    missingId: {
      id = R.id.comment_toolbar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when none has the id.
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBindingView == null) {
        break missingId;
      }
      // The toolbar is an included layout and is wrapped in its own ToolbarBinding, so its inner
      // views are reached through that binding.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);

      id = R.id.comment_photo;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.comment_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.comment_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.comment_read_only_text;
      TextView readOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyText == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_input;
      // The generic result is cast to EditText on assignment, so a view of another type with this
      // id throws ClassCastException rather than breaking out.
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.comment_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CommentPictureBinding((ConstraintLayout) rootView, toolbarBinding, photoView, progressBar, separatorView, readOnlyText, commentContainer, commentInput, doneButton, guideline);
    }
    // getResourceName gives the full resource name of the first missing id, with package, type and
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
