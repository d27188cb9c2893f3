/*
 * Exposes every named view of the contact_info layout as a final field: texts for the title, body,
 * branch and the primary and secondary contact details, a divider, and the link and action
 * containers with their children. Inflation goes through the three-argument inflate, which
 * delegates to bind. bind resolves the thirteen children in a fixed order and only then builds the
 * instance, so a returned binding has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the contact_info layout, whose root must be a ScrollView.
 */
public final class ContactInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView branchText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView secondaryHeader;

  /**
   * Unlike the other fields it is typed as plain View, so any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View secondaryDivider;

  @NonNull
  public final TextView secondaryPhoneText;

  @NonNull
  public final TextView secondaryEmailText;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Button actionButton;

  private ContactInfoBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView branchText, @NonNull TextView phoneText, @NonNull TextView emailText, @NonNull TextView secondaryHeader, @NonNull View secondaryDivider, @NonNull TextView secondaryPhoneText, @NonNull TextView secondaryEmailText, @NonNull LinearLayout linkContainer, @NonNull TextView linkText, @NonNull LinearLayout actionContainer, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.branchText = branchText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.secondaryHeader = secondaryHeader;
    this.secondaryDivider = secondaryDivider;
    this.secondaryPhoneText = secondaryPhoneText;
    this.secondaryEmailText = secondaryEmailText;
    this.linkContainer = linkContainer;
    this.linkText = linkText;
    this.actionContainer = actionContainer;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is forwarded only for layout parameters. The inflater never attaches, so the root
    // is added only once, by addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, and id still holds that lookup's id.
    // For example, if contact_link is absent, the ten earlier views are found, the break fires,
    // and the exception names contact_link even if later ids are missing too.
    missingId: {
      id = R.id.contact_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contact_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.contact_branch;
      TextView branchText = ViewBindings.findChildViewById(rootView, id);
      if (branchText == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.contact_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.contact_secondary_header;
      TextView secondaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHeader == null) {
        break missingId;
      }

      id = R.id.contact_secondary_divider;
      View secondaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDivider == null) {
        break missingId;
      }

      id = R.id.contact_secondary_phone;
      TextView secondaryPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneText == null) {
        break missingId;
      }

      id = R.id.contact_secondary_email;
      TextView secondaryEmailText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmailText == null) {
        break missingId;
      }

      id = R.id.contact_link_container;
      // Each container and the view inside it are looked up separately from rootView, so each
      // needs its own id somewhere under the root.
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.contact_link;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.contact_action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.contact_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root that is not a ScrollView passes every lookup and only then fails here with
      // ClassCastException.
      return new ContactInfoBinding((ScrollView) rootView, titleText, bodyText, branchText, phoneText, emailText, secondaryHeader, secondaryDivider, secondaryPhoneText, secondaryEmailText, linkContainer, linkText, actionContainer, actionButton);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
