/*
 * Counterpart of the billing-based Profile adapter, built on the car-park model's ItemizedCost.
 * Its elements are wrapped in the car-park variants of each adapter. Scalars pass straight
 * through, and each list getter builds a new ArrayList with one wrapper per DTO element on every
 * call, so the returned lists are detached from the DTO's own lists.
 */
package com.lansara.hod.model.impl;

import java.util.ArrayList;

import app.carpark.model.ItemizedCost;
import app.carpark.model.Offer;
import app.carpark.model.Promotion;
import app.carpark.model.Surcharge;
import app.carpark.model.Surcharge2;
import app.carpark.model.UsageCost;
import hod.view.CodedItem;
import hod.view.Extra;
import hod.view.Option2;
import hod.view.PricedItem;
import hod.view.Profile;
import hod.view.ResultStatus;
import hod.view.SequencedItem;

@SuppressWarnings("serial")
public class CarModelDtoAdapter implements Profile {

	private final ItemizedCost carModelDto;

	public CarModelDtoAdapter(ItemizedCost carModelDto) {
		this.carModelDto = carModelDto;
	}

	@Override
	public Integer getPassengers() {
		return carModelDto.getAmount();
	}

	@Override
	public ArrayList<Option2> getOptions() {
		// A null DTO list gives null rather than an empty list, so callers must check for null
		// before iterating; an empty DTO list gives an empty result.
		if (carModelDto.getOffers() == null) {
			return null;
		}
		// The initial capacity equals the source size because the loop adds exactly one adapter
		// per offer, in the same order.
		ArrayList<Option2> result = new ArrayList<Option2>(carModelDto.getOffers().size());
		for (Offer offerDto : carModelDto.getOffers()) {
			result.add(new RateFeatureAdapter(offerDto));
		}
		return result;
	}

	@Override
	public ArrayList<Extra> getAddOns() {
		if (carModelDto.getVasCosts() == null) {
			return null;
		}
		ArrayList<Extra> result = new ArrayList<Extra>(carModelDto.getVasCosts().size());
		// Value-added costs arrive here typed as Surcharge2, and each is wrapped by
		// RankedItemAdapter.
		for (Surcharge2 vasCostDto : carModelDto.getVasCosts()) {
			result.add(new RankedItemAdapter(vasCostDto));
		}
		return result;
	}

	@Override
	public String getReference() {
		return carModelDto.getCurrencyAlphaISOCode();
	}

	@Override
	public Integer getDuration() {
		return carModelDto.getBeforeTaxesAmount();
	}

	@Override
	public ArrayList<SequencedItem> getDiscounts() {
		if (carModelDto.getSurcharges() == null) {
			return null;
		}
		ArrayList<SequencedItem> result = new ArrayList<SequencedItem>(carModelDto.getSurcharges().size());
		for (Surcharge surchargeDto : carModelDto.getSurcharges()) {
			result.add(new IntNameAdapter(surchargeDto));
		}
		return result;
	}

	@Override
	public ArrayList<CodedItem> getInsurances() {
		if (carModelDto.getPromotions() == null) {
			return null;
		}
		ArrayList<CodedItem> result = new ArrayList<CodedItem>(carModelDto.getPromotions().size());
		for (Promotion promotionDto : carModelDto.getPromotions()) {
			result.add(new NamedAmountWrapperImpl(promotionDto));
		}
		return result;
	}

	@Override
	public ArrayList<PricedItem> getFees() {
		if (carModelDto.getOutOfOffersUsages() == null) {
			return null;
		}
		ArrayList<PricedItem> result = new ArrayList<PricedItem>(carModelDto.getOutOfOffersUsages().size());
		for (UsageCost outOfOffersUsageDto : carModelDto.getOutOfOffersUsages()) {
			result.add(new SizedItemAdapter(outOfOffersUsageDto));
		}
		return result;
	}

	@Override
	public ResultStatus getPickupLocation() {
		// A missing promotion gives null; otherwise a fresh FlagsWrapperImpl is built on each
		// call.
		if (carModelDto.getPromotion() == null) {
			return null;
		}
		return new FlagsWrapperImpl(carModelDto.getPromotion());
	}
}
