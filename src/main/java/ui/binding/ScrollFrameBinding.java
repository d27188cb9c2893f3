/*
 * Binds a layout whose root is a ScrollView holding eight frames to typed fields named by
 * position. bind finds the frames in order, from the first to the eighth, each by its own id. It
 * then either builds the binding from all of them or throws a NullPointerException naming the
 * first frame it could not find. Both inflate methods end in bind, so a binding is never returned
 * with any frame missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollFrameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout sectionOne;

  @NonNull
  public final FrameLayout sectionTwo;

  @NonNull
  public final FrameLayout sectionThree;

  @NonNull
  public final FrameLayout sectionFour;

  @NonNull
  public final FrameLayout sectionFive;

  @NonNull
  public final FrameLayout sectionSix;

  @NonNull
  public final FrameLayout sectionSeven;

  @NonNull
  public final FrameLayout sectionEight;

  /**
   * Parameters map to fields by position: firstFrame becomes sectionOne, and so on until
   * eighthFrame becomes sectionEight. So the ids first_frame to eighth_frame back sectionOne to
   * sectionEight.
   */
  private ScrollFrameBinding(@NonNull ScrollView rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull FrameLayout fourthFrame, @NonNull FrameLayout fifthFrame,
      @NonNull FrameLayout sixthFrame, @NonNull FrameLayout seventhFrame,
      @NonNull FrameLayout eighthFrame) {
    this.rootView = rootView;
    this.sectionOne = firstFrame;
    this.sectionTwo = secondFrame;
    this.sectionThree = thirdFrame;
    this.sectionFour = fourthFrame;
    this.sectionFive = fifthFrame;
    this.sectionSix = sixthFrame;
    this.sectionSeven = seventhFrame;
    this.sectionEight = eighthFrame;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the ScrollView itself and not the
    // parent; it is then attached by hand only when asked.
    View root = inflater.inflate(com.lansara.hod.ResourceIds.Layout.scroll_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported. With both third_frame and sixth_frame
   * absent, the block breaks at third_frame, and only that name appears in the message.
   */
  @NonNull
  public static ScrollFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.lansara.hod.ResourceIds.Id.first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.third_frame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fourth_frame;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fifth_frame;
      FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fifthFrame == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.sixth_frame;
      FrameLayout sixthFrame = ViewBindings.findChildViewById(rootView, id);
      if (sixthFrame == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.seventh_frame;
      FrameLayout seventhFrame = ViewBindings.findChildViewById(rootView, id);
      if (seventhFrame == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.eighth_frame;
      FrameLayout eighthFrame = ViewBindings.findChildViewById(rootView, id);
      if (eighthFrame == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all eight frames are found; a root of another
      // type throws ClassCastException here instead of the missing-id error.
      return new ScrollFrameBinding((ScrollView) rootView, firstFrame, secondFrame, thirdFrame,
          fourthFrame, fifthFrame, sixthFrame, seventhFrame, eighthFrame);
    }
    // getResourceName resolves the id that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
