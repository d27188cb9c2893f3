/*
 * Shows a growing list of PaymentMethod rows, each with a type icon, a label, a default badge and
 * a professional badge.
 */
package com.lansara.hod.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ws.xml.model.ModelBase;

import billing.PaymentMethod;

import ui.binding.IconTextRowBinding;

import java.util.ArrayList;

public class AccountListAdapter extends BaseAdapter {

  /**
   * May hold null entries, since addItem does not check; getView draws a null entry as an empty
   * row.
   */
  protected final ArrayList<PaymentMethod> items;
  private final LayoutInflater inflater;

  public AccountListAdapter(LayoutInflater inflater) {
    this.items = new ArrayList<>();
    this.inflater = inflater;
  }

  public void addItem(PaymentMethod account) {
    items.add(account);
    notifyDataSetChanged();
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  /**
   * Returns null for any position at or past the end instead of throwing; a negative position
   * still throws from the list.
   */
  @Override
  public PaymentMethod getItem(int position) {
    return items.size() > position ? items.get(position) : null;
  }

  public int size() {
    return items.size();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    IconTextRowBinding binding;
    // A recycled view is reused only if it is a LinearLayout. Anything else, including null, gets
    // a newly inflated row.
    if (convertView instanceof LinearLayout) {
      binding = IconTextRowBinding.bind(convertView);
    } else {
      binding = IconTextRowBinding.inflate(inflater, parent, false);
      convertView = binding.getRoot();
    }
    TextView subTitleText = binding.prependText;
    View titleText = binding.trailingText;
    ImageView titleIcon = binding.prependIcon;
    ImageView subtitleIcon = binding.trailingIcon;
    PaymentMethod account = items.get(position);
    if (account != null) {
      // BUSINESS_ACCOUNT, PAYPAL and SEPA each get their own icon. Every other type, including a
      // null type, falls back to the card icon.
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
      // The professional badge shows only for a non-null usage type equal to PROFESSIONAL.
      if (account.getUsageType() != null
          && account.getUsageType().equals(ModelBase.UsageType.PROFESSIONAL)) {
        subtitleIcon.setVisibility(View.VISIBLE);
      } else {
        subtitleIcon.setVisibility(View.GONE);
      }
    } else {
      // A null entry clears every part of the row, so a recycled row keeps none of its earlier
      // content. The trailing text is set INVISIBLE rather than GONE, so it still takes up its
      // space.
      subTitleText.setText((CharSequence) null);
      titleText.setVisibility(View.INVISIBLE);
      titleIcon.setImageDrawable(null);
      subtitleIcon.setVisibility(View.GONE);
    }

    return convertView;
  }
}
