/*
 * Binds a FrameLayout-rooted screen with a swipe-refresh container, a scroll area, two included
 * sub-layouts and a set of buttons, card views and texts. inflate builds the tree and passes its
 * root to bind, which looks up twenty-four required views by id in a fixed order. For each of the
 * two included layouts, the found view is handed to the matching binding class's bind, and that
 * nested binding is stored instead of the raw view. The first id that cannot be found ends the
 * lookup with a NullPointerException naming it, so the constructor only ever receives non-null
 * views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODCardView;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

/**
 * Represents Dimen layout file : frame_swipe_refresh
 */
public final class FrameSwipeRefreshBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other fields, it is not looked up but taken from the view
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Nested binding for the included header, so its children are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ReservationCarBinding headerInclude;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  /**
   * The card fields use a custom card view type. findChildViewById returns whatever view has the
   * id, so a mismatched type in the layout surfaces as a ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final HODCardView firstCard;

  @NonNull
  public final TextView firstCardText;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondCardText;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView thirdCardText;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final TextView fourthCardText;

  /**
   * Found as a descendant of the root. The cards and texts around it are all searched from the
   * root, not from within this view, so their nesting in the layout does not affect lookup.
   */
  @NonNull
  public final ScrollView scrollContent;

  /**
   * Nested binding for the included footer layout, built from the view found under
   * frame_swipe_refresh_footer_include.
   */
  @NonNull
  public final DateTimeCardsBinding footerInclude;

  @NonNull
  public final Button footerButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final HODCardView footerCard;

  @NonNull
  public final Button footerActionButton;

  @NonNull
  public final TextView footerActionText;

  @NonNull
  public final Button extraButton;

  @NonNull
  public final HODCardView extraCard;

  @NonNull
  public final TextView extraText;

  /**
   * Found among the root's descendants by id, not taken from the root itself.
   */
  @NonNull
  public final HODSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  /**
   * Takes all twenty-five views positionally. Many neighbouring parameters share a type (TextView,
   * Button), so swapping two arguments in the call from bind still compiles but binds the wrong
   * views.
   */
  private FrameSwipeRefreshBinding(@NonNull final FrameLayout rootFrame,
      @NonNull final ReservationCarBinding headerInclude, @NonNull final TextView titleText,
      @NonNull final Button firstButton, @NonNull final HODCardView firstCard,
      @NonNull final TextView firstCardText, @NonNull final Button secondButton,
      @NonNull final TextView secondCardText, @NonNull final Button thirdButton,
      @NonNull final TextView thirdCardText, @NonNull final Button fourthButton,
      @NonNull final TextView fourthCardText, @NonNull final ScrollView scrollContent,
      @NonNull final DateTimeCardsBinding footerInclude, @NonNull final Button footerButton,
      @NonNull final TextView footerText, @NonNull final HODCardView footerCard,
      @NonNull final Button footerActionButton, @NonNull final TextView footerActionText,
      @NonNull final Button extraButton, @NonNull final HODCardView extraCard,
      @NonNull final TextView extraText, @NonNull final HODSwipeRefreshLayout swipeRefresh,
      @NonNull final TextView statusText, @NonNull final TextView hintText) {
    this.rootFrame = rootFrame;
    this.headerInclude = headerInclude;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.firstCard = firstCard;
    this.firstCardText = firstCardText;
    this.secondButton = secondButton;
    this.secondCardText = secondCardText;
    this.thirdButton = thirdButton;
    this.thirdCardText = thirdCardText;
    this.fourthButton = fourthButton;
    this.fourthCardText = fourthCardText;
    this.scrollContent = scrollContent;
    this.footerInclude = footerInclude;
    this.footerButton = footerButton;
    this.footerText = footerText;
    this.footerCard = footerCard;
    this.footerActionButton = footerActionButton;
    this.footerActionText = footerActionText;
    this.extraButton = extraButton;
    this.extraCard = extraCard;
    this.extraText = extraText;
    this.swipeRefresh = swipeRefresh;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static FrameSwipeRefreshBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSwipeRefreshBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, is done by addView, so bind
    // always receives the freshly inflated root.
    final View root = inflater.inflate(ResourceIds.Dimen.frame_swipe_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSwipeRefreshBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup reassigns id before searching, so breaking out of this block leaves id at the
    // first view that was not found.
    missingId: {
      id = ResourceIds.Id.frame_swipe_refresh_header;
      // Looked up as a plain View; its children are resolved by passing it to
      // ReservationCarBinding.bind on the next line.
      final View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // Any exception from this nested bind is not caught here, so it propagates out of this
      // method before the remaining ids are checked.
      final ReservationCarBinding binding_headerInclude = ReservationCarBinding.bind(headerInclude);

      id = ResourceIds.Id.frame_swipe_refresh_title;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_first_button;
      final Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_first_card;
      final HODCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_first_card_text;
      final TextView firstCardText = ViewBindings.findChildViewById(rootView, id);
      if (firstCardText == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_second_button;
      final Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_second_card_text;
      final TextView secondCardText = ViewBindings.findChildViewById(rootView, id);
      if (secondCardText == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_third_button;
      final Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_third_card_text;
      final TextView thirdCardText = ViewBindings.findChildViewById(rootView, id);
      if (thirdCardText == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_fourth_button;
      final Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_fourth_card_text;
      final TextView fourthCardText = ViewBindings.findChildViewById(rootView, id);
      if (fourthCardText == null) {
        break missingId;
      }

      // Lookup order matters for the error. If both this scroll view and a later id are absent,
      // the message names frame_swipe_refresh_scroll_content.
      id = ResourceIds.Id.frame_swipe_refresh_scroll_content;
      final ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_footer_include;
      final View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // Built immediately after its view is found, so a problem inside the footer layout is
      // reported before footerButton and the later ids are searched.
      final DateTimeCardsBinding binding_footerInclude = DateTimeCardsBinding.bind(footerInclude);

      id = ResourceIds.Id.frame_swipe_refresh_footer_button;
      final Button footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_footer_text;
      final TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_footer_card;
      final HODCardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_footer_action_button;
      final Button footerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (footerActionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_footer_action_text;
      final TextView footerActionText = ViewBindings.findChildViewById(rootView, id);
      if (footerActionText == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_extra_button;
      final Button extraButton = ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_extra_card;
      final HODCardView extraCard = ViewBindings.findChildViewById(rootView, id);
      if (extraCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_extra_text;
      final TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_swipe_refresh;
      // Typed lookup: the view under this id must be the swipe-refresh layout type, or the
      // assignment throws ClassCastException.
      final HODSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_status_text;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_swipe_refresh_hint_text;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout root; a different root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new FrameSwipeRefreshBinding((FrameLayout) rootView, binding_headerInclude, titleText,
          firstButton, firstCard, firstCardText, secondButton, secondCardText, thirdButton,
          thirdCardText, fourthButton, fourthCardText, scrollContent, binding_footerInclude,
          footerButton, footerText, footerCard, footerActionButton, footerActionText, extraButton,
          extraCard, extraText, swipeRefresh, statusText, hintText);
    }
    // Only reached through a break, when id names the first missing required view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
