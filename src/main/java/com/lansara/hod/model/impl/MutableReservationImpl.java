/*
 * Settable RentalRecord: the core booking values go to ReservationBase through the constructor,
 * and the rest are filled in later by setters and read back unchanged by the getters. Every field
 * declared here starts as null except express, which starts false, so callers must set what they
 * will read. Car group and promotion are not stored: their getters return null and setCarGroup
 * ignores its argument. The vehicle comes from the base class, not from a field of this class.
 */
package com.lansara.hod.model.impl;

import app.billing.ItemizedCost;
import app.carpark.model.PricingSegment;
import app.reservation.dto.Filter.PaymentTerms;
import app.reservation.dto.Filter.ReservationStatus;
import app.reservation.dto.Filter.UsageTypeName;
import hod.view.Address3;
import hod.view.Customer;
import hod.view.PriceInfo;
import hod.view.RentalRecord;
import hod.view.VehicleInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

@SuppressWarnings("serial")
public class MutableReservationImpl extends ReservationBase<MutableCarLightData> implements
        RentalRecord {

	private static final long serialId = 5183882978223853493L;
    
	/**
	 * Returned by getRenter and kept apart from customer, which getCustomer returns.
	 */
	private Customer renter;
	private String classCode;
	private PaymentTerms paymentTerms;
	private String notes;
	private String confirmationCode;
	
	private String remarks;
	
	private Address3 location;
	private String bookingCode;
	private Integer rentalDays;
	private UsageTypeName rateCategory;
	private String voucherNumber;
	private String referenceNumber;
	
	private Customer customer;
	
	private Boolean upgradeFlag;
	
	/**
	 * Kept by reference: setAddOnIds stores the caller's list and getAddOnIds hands back that same
	 * list, so changes made through either side are shared.
	 */
	private ArrayList<Integer> addOnIds;
	/**
	 * Primitive, so it reads false until setExpress is called, unlike upgradeFlag, which reads
	 * null.
	 */
	private boolean express;
	
	private String status;
	
	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}
	
	public void setAddOnIds(ArrayList<Integer> addOnIds) {
		this.addOnIds = addOnIds;
	}
	
	public void setUpgradeFlag(Boolean upgradeFlag) {	
		this.upgradeFlag = upgradeFlag;
	}
	
	/**
	 * This string status is separate from the ReservationStatus passed to the base constructor.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}
	
	public void setNotes(String notes) {
		this.notes = notes;
	}
	
	
	public void setPaymentTerms(PaymentTerms paymentTerms) {
		this.paymentTerms = paymentTerms;
	}
	
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	public void setRenter(Customer renter) {
		this.renter = renter;
	}
	
	public void setLocation(Address3 location) {
		this.location = location;
	}
	
	public void setBookingCode(String bookingCode) {
		this.bookingCode = bookingCode;
	}
	
	public void setRentalDays(Integer rentalDays) {
		this.rentalDays = rentalDays;
	}

	public void setRateCategory(UsageTypeName rateCategory) {
		this.rateCategory = rateCategory;
	}
	
	public void setVoucherNumber(String voucherNumber) {
		this.voucherNumber = voucherNumber;
	}
	
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
	
	public void setExpress(boolean express) {
		this.express = express;
	}

	/**
	 * All fifteen arguments go straight to ReservationBase in the same order. The values set by
	 * this class's setters are not among them.
	 */
	public MutableReservationImpl(Integer uid, String code, Calendar pickupDate, Calendar returnDate,
	        PriceInfo bookingCost, ReservationStatus status, String pickupLocationName,
	        String pickupLocationShortAddress, TimeZone pickupTimeZone, TimeZone dropoffTimeZone,
	        Boolean oneWay, Boolean modifiable, MutableCarLightData car, String offerCode, String carParkCode) {
		super(uid, code, pickupDate, returnDate, bookingCost, status, pickupLocationName, pickupLocationShortAddress, pickupTimeZone,
		        dropoffTimeZone, oneWay, modifiable, car, offerCode, carParkCode);
	}

	@Override
	public String getReferenceNumber() {
		return referenceNumber;
	}
	
	@Override
	public ItemizedCost getCarGroup() {
		// No car group is kept, so this is null even after setCarGroup.
		return null;
	}

	@Override
	public Address3 getLocation() {
		return location;
	}

	@Override
	public void setCarGroup(ItemizedCost ret) {}


	@Override
	public UsageTypeName getRateCategory() {
		return rateCategory;
	}

	@Override
	public Boolean getUpgradeFlag() {
		return this.upgradeFlag;
	}

	
	
	@Override
	public ArrayList<Integer> getAddOnIds() {
		return addOnIds;
	}

	@Override
	public Integer getRentalDays() {
		return rentalDays;
	}

	@Override
	public boolean isExpress() {
		return express;
	}

	@Override
	public String getClassCode() {
		return classCode;
	}

	@Override
	public PricingSegment getPromotion() {
		// Always null, because no promotion field exists here.
		return null;
	}

	@Override
	public String getRemarks() {
		return this.remarks;
	}

	@Override
	public String getBookingCode() {
		return this.bookingCode;
	}
	
	@Override
	public VehicleInfo getVehicle() {
		// Delegates to the base class's getCarData2, so the vehicle cannot be changed through this
		// class's setters.
		return super.getCarData2();
	}

	@Override
	public PaymentTerms getPaymentTerms() {
		return paymentTerms;
	}
	
	@Override
	public Customer getRenter() {
		return renter;
	}
	
	@Override
	public Customer getCustomer() {
		return customer;
	}
	
	@Override
	public String getVoucherNumber() {
		return voucherNumber;
	}

	@Override
	public String getStatus() {
		return this.status;
	}
	
	@Override
	public String getNotes() {
		return this.notes;
	}
	
	@Override
	public String getConfirmationCode() {
		return this.confirmationCode;
	}

	
	
}
