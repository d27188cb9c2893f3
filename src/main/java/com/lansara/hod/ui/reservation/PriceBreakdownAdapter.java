/*
 * Expandable list adapter that turns a pricing Profile into headed groups of amount rows. The
 * constructor calls buildGroups once, which fills the parallel lists groupTypes and groupItems and
 * sets the currency code; getGroupView and getChildView then look up a group's type by position to
 * choose its title and how each row is labelled and formatted. Each list in the profile becomes a
 * group only when non-empty, with entries merged by name, and a two-row TOTAL group is appended
 * last; a null profile leaves the adapter with no groups at all.
 */
package com.lansara.hod.ui.reservation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.carpark.model.RentalElement;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.CurrencyFormatter;
import com.lansara.hod.format.DistanceFormatter;
import com.lansara.hod.model.impl.TotalsAccumulator;

import hod.view.CodedItem;
import hod.view.Extra;
import hod.view.Option2;
import hod.view.PricedItem;
import hod.view.Profile;
import hod.view.SequencedItem;

import ui.binding.TextViewBinding3;
import ui.binding.ThreeTextBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PriceBreakdownAdapter extends BaseExpandableListAdapter {
	
	/**
	 * OFFER and OUT_OF_OFFER share one header title; every other kind has its own.
	 */
	private enum GroupType { OFFER, OUT_OF_OFFER, PROMOTION, VAS_COST, SURCHARGE, TOTAL }

	private final CurrencyFormatter amountFormatter;
	private final DistanceFormatter detailFormatter;
	private final LayoutInflater inflater;
	
	/**
	 * Parallel to groupItems: index i of one describes index i of the other, so both must be
	 * appended together for every group.
	 */
	private final ArrayList<GroupType> groupTypes;
	private final ArrayList<TotalsAccumulator[]> groupItems;
	/**
	 * Taken from the profile's reference in buildGroups and passed to every amount formatting
	 * call; it stays null when no profile was given.
	 */
	private String currencyCode;

	/**
	 * Lists are sized for six entries, one per group kind, which is the most buildGroups can add:
	 * five optional groups plus TOTAL.
	 */
	public PriceBreakdownAdapter(Context context, LayoutInflater inflater, Profile pricing, RentalElement.DistanceUnit distanceUnit) {
		GroupType[] values = GroupType.values();
		this.inflater = inflater;
		this.amountFormatter = new CurrencyFormatter();
		this.detailFormatter = new DistanceFormatter(context);
		this.groupTypes = new ArrayList<>(values.length);
		this.groupItems = new ArrayList<>(values.length);
		buildGroups(pricing, distanceUnit);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groupItems.get(groupPosition)[childPosition];
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are just positions within a group, which matches hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		
		ViewGroup itemView;
		TextView textView1, textView2, textView3;
		
		// In both branches textView1 is bound to secondText, textView2 to thirdText and textView3
		// to firstText, so labels land in secondText and amounts in firstText.
		if (convertView != null) {
			itemView = (ViewGroup) convertView;
			ThreeTextBinding binding = ThreeTextBinding.bind(itemView);
			textView1 = binding.secondText;
			textView2 = binding.thirdText;
			textView3 = binding.firstText;
		} else {
			ThreeTextBinding binding = ThreeTextBinding.inflate(inflater, parent, false);
			itemView = binding.getRoot();
			textView1 = binding.secondText;
			textView2 = binding.thirdText;
			textView3 = binding.firstText;
		}

		// Cleared first because recycled rows keep text from whatever row they showed before, and
		// several cases below fill only one or two views.
		textView1.setText(null);
		textView2.setText(null);
		textView3.setText(null);
		
		TotalsAccumulator item = groupItems.get(groupPosition)[childPosition];
		
		switch (groupTypes.get(groupPosition)) {
		case OFFER:
			textView1.setText(item.getName());
			detailFormatter.setFormattedValue(item, textView2);
			amountFormatter.setAmountText(item.getIntegerTotal(), currencyCode, textView3);
		break;
		case OUT_OF_OFFER:
			// Three fixed names are shown with string resources; any other name is shown as is.
			if ("DURATION".equals(item.getName())) {
				textView1.setText(ResourceIds.String.durationLabel);
			} else if ("DISTANCE".equals(item.getName())) {
				textView1.setText(ResourceIds.String.distanceLabel);
			} else if ("BASE".equals(item.getName())) {
				textView1.setText(ResourceIds.String.baseLabel);
			} else {
				textView1.setText(item.getName());
			}
			amountFormatter.setAmountText(item.getIntegerTotal(), currencyCode, textView3);
			detailFormatter.setFormattedValue(item, textView2);
		break;
		case PROMOTION:
			textView1.setText(ResourceIds.String.promotionLabel);
			amountFormatter.setAmountText(item.getIntegerTotal(), currencyCode, textView3);
		break;
		case VAS_COST:
			String name = item.getName();
			// A null name leaves the label empty, since a switch on a null string would throw.
			if (name != null) {
				switch (name) {
					case "SUPERCOVER":
						textView1.setText(ResourceIds.String.supercoverLabel);
						break;
					case "PAI":
						textView1.setText(ResourceIds.String.paiLabel);
						break;
					default:
						textView1.setText(name);
				}
			}
			detailFormatter.setFormattedValue(item, textView2);
			amountFormatter.setAmountText(item.getIntegerTotal(), currencyCode, textView3);
		break;
		case SURCHARGE:
			textView1.setText(item.getName());
			amountFormatter.setAmountText(item.getIntegerTotal(), currencyCode, textView3);
		break;
		case TOTAL:
			// This group only has the two rows built at the end of buildGroups: row 0 carries the
			// duration and row 1 the passenger count.
			switch (childPosition) {
			case 0:
				textView1.setText(ResourceIds.String.firstTotalLabel);
				amountFormatter.setAmountText(item.getIntegerTotal(), currencyCode, textView3);
			break;
			case 1:
				textView1.setText(ResourceIds.String.secondTotalLabel);
				amountFormatter.setAmountText(item.getIntegerTotal(), currencyCode, textView3);
			break;
			}
		break;
		}

		return itemView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groupItems.get(groupPosition).length;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupItems.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groupItems.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		
		TextView view;
		
		// The cast holds because new headers are the root view of TextViewBinding3.
		if (convertView != null) {
			view = (TextView) convertView;
			view.setText(null);
		} else {
			view = TextViewBinding3.inflate(inflater, parent, false).getRoot();
		}
		
		switch (groupTypes.get(groupPosition)) {
			case OFFER:
			case OUT_OF_OFFER:
			view.setText(ResourceIds.String.offerGroupTitle);
			break;
			case PROMOTION:
			view.setText(ResourceIds.String.promotionLabel);
			break;
			case VAS_COST:
			view.setText(ResourceIds.String.vasCostGroupTitle);
			break;
			case SURCHARGE:
			view.setText(ResourceIds.String.surchargeGroupTitle);
			break;
			case TOTAL:
			view.setText(ResourceIds.String.totalGroupTitle);
			break;
		}

		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows are display-only and cannot be selected.
		return false;
	}
	
	// Entries sharing a name are merged into one row per group
	private void buildGroups(Profile pricing, RentalElement.DistanceUnit distanceUnit) {
		
		String reference;
		
		// With no profile the adapter keeps zero groups, so the list shows nothing and no
		// formatter is touched.
		if (pricing == null) {
			return;
		}

		// Must be set before any row is drawn, because getChildView formats the detail text
		// through this formatter.
		detailFormatter.setDistanceUnit(distanceUnit);

		this.currencyCode = pricing.getReference();
		
		// A source list becomes a group only if non-null and non-empty, so a group kind's position
		// shifts with what the profile holds; never assume a fixed index for a kind.
		if (pricing.getOptions() != null && pricing.getOptions().size() > 0) {
			
			HashMap<String, TotalsAccumulator> map = new HashMap<>();
			
			for (Option2 option : pricing.getOptions()) {
				// The key is assigned inside the call; the first entry with a name creates the
				// accumulator and later ones add to it, so two options both named X produce one
				// accumulator that received both ids and both rates. HashMap accepts a null key,
				// so entries with null names also merge into one row.
				TotalsAccumulator item = map.get(reference = option.getName());
				if (item == null) {
					map.put(reference, item = new TotalsAccumulator(option.getName(), option.getCategory()));
				}
				item.addAmount(option.getId());
				item.addExtra(option.getRate());
			}
			
			groupTypes.add(GroupType.OFFER);
			// Row order follows HashMap iteration, not the profile's order, so rows within a group
			// can appear in any order.
			groupItems.add(map.values().toArray(new TotalsAccumulator[] {}));
		}
		
		if (pricing.getFees() != null && pricing.getFees().size() > 0) {
			
			HashMap<String, TotalsAccumulator> map = new HashMap<>();
			
			for (PricedItem fee : pricing.getFees()) {
				TotalsAccumulator item = map.get(reference = fee.getName());
				if (item == null) {
					map.put(reference, item = new TotalsAccumulator(fee.getName(), fee.getTaxInfo()));
				}
				// Fees add their quantity as the amount and their price as the extra, keyed by
				// name as above.
				item.addAmount(fee.getQuantity());
				item.addExtra(fee.getPrice());
			}

			groupTypes.add(GroupType.OUT_OF_OFFER);
			groupItems.add(map.values().toArray(new TotalsAccumulator[] {}));
		}

		if (pricing.getInsurances() != null && pricing.getInsurances().size() > 0) {
			
			HashMap<String, TotalsAccumulator> map = new HashMap<>();
			
			for (CodedItem insurance : pricing.getInsurances()) {
				TotalsAccumulator item = map.get(reference = insurance.getName());
				if (item == null) {
					map.put(reference, item = new TotalsAccumulator(insurance.getName()));
				}
				// Insurances add only their code as the amount, with no extra, and are filed under
				// the PROMOTION type.
				item.addAmount(insurance.getCode());
			}

			groupTypes.add(GroupType.PROMOTION);
			groupItems.add(map.values().toArray(new TotalsAccumulator[] {}));
		}
		
		if (pricing.getAddOns() != null && pricing.getAddOns().size() > 0) {
			
			HashMap<String, TotalsAccumulator> map = new HashMap<>();
			
			for (Extra addOn : pricing.getAddOns()) {
				TotalsAccumulator item = map.get(reference = addOn.getName());
				if (item == null) {
					map.put(reference, item = new TotalsAccumulator(addOn.getName(), addOn.getCategory()));
				}
				item.addAmount(addOn.getId());
				item.addExtra(addOn.getRate());
			}

			groupTypes.add(GroupType.VAS_COST);
			groupItems.add(map.values().toArray(new TotalsAccumulator[] {}));
		}

		if (pricing.getDiscounts() != null && pricing.getDiscounts().size() > 0) {

			HashMap<String, TotalsAccumulator> map = new HashMap<>();

			for (SequencedItem discount : pricing.getDiscounts()) {
				TotalsAccumulator item = map.get(reference = discount.getName());
				if (item == null) {
					map.put(reference, item = new TotalsAccumulator(discount.getName()));
				}
				// Discounts add only their sequence and are filed under the SURCHARGE type.
				item.addAmount(discount.getSequence());
			}

			groupTypes.add(GroupType.SURCHARGE);
			groupItems.add(map.values().toArray(new TotalsAccumulator[] {}));
		}

		// Added for every non-null profile, even when no other group was; both accumulators have a
		// null name, and the row order must match the two cases handled in getChildView.
		TotalsAccumulator[] totals = new TotalsAccumulator[2];
		(totals[0] = new TotalsAccumulator(null)).addAmount(pricing.getDuration());
		(totals[1] = new TotalsAccumulator(null)).addAmount(pricing.getPassengers());
		groupItems.add(totals);

		// The type is added after its items here, unlike the groups above; both still end up at
		// the same index.
		groupTypes.add(GroupType.TOTAL);
		
		// During construction nothing observes the adapter yet, so this only matters if
		// buildGroups is ever called again later.
		notifyDataSetChanged();
	}
}
