/*
 * Binds the expandable_list_layout: a FrameLayout root with a header LinearLayout, a button, a
 * content frame, a title text and an ExpandableListView, each kept as a final field. The inflate
 * overloads build the view tree and hand it to bind, and bind alone can wrap a tree inflated
 * elsewhere. Lookups run in declaration order and stop at the first missing child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class ExpandableListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Found under the id list_action_button.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ExpandableListView listView;

  private ExpandableListLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout header,
      @NonNull Button actionButton, @NonNull FrameLayout contentFrame,
      @NonNull TextView titleText, @NonNull ExpandableListView listView) {
    this.rootView = rootView;
    this.header = header;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and adding it afterwards calls parent directly,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.expandable_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if header and list_action_button are found but content_frame is not, id is left
    // at content_frame and the exception message names that resource.
    missingId: {
      id = ResourceIds.Id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.Id.list_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.Id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.expandable_list;
      ExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root, or this cast throws.
      return new ExpandableListLayoutBinding((FrameLayout) rootView, header, actionButton,
          contentFrame, titleText, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
