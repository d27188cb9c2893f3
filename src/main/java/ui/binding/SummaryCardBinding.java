/*
 * Binds the summary_card layout, whose root is a ConstraintLayout, to typed references for an
 * action button, an icon image and several text views for titles, amounts, date, note and footer.
 * inflate creates the tree from the layout resource, adds it to a parent only when asked, and
 * calls bind. bind resolves nine children in a fixed order and returns a binding, or throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class SummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView footerText;

  private SummaryCardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button actionButton,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView priceText,
      @NonNull TextView dateText,
      @NonNull TextView totalText,
      @NonNull TextView noteText,
      @NonNull ImageView iconImage,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.iconImage = iconImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so attaching stays under the check below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so the break leaves the failing id; with summary_price_text
    // and summary_footer_text both absent, the fourth lookup breaks first and only
    // summary_price_text is named.
    missingId: {
      id = ResourceIds.Id.summary_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.summary_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.summary_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.summary_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.Id.summary_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.Id.summary_total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = ResourceIds.Id.summary_note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.Id.summary_icon_image;
      // The only lookup typed as ImageView; a view of another class under this id throws
      // ClassCastException at the assignment.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.summary_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all nine children are found.
      return new SummaryCardBinding((ConstraintLayout) rootView, actionButton, titleText,
          subtitleText, priceText, dateText, totalText, noteText, iconImage, footerText);
    }
    // getResourceName yields the full package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
