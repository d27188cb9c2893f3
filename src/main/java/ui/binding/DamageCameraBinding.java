/*
 * Wraps the damage camera layout so callers reach its views through typed fields instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or hands an existing root straight to bind. bind looks up each
 * required child by id in a fixed order and builds the nested header and footer bindings from
 * their own root views. Only then does it call the private constructor, which just stores every
 * reference. If any required view is absent, no binding is created and an exception naming the
 * missing id is thrown instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ui.damage.camera.RootPictureButton;

public final class DamageCameraBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind passes the same object again as contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final RootPictureButton firstPictureButton;

  @NonNull
  public final RecyclerView firstPictureList;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final RootPictureButton secondPictureButton;

  @NonNull
  public final RecyclerView secondPictureList;

  @NonNull
  public final RootPictureButton thirdPictureButton;

  @NonNull
  public final RecyclerView thirdPictureList;

  @NonNull
  public final RootPictureButton fourthPictureButton;

  @NonNull
  public final RecyclerView fourthPictureList;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Nested binding created from the view carrying the header id, so the header's own children are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final Button firstOptionButton;

  @NonNull
  public final Button secondOptionButton;

  @NonNull
  public final Button thirdOptionButton;

  @NonNull
  public final Button fourthOptionButton;

  @NonNull
  public final Button fifthOptionButton;

  @NonNull
  public final Button sixthOptionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding built by AppBarBinding.bind from the view carrying the footer id.
   */
  @NonNull
  public final AppBarBinding footer;

  /**
   * Only bind calls this, after checking each argument for null; the constructor does no checks of
   * its own, so its argument order must match the call in bind exactly.
   */
  private DamageCameraBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pictureList,
      @NonNull RootPictureButton firstPictureButton, @NonNull RecyclerView firstPictureList,
      @NonNull Button actionButton, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull RootPictureButton secondPictureButton,
      @NonNull RecyclerView secondPictureList, @NonNull RootPictureButton thirdPictureButton,
      @NonNull RecyclerView thirdPictureList, @NonNull RootPictureButton fourthPictureButton,
      @NonNull RecyclerView fourthPictureList, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout contentFrame, @NonNull HeaderBinding header,
      @NonNull Button firstOptionButton, @NonNull Button secondOptionButton,
      @NonNull Button thirdOptionButton, @NonNull Button fourthOptionButton,
      @NonNull Button fifthOptionButton, @NonNull Button sixthOptionButton,
      @NonNull TextView titleText, @NonNull AppBarBinding footer) {
    this.rootView = rootView;
    this.pictureList = pictureList;
    this.firstPictureButton = firstPictureButton;
    this.firstPictureList = firstPictureList;
    this.actionButton = actionButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.secondPictureButton = secondPictureButton;
    this.secondPictureList = secondPictureList;
    this.thirdPictureButton = thirdPictureButton;
    this.thirdPictureList = thirdPictureList;
    this.fourthPictureButton = fourthPictureButton;
    this.fourthPictureList = fourthPictureList;
    this.contentLayout = contentLayout;
    this.contentFrame = contentFrame;
    this.header = header;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.fourthOptionButton = fourthOptionButton;
    this.fifthOptionButton = fifthOptionButton;
    this.sixthOptionButton = sixthOptionButton;
    this.titleText = titleText;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params
   * until it is added somewhere.
   */
  @NonNull
  public static DamageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it. Attaching is always
   * done here by hand afterwards, so parent must be non-null whenever attachToParent is true, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static DamageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed so the inflater never attaches the view itself; the returned view is then
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(com.lansara.hod.ResourceIds.Layout.damage_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so when a search fails and breaks out, id
   * still names exactly the missing view. If several views are missing, only the first in lookup
   * order is reported.
   */
  @NonNull
  public static DamageCameraBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a jump target: apart from the return at its end, the only way out is
    // a break, and every break lands on the error path below.
    missingId: {
      id = com.lansara.hod.ResourceIds.Id.picture_list;
      // findChildViewById searches beneath the root, not the root itself, and returns null when
      // the root is not a ViewGroup, in which case picture_list is the id reported. A found view
      // that is not a RecyclerView fails this assignment with a ClassCastException instead.
      RecyclerView pictureList = ViewBindings.findChildViewById(rootView, id);
      if (pictureList == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.first_picture_button;
      RootPictureButton firstPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (firstPictureButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.first_picture_list;
      RecyclerView firstPictureList = ViewBindings.findChildViewById(rootView, id);
      if (firstPictureList == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fourth_label;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fifth_label;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.sixth_label;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.second_picture_button;
      RootPictureButton secondPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (secondPictureButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.second_picture_list;
      RecyclerView secondPictureList = ViewBindings.findChildViewById(rootView, id);
      if (secondPictureList == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.third_picture_button;
      RootPictureButton thirdPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdPictureButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.third_picture_list;
      RecyclerView thirdPictureList = ViewBindings.findChildViewById(rootView, id);
      if (thirdPictureList == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fourth_picture_button;
      RootPictureButton fourthPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthPictureButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fourth_picture_list;
      RecyclerView fourthPictureList = ViewBindings.findChildViewById(rootView, id);
      if (fourthPictureList == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, because the child search never matches the
      // root itself. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = com.lansara.hod.ResourceIds.Id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.header;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by HeaderBinding.bind in the next step.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

      id = com.lansara.hod.ResourceIds.Id.first_option_button;
      Button firstOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.second_option_button;
      Button secondOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.third_option_button;
      Button thirdOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fourth_option_button;
      Button fourthOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthOptionButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.fifth_option_button;
      Button fifthOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthOptionButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.sixth_option_button;
      Button sixthOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthOptionButton == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.lansara.hod.ResourceIds.Id.footer;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // Same pattern as the header: the footer's children are resolved only once the footer view
      // itself is known to exist.
      AppBarBinding footerBinding = AppBarBinding.bind(footerView);

      // Reached only when every lookup succeeded; the root is cast again and passed twice, once as
      // the root and once as contentLayout.
      return new DamageCameraBinding((LinearLayout) rootView, pictureList, firstPictureButton,
          firstPictureList, actionButton, firstLabel, secondLabel, thirdLabel, fourthLabel,
          fifthLabel, sixthLabel, secondPictureButton, secondPictureList, thirdPictureButton,
          thirdPictureList, fourthPictureButton, fourthPictureList, contentLayout, contentFrame,
          headerBinding, firstOptionButton, secondOptionButton, thirdOptionButton,
          fourthOptionButton, fifthOptionButton, sixthOptionButton, titleText, footerBinding);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // sixth_label yields a name ending in sixth_label rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise: a caller either gets a
    // complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
