/*
 * Gives typed access to the four required views of the circle-drawing layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind. bind finds each child by id in turn and
 * builds the binding only when all four are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansara.hod.ui.damage.camera.DrawCircleView;

public final class DrawCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button circleButton;

  @NonNull
  public final DrawCircleView drawCircleView;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final FloatingActionButton circleFloatingButton;

  private DrawCircleBinding(@NonNull ConstraintLayout rootView, @NonNull Button circleButton,
      @NonNull DrawCircleView drawCircleView, @NonNull ImageView circleImage,
      @NonNull FloatingActionButton circleFloatingButton) {
    this.rootView = rootView;
    this.circleButton = circleButton;
    this.drawCircleView = drawCircleView;
    this.circleImage = circleImage;
    this.circleFloatingButton = circleFloatingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is attached afterwards
   * by addView rather than by the inflater.
   */
  @NonNull
  public static DrawCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.lansara.hod.ResourceIds.Layout.draw_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.lansara.hod.ResourceIds.Id.circle_button;
      Button circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.draw_circle_view;
      // The declared type sets the expected class: a view under this id that is not a
      // DrawCircleView makes the assignment throw ClassCastException instead of taking the null
      // branch.
      DrawCircleView drawCircleView = ViewBindings.findChildViewById(rootView, id);
      if (drawCircleView == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.circle_image;
      ImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.circle_floating_button;
      FloatingActionButton circleFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (circleFloatingButton == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast straight to ConstraintLayout, which throws
      // if the layout's root is of another type.
      return new DrawCircleBinding((ConstraintLayout) rootView, circleButton, drawCircleView,
          circleImage, circleFloatingButton);
    }
    // id still holds the id of the failed lookup, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
