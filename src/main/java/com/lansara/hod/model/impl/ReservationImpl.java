/*
 * Builds a RentalRecord view over a full Reservation, two CarPark objects and an integer, reading
 * the Reservation on each call. The first CarPark feeds the pickup name, the short address and the
 * renter; the second feeds the drop-off name and the customer. Several string values come from
 * named entries in the reservation's booking fields, each found by a scan that stops at the first
 * entry with that name. The only state that can change after construction is the ItemizedCost set
 * through setCarGroup.
 */
package com.lansara.hod.model.impl;

import app.billing.ItemizedCost;
import app.booking.xml.BookingField;
import app.carpark.model.CarPark;
import app.carpark.model.PricingSegment;
import app.reservation.dto.Filter.PaymentTerms;
import app.reservation.dto.Filter.ReservationStatus;
import app.reservation.dto.Filter.UsageTypeName;
import app.reservation.dto.Reservation;
import hod.view.Address3;
import hod.view.Customer;
import hod.view.PriceInfo;
import hod.view.RentalRecord;
import hod.view.VehicleInfo;
import hod.view.VehicleType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

@SuppressWarnings("serial")
public class ReservationImpl implements RentalRecord {

	private static final long serialId = 8039208739068867282L;

	private final Reservation source;
	private final CarPark primaryPerson;
	private final CarPark secondaryPerson;
	/**
	 * Not final: it is null until setCarGroup is called, and getCarGroup returns it as is.
	 */
	private ItemizedCost details;
	private final Integer sequence;

	public ReservationImpl(Reservation source, CarPark primaryPerson, CarPark secondaryPerson, Integer sequence) {
		this.source = source;
		this.primaryPerson = primaryPerson;
		this.secondaryPerson = secondaryPerson;
		this.sequence = sequence;
	}

	@Override
	public Calendar getPickupDate2() {
		return source.getPickupDate2();
	}

	@Override
	public Boolean getOneWay2() {
		return source.getOneWay2();
	}

	@Override
	public Calendar getReturnDate2() {
		return source.getReturnDate2();
	}

	
	/**
	 * Only the first booking field named pec_address counts. A non-empty value is returned, while
	 * an empty or null value gives null even if a later field of that name has a value.
	 */
	@Override
	public String getReferenceNumber() {
		if (source.getBookingFields() != null) {
			for (BookingField dff : source.getBookingFields()) {
				if (dff != null && dff.getName() != null
						&& dff.getName().equals("pec_address")) {
					if (dff.getValue() != null && !dff.getValue().equals(""))
						return dff.getValue();
					break;
				}
			}
		}
		return null;
	}

	@Override
	public ItemizedCost getCarGroup() {
		return this.details;
	}

	@Override
	public Address3 getLocation() {
		if (this.source.getLocation() == null) return null;
		// A new adapter wraps the location on every call.
		return new TypedDescriptorAdapter(source.getLocation());
	}

	@Override
	public PriceInfo getCostData2() {
		// Amount and currency must both be present. If either is null, the result is no cost at
		// all rather than a partial one.
		if (source.getAmountAsCents() != null && source.getCurrency() != null)
			return new CostDataWithCurrencyImpl(source.getAmountAsCents(), source.getCurrency());
		return null;
	}

	@Override
	public void setCarGroup(ItemizedCost ret) {
		this.details = ret;

	}

	@Override
	public String getBookingCode() {
		// The booking code is the pickup car park uid, while getClassCode returns the drop-off car
		// park uid.
		return source.getPickUpCarParkUid();
	}

	@Override
	public Boolean getUpgradeFlag() {
		return source.getUpgradeFlag();
	}

	@Override
	public ArrayList<Integer> getAddOnIds() {
		return source.getAddOnIds();
	}

	@Override
	public Integer getRentalDays() {
		return this.sequence;
	}

	@Override
	public boolean isExpress() {
		// Reads the first supercover field. Only the exact, case-sensitive value true gives true,
		// so TRUE, yes or a missing field all give false.
		if (source.getBookingFields() != null) {
			for (BookingField dff : source.getBookingFields()) {
				if (dff != null && dff.getName() != null
						&& dff.getName().equals("supercover")) {
					if (dff.getValue() != null && !dff.getValue().equals(""))
						return dff.getValue().equals("true");
					break;
				}
			}
		}
		return false;
	}

	@Override
	public String getClassCode() {
		return source.getDropOffCarParkUid();
	}

	@Override
	public String getPickUpCarParkName2() {
		// Prefers the name of the first CarPark given at construction. It falls back to the
		// reservation's own name when that CarPark or its name is null.
		return primaryPerson != null
				&& primaryPerson.getName() != null ? primaryPerson
				.getName() : source.getPickUpCarParkName();

	}

	@Override
	public String getDropOffCarParkName2() {
		return secondaryPerson != null
				&& secondaryPerson.getName() != null ? secondaryPerson
						.getName() : source.getDropOffCarParkName();
	}

	@Override
	public PricingSegment getPromotion() {
		return source.getPromotion();
	}

	@Override
	public String getRemarks() {
		return source.getRemarks();
	}

	@Override
	public UsageTypeName getRateCategory() {
		if (source.getRateCategory() == null)
			return null;
		else
			return source.getRateCategory().getName();
	}

	@Override
	public String getCarParkCode() {
		return source.getOrganizationName();
	}

	@Override
	public VehicleType getCarData2() {
		// Delegates to getVehicle, so both build a new ProductInfoAdapter on each call and both
		// return null together.
		return getVehicle();
	}

	@Override
	public PaymentTerms getPaymentTerms() {
		if (source.getPaymentInfo() == null)
			return null;
		else
			return source.getPaymentInfo().getPaymentTerms();
	}

	@Override
	public VehicleInfo getVehicle() {
		if (source.getVehicle() == null)
			return null;
		else
			return new ProductInfoAdapter(source.getVehicle());
	}

	@Override
	public Customer getRenter() {
		if (primaryPerson == null)
			return null;
		// Builds a new adapter on each call. The renter is null exactly when no first CarPark was
		// given.
		return new ReservationAdapter(primaryPerson);
	}

	@Override
	public TimeZone getDropOffTimeZone2() {
		return source.getDropOffTimeZone();
	}

	@Override
	public String getPickupCarParkShortAddress2() {
		// Joins zip code and city with one space. Zip 1234 and city Springfield give "1234
		// Springfield", city alone gives "Springfield", zip alone gives "1234", and neither gives
		// null.
		String ret = null;
		if (primaryPerson != null && primaryPerson.getAddress() != null) {
			if (primaryPerson.getAddress().getZipCode() != null)
				ret = primaryPerson.getAddress().getZipCode();
			if (primaryPerson.getAddress().getCity() != null)
				ret = (ret == null ? "" : ret + " ")
						+ primaryPerson.getAddress().getCity();
		}
		return ret;
	}

	@Override
	public ReservationStatus getStatus2() {
		return source.getStatus();
	}

	@Override
	public Integer getReservationUid2() {
		return source.getReservationUid2();
	}

	@Override
	public String getReservationCode() {
		return source.getReservationCode();
	}

	@Override
	public Customer getCustomer() {
		if (secondaryPerson == null)
			return null;
		return new ReservationAdapter(secondaryPerson);
	}

	@Override
	public String getVoucherNumber() {
		return source.getVoucherNumber();
	}

	@Override
	public TimeZone getPickUpTimeZone2() {
		return source.getPickUpTimeZone();
	}

	@Override
	public String getStatus() {
		// Same first-match rule as getReferenceNumber, applied to the destination_code field. This
		// string status is separate from the ReservationStatus returned by getStatus2.
		if (source.getBookingFields() != null) {
			for (BookingField dff : source.getBookingFields()) {
				if (dff != null && dff.getName() != null
						&& dff.getName().equals("destination_code")) {
					if (dff.getValue() != null && !dff.getValue().equals(""))
						return dff.getValue();
					break;
				}
			}
		}
		return null;
	}

	@Override
	public String getNotes() {
		if (source.getPaymentInfo() == null)
			return null;
		else
			return source.getPaymentInfo().getNotes();
	}

	@Override
	public String getConfirmationCode() {
		// Same first-match rule, applied to the travel_request_number field.
		if (source.getBookingFields() != null) {
			for (BookingField dff : source.getBookingFields()) {
				if (dff != null && dff.getName() != null
						&& dff.getName().equals("travel_request_number")) {
					if (dff.getValue() != null && !dff.getValue().equals(""))
						return dff.getValue();
					break;
				}
			}
		}
		return null;
	}

	
	@Override
	public Boolean getModifiable2() {
		return this.source.getModifiable2();
	}

}
