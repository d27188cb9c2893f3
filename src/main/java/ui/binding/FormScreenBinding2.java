/*
 * Binds a form screen whose FrameLayout root holds two buttons, a Material text input with its
 * layout, a scroll view, a swipe refresh layout, a card view and two nested sub-layouts. inflate
 * inflates the layout and hands the root to bind. bind walks the children by id in a fixed order
 * and turns the subtree at O2 into a ReservationCarBinding and the one at w8 into a
 * DateTimeCardsBinding through their own bind methods. It builds the object only after all nine
 * lookups succeed. Here the swipe refresh layout is a child found by id, not the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODCardView;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class FormScreenBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Button secondButton;

  /**
   * Built by ReservationCarBinding.bind, so the view under O2 must itself be a ReservationCarView
   * that carries all ten child ids that binding looks up.
   */
  @NonNull
  public final ReservationCarBinding summaryBinding;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding produced by DateTimeCardsBinding.bind from the view found under w8.
   */
  @NonNull
  public final DateTimeCardsBinding priceBinding;

  @NonNull
  public final HODSwipeRefreshLayout refreshLayout;

  @NonNull
  public final HODCardView cardView;

  private FormScreenBinding2(@NonNull FrameLayout rootView, @NonNull Button firstButton,
      @NonNull TextInputEditText inputEditText, @NonNull TextInputLayout inputLayout,
      @NonNull Button secondButton, @NonNull ReservationCarBinding summaryBinding,
      @NonNull ScrollView scrollView, @NonNull DateTimeCardsBinding priceBinding,
      @NonNull HODSwipeRefreshLayout refreshLayout, @NonNull HODCardView cardView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.secondButton = secondButton;
    this.summaryBinding = summaryBinding;
    this.scrollView = scrollView;
    this.priceBinding = priceBinding;
    this.refreshLayout = refreshLayout;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it; the add below happens only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding2 bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still set.
    int id;
    // Each step overwrites id before searching, so a break leaves id on the first missing child; a
    // view missing inside the ReservationCarBinding subtree instead throws from that nested bind
    // with that binding's own id.
    missingId: {
      id = ResourceIds.Id.B1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.C1;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = ResourceIds.Id.D1;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.E1;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.O2;
      View summaryBinding = ViewBindings.findChildViewById(rootView, id);
      if (summaryBinding == null) {
        break missingId;
      }
      // This nested bind runs before the scroll view lookup, so if it throws, bind stops before
      // the later ids are checked.
      ReservationCarBinding binding_summaryBinding = ReservationCarBinding.bind(summaryBinding);

      id = ResourceIds.Id.u8;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.Id.w8;
      View priceBinding = ViewBindings.findChildViewById(rootView, id);
      if (priceBinding == null) {
        break missingId;
      }
      DateTimeCardsBinding binding_priceBinding = DateTimeCardsBinding.bind(priceBinding);

      id = ResourceIds.Id.k9;
      HODSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.qa;
      HODCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new FormScreenBinding2((FrameLayout) rootView, firstButton, inputEditText, inputLayout,
          secondButton, binding_summaryBinding, scrollView, binding_priceBinding, refreshLayout,
          cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
