/*
 * Binds the vas_details screen: a refresh layout, a nested summary binding, two option groups (pai
 * and super cover) that each have a container, switch, price text and total price text, a price
 * breakdown container and a confirm button. bind looks the twelve children up in field order,
 * delegating the summary to VasSummaryBinding.bind, and throws with the first missing ID's
 * resource name, so a returned binding has no null field. Both inflate overloads inflate detached,
 * optionally attach, and end in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lansara.hod.R;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

/**
 * Binds the vas_details layout, whose root must be a LinearLayout.
 */
public final class VasDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HODSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding over the view under vas_summary_layout; its reservation view and actions
   * container are reached through it.
   */
  @NonNull
  public final VasSummaryBinding summaryLayout;

  /**
   * The pai fields and the super cover fields below form two parallel groups holding the same four
   * kinds of view.
   */
  @NonNull
  public final LinearLayout paiContainer;

  @NonNull
  public final SwitchMaterial paiSwitch;

  @NonNull
  public final TextView paiPriceText;

  @NonNull
  public final TextView paiTotalPriceText;

  @NonNull
  public final LinearLayout superCoverContainer;

  @NonNull
  public final SwitchMaterial superCoverSwitch;

  @NonNull
  public final TextView superCoverPriceText;

  @NonNull
  public final TextView superCoverTotalPriceText;

  /**
   * Looked up by ID only; its children are not bound here.
   */
  @NonNull
  public final LinearLayout priceBreakdownContainer;

  @NonNull
  public final Button confirmButton;

  private VasDetailsBinding(@NonNull LinearLayout rootView, @NonNull HODSwipeRefreshLayout swipeRefreshLayout, @NonNull VasSummaryBinding summaryLayout, @NonNull LinearLayout paiContainer, @NonNull SwitchMaterial paiSwitch, @NonNull TextView paiPriceText, @NonNull TextView paiTotalPriceText, @NonNull LinearLayout superCoverContainer, @NonNull SwitchMaterial superCoverSwitch, @NonNull TextView superCoverPriceText, @NonNull TextView superCoverTotalPriceText, @NonNull LinearLayout priceBreakdownContainer, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.summaryLayout = summaryLayout;
    this.paiContainer = paiContainer;
    this.paiSwitch = paiSwitch;
    this.paiPriceText = paiPriceText;
    this.paiTotalPriceText = paiTotalPriceText;
    this.superCoverContainer = superCoverContainer;
    this.superCoverSwitch = superCoverSwitch;
    this.superCoverPriceText = superCoverPriceText;
    this.superCoverTotalPriceText = superCoverTotalPriceText;
    this.priceBreakdownContainer = priceBreakdownContainer;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout parameters only; with attachToParent true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vas_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the first absent view;
    // later views are not checked.
    missingId: {
      id = R.id.vas_refresh;
      HODSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vas_summary_layout;
      View summaryLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayoutView == null) {
        break missingId;
      }
      // Runs before the pai lookups, so a broken summary layout fails from VasSummaryBinding.bind
      // with its own ID even if views below are also missing.
      VasSummaryBinding summaryLayout = VasSummaryBinding.bind(summaryLayoutView);

      id = R.id.pai_container;
      LinearLayout paiContainer = ViewBindings.findChildViewById(rootView, id);
      if (paiContainer == null) {
        break missingId;
      }

      id = R.id.pai_switch;
      // findChildViewById's result type is taken from the assignment, so a view of another class
      // under this ID throws ClassCastException rather than breaking to the missing-ID path.
      SwitchMaterial paiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paiSwitch == null) {
        break missingId;
      }

      id = R.id.pai_price;
      TextView paiPriceText = ViewBindings.findChildViewById(rootView, id);
      if (paiPriceText == null) {
        break missingId;
      }

      id = R.id.pai_total_price;
      TextView paiTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (paiTotalPriceText == null) {
        break missingId;
      }

      id = R.id.super_cover_container;
      LinearLayout superCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (superCoverContainer == null) {
        break missingId;
      }

      id = R.id.super_cover_switch;
      SwitchMaterial superCoverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (superCoverSwitch == null) {
        break missingId;
      }

      id = R.id.super_cover_price;
      TextView superCoverPriceText = ViewBindings.findChildViewById(rootView, id);
      if (superCoverPriceText == null) {
        break missingId;
      }

      id = R.id.super_cover_total_price;
      TextView superCoverTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (superCoverTotalPriceText == null) {
        break missingId;
      }

      id = R.id.price_breakdown_container;
      LinearLayout priceBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.vas_confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the price texts, would compile but bind the wrong views.
      return new VasDetailsBinding((LinearLayout) rootView, swipeRefreshLayout, summaryLayout, paiContainer, paiSwitch, paiPriceText, paiTotalPriceText, superCoverContainer, superCoverSwitch, superCoverPriceText, superCoverTotalPriceText, priceBreakdownContainer, confirmButton);
    }
    // Builds the message from the resource name, so a missing pai_switch gives a package-qualified
    // name ending in id/pai_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
