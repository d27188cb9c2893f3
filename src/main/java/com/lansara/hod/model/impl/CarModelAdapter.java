/*
 * Adapts a billing ItemizedCost to the Profile view. Scalar getters pass DTO values straight
 * through. Each list getter builds a fresh ArrayList on every call and wraps each DTO element in
 * its matching adapter. Callers therefore get new wrapper objects each time, and adding to or
 * removing from a returned list does not change the DTO's list.
 */
package com.lansara.hod.model.impl;

import java.util.ArrayList;

import app.billing.ItemizedCost;
import app.billing.Offer;
import app.billing.Promotion;
import app.billing.Surcharge;
import app.billing.UsageCost;
import app.billing.VasCost;
import hod.view.CodedItem;
import hod.view.Extra;
import hod.view.Option2;
import hod.view.PricedItem;
import hod.view.Profile;
import hod.view.ResultStatus;
import hod.view.SequencedItem;

@SuppressWarnings("serial")
public class CarModelAdapter implements Profile {
	private final ItemizedCost vehicleDto;

	public CarModelAdapter(ItemizedCost vehicleDto) {
		this.vehicleDto = vehicleDto;
	}

	@Override
	public Integer getPassengers() {
		return vehicleDto.getAmount();
	}

	@Override
	public ArrayList<Option2> getOptions() {
		// A null DTO list yields null, not an empty list, so callers must tell absent from empty;
		// an empty DTO list yields an empty result.
		if (vehicleDto.getOffers() == null) {
			return null;
		}
		// The list is sized to the DTO list, since exactly one wrapper is added per element, in
		// the same order.
		ArrayList<Option2> result = new ArrayList<Option2>(vehicleDto.getOffers().size());
		for (Offer offerDto : vehicleDto.getOffers()) {
			result.add(new ServiceFeatureAdapter(offerDto));
		}
		return result;
	}

	@Override
	public ArrayList<Extra> getAddOns() {
		if (vehicleDto.getVasCosts() == null) {
			return null;
		}
		ArrayList<Extra> result = new ArrayList<Extra>(vehicleDto.getVasCosts().size());
		for (VasCost vasCostDto : vehicleDto.getVasCosts()) {
			result.add(new ScoredItemAdapter(vasCostDto));
		}
		return result;
	}

	@Override
	public String getReference() {
		return vehicleDto.getCurrencyAlphaISOCode();
	}

	@Override
	public Integer getDuration() {
		return vehicleDto.getBeforeTaxesAmount();
	}

	@Override
	public ArrayList<SequencedItem> getDiscounts() {
		if (vehicleDto.getSurcharges() == null) {
			return null;
		}
		ArrayList<SequencedItem> result = new ArrayList<SequencedItem>(vehicleDto.getSurcharges().size());
		for (Surcharge surchargeDto : vehicleDto.getSurcharges()) {
			result.add(new NamedIntValueAdapter(surchargeDto));
		}
		return result;
	}

	@Override
	public ArrayList<CodedItem> getInsurances() {
		if (vehicleDto.getPromotions() == null) {
			return null;
		}
		ArrayList<CodedItem> result = new ArrayList<CodedItem>(vehicleDto.getPromotions().size());
		for (Promotion promotionDto : vehicleDto.getPromotions()) {
			result.add(new NamedAmountImpl(promotionDto));
		}
		return result;
	}

	@Override
	public ArrayList<PricedItem> getFees() {
		if (vehicleDto.getOutOfOffersUsages() == null) {
			return null;
		}
		ArrayList<PricedItem> result = new ArrayList<PricedItem>(vehicleDto.getOutOfOffersUsages().size());
		for (UsageCost outOfOffersUsageDto : vehicleDto.getOutOfOffersUsages()) {
			result.add(new MeasuredItemAdapter(outOfOffersUsageDto));
		}
		return result;
	}

	@Override
	public ResultStatus getPickupLocation() {
		if (vehicleDto.getPromotion() == null) {
			return null;
		}
		// The single promotion follows the same rule: null gives null, otherwise a new adapter is
		// built on each call.
		return new FlagsAdapterImpl(vehicleDto.getPromotion());
	}
}
