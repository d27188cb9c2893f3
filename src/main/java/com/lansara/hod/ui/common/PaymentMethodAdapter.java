/*
 * Lists payment methods together with pricing for a reservation, marks one as selected, and greys
 * out those that cannot be chosen. Each ReservationPair provides a PaymentMethod through getMember
 * and a ReservationQuote through getPricing. isSelectable drives both isEnabled and getView, so a
 * row that cannot be picked is disabled and shows no price.
 */
package com.lansara.hod.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.CurrencyFormatter;
import com.lansara.hod.model.impl.ReservationPair;
import com.lansara.hod.ws.xml.model.ModelBase;

import billing.PaymentMethod;

import ui.binding.PaymentMethodRowBinding;

import app.carpark.model.ReservationQuote;

import java.util.ArrayList;
import java.util.Objects;

public class PaymentMethodAdapter extends BaseAdapter {
  private final LayoutInflater inflater;
  private final CurrencyFormatter formatter;
  protected final ArrayList<ReservationPair> items;
  /**
   * Set by addItem for an entry flagged selected and reset by clear. getView compares the checkbox
   * state against it by reference.
   */
  private PaymentMethod selectedAccount;
  /**
   * When true and a selection exists, only methods whose usage type matches the selected one are
   * selectable.
   */
  private final boolean restrictToSameType;
  private final boolean hideSepa;

  public PaymentMethodAdapter(
      LayoutInflater inflater, boolean restrictToSameType, boolean hideSepa) {
    this.items = new ArrayList<>();
    this.inflater = inflater;
    this.formatter = new CurrencyFormatter();
    this.restrictToSameType = restrictToSameType;
    this.hideSepa = hideSepa;
  }

  /**
   * A null payment is never selectable. Example: with restrictToSameType on and a PROFESSIONAL
   * selection, a method with a null usage type fails the Objects.equals check. With no selection
   * yet, every non-null method passes that check. hideSepa then rejects SEPA whatever the
   * selection.
   */
  private boolean isSelectable(PaymentMethod payment) {
    if (restrictToSameType && selectedAccount != null && payment != null) {
      if (!Objects.equals(selectedAccount.getUsageType(), payment.getUsageType())) {
        return false;
      }
    }

    if (hideSepa && payment != null && payment.getType() == ModelBase.PaymentType.SEPA) {
      return false;
    }

    return payment != null;
  }

  public void addItem(ReservationPair account, boolean selected) {
    // A later entry added with selected set to true replaces the earlier selection.
    if (selected) selectedAccount = account.getMember();

    items.add(account);
    notifyDataSetChanged();
  }

  public void clear() {
    items.clear();
    selectedAccount = null;
    notifyDataSetChanged();
  }

  /**
   * The position is not guarded here, so an out-of-range position throws from the list.
   */
  @Override
  public ReservationPair getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public boolean isEnabled(int position) {
    ReservationPair item = getItem(position);
    return item == null || isSelectable(item.getMember());
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PaymentMethodRowBinding binding;
    // Any non-null recycled view is rebound, whatever its type.
    if (convertView != null) {
      binding = PaymentMethodRowBinding.bind(convertView);
    } else {
      binding = PaymentMethodRowBinding.inflate(inflater, parent, false);
      convertView = binding.getRoot();
    }

    TextView subTitleText = binding.subtitleText;
    View titleText = binding.defaultBadge;
    ImageView titleIcon = binding.icon;
    ImageView subtitleIcon = binding.professionalBadge;

    PaymentMethod account = items.get(position).getMember();
    if (account != null) {
      if (account.getType() == ModelBase.PaymentType.BUSINESS_ACCOUNT) {
        titleIcon.setImageResource(ResourceIds.Drawable2.BUSINESS_ICON);
      } else if (account.getType() == ModelBase.PaymentType.PAYPAL) {
        titleIcon.setImageResource(ResourceIds.Drawable2.PAYPAL_ICON);
      } else if (account.getType() == ModelBase.PaymentType.SEPA) {
        titleIcon.setImageResource(ResourceIds.Drawable2.SEPA_ICON);
      } else {
        titleIcon.setImageResource(ResourceIds.Drawable2.CARD_ICON);
      }
      subTitleText.setText(account.getLabel());
      if (account.getDefault()) {
        titleText.setVisibility(View.VISIBLE);
      } else {
        titleText.setVisibility(View.GONE);
      }
      if (account.getUsageType() != null
          && account.getUsageType().equals(ModelBase.UsageType.PROFESSIONAL)) {
        subtitleIcon.setVisibility(View.VISIBLE);
      } else {
        subtitleIcon.setVisibility(View.GONE);
      }
    } else {
      subTitleText.setText((CharSequence) null);
      titleText.setVisibility(View.INVISIBLE);
      titleIcon.setImageDrawable(null);
      subtitleIcon.setVisibility(View.GONE);
    }

    TextView priceText = binding.costText;

    // This is a reference comparison, so only the exact instance stored by addItem shows as
    // checked.
    binding.checkBox.setChecked(account == selectedAccount);

    ReservationQuote quote = getItem(position).getPricing();

    // Unselectable rows drop their quote, so the price is hidden for them as well as for rows with
    // no pricing.
    if (!isSelectable(account)) {
      convertView.setEnabled(false);
      quote = null;
    } else {
      convertView.setEnabled(true);
    }

    if (quote != null) {
      // The estimated cost and the currency's ISO 4217 alphabetic code go to the formatter, which
      // writes the result into priceText.
      formatter.setCentsText(quote.getEstimatedCost(), quote.getCurrency().getIso4217AlphaCode(), priceText);
      priceText.setVisibility(View.VISIBLE);
    } else {
      priceText.setText((CharSequence) null);
      priceText.setVisibility(View.GONE);
    }

    return convertView;
  }
}
