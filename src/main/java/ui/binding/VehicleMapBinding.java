/*
 * Binds the vehicle_map layout, a FrameLayout root holding one FrameLayout container, found once
 * in bind. Both inflate overloads end in bind, which throws with the resource name if that child
 * is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the vehicle_map layout, whose root must be a FrameLayout.
 */
public final class VehicleMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the ID mapFragmentContainer; its content is not touched by this class.
   */
  @NonNull
  public final FrameLayout mapContainer;

  private VehicleMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters; joining it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapFragmentContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Both casts rely on the layout: the root as well as the child must be a FrameLayout.
      return new VehicleMapBinding((FrameLayout) rootView, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
