/*
 * Holds direct references to the child views of the dash_board_car layout, whose root is a
 * DashBoardCarView. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both routes end in bind, which looks up eight children by
 * id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. The root is exposed through getRoot and also through the public carView field,
 * which hold the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.views.DashBoardCarView;

public final class DashBoardCarBinding implements ViewBinding {
  @NonNull
  private final DashBoardCarView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  /**
   * Bound to the view with id primary_text, not to an id named after the field; lineTwo to
   * lineFive use line_two to line_five.
   */
  @NonNull
  public final TextView lineOne;

  @NonNull
  public final TextView lineTwo;

  @NonNull
  public final TextView lineThree;

  @NonNull
  public final TextView lineFour;

  @NonNull
  public final TextView lineFive;

  @NonNull
  public final DashBoardCarView carView;

  private DashBoardCarBinding(@NonNull DashBoardCarView rootView, @NonNull TextView title,
      @NonNull Button button, @NonNull ImageView image, @NonNull TextView lineOne,
      @NonNull TextView lineTwo, @NonNull TextView lineThree, @NonNull TextView lineFour,
      @NonNull TextView lineFive, @NonNull DashBoardCarView carView) {
    this.rootView = rootView;
    this.title = title;
    this.button = button;
    this.image = image;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
    this.lineFour = lineFour;
    this.lineFive = lineFive;
    this.carView = carView;
  }

  @Override
  @NonNull
  public DashBoardCarView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashBoardCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build layout params. Attach is false, so the
   * call returns the layout root itself and not the parent, and addView does the attaching
   * afterwards. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DashBoardCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dash_board_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashBoardCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      TextView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.line_three;
      TextView lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_four;
      TextView lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_five;
      TextView lineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineFive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a DashBoardCarView; carView
      // and the rootView field end up as the same reference.
      DashBoardCarView carView = (DashBoardCarView) rootView;

      return new DashBoardCarBinding((DashBoardCarView) rootView, title, button, image, lineOne,
          lineTwo, lineThree, lineFour, lineFive, carView);
    }
    // getResourceName returns the full name, so a missing title yields a message ending in a
    // package-qualified id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
