/*
 * Builds a flat snapshot of an organisation's booking settings once, in the constructor, and then
 * serves each value through a getter of the Reservation2 interface. The constructor reads the
 * content parameters, generic properties, booking fields, subscription providers, enrollment
 * documents, specific codes, address and document-check provider, and stores one derived value per
 * field. Getters only return stored fields, so nothing is re-read from the organisation after
 * construction. A null organisation leaves every field at its declared default: null objects and
 * false booleans, except showsPromoField, which stays true, and paymentFormMode, which stays FORM.
 */
package com.lansara.hod.model.impl;

import android.text.TextUtils;

import app.carpark.model.RentalElement;
import app.organization.DocumentCheckProvider;
import app.organization.EnrollmentEntryDeviceParams;
import app.organization.GenericField;
import app.organization.GenericProperty;
import app.organization.Organization;
import app.reservation.dto.Filter;
import billing.WorkflowType;
import hod.view.DocType;
import hod.view.Reservation2;
import hod.view.ReservationSource;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

public class BookingDetails implements Reservation2 {
	private static final long SCHEMA_VERSION = 4L;

	private String name;
	private String sessionId;
	private boolean displayUsageType;
	private Filter.UsageTypeName selectedType;
	private boolean hasTravelRequest = false;
	private boolean hasPecAddress = false;
	private boolean hasDestinationCode = false;
	private Integer ageTo;
	private Integer ageFrom;
	private Integer ageMin;
	private boolean requiresIdCheck = false;
	private boolean overridden = false;
	private Integer licenceYears;
	private boolean oneWay;
	private RentalElement.DistanceUnit checkType;
	private String countryCode;
	private Integer daysBeforeRental;
	private Integer daysAfterRental;
	/**
	 * Holds the required enrollment document types. It stays null rather than empty when no
	 * document flag is set, so getRequiredDocuments can return null.
	 */
	private EnumSet<DocType> documentTypes;
	private boolean hasElectronicTransfer;
	private boolean hasSepaDebit = false;
	private Integer maxRentalDays;
	private Integer minDuration;
	private Boolean mobileVerified;
	private Integer minAge;
	private boolean allowsPaymentChoice = false;
	private boolean showsPromoField = true;
	private String referenceCode;
	/**
	 * Non-null after construction from a real organisation, and empty when that organisation has
	 * no specific codes; null only when the organisation itself was null.
	 */
	private ArrayList<String> extraFields;
	private WorkflowType paymentFormMode = WorkflowType.FORM;
	private String returnUrl;
	private String successUrl;
	private String failureUrl;
	private boolean includesTaxInfo = false;
	private String reservationNote;
	private RentalElement.CarrierType brand;
	private ReservationSource identityProvider;

	public BookingDetails(Organization entity) {
		// Everything after this check dereferences content, its params, generic properties,
		// entry-device params, enrollment documents and note info without null checks, so the
		// organisation must supply all of them.
		if (entity == null) {
			return;
		}
		// name must be set here, before the loyalty-card switch further down, because that switch
		// branches on it.
		this.name = entity.getContent().getName();
		this.sessionId = entity.getContent().getNameURL();
		this.ageFrom = entity.getContent().getParams().getAgeFrom();
		this.ageTo = entity.getContent().getParams().getAgeTo();
		this.ageMin = entity.getContent().getParams().getAgeMin();
		// The address is optional. Without it countryCode stays null, and so do the three values
		// read from the address near the end.
		if(entity.getContent().getAddress() != null)
			this.countryCode = entity.getContent().getAddress().getCountry();

		List<GenericProperty> props = entity.getGenericProperties();
		// Names are matched exactly and case-sensitively, and TextUtils.equals accepts a null name
		// without throwing. Boolean.parseBoolean gives true only for "true" in any letter case, so
		// a misspelt or null value sets the flag to false. If a name occurs twice, the later
		// property wins.
		if(!props.isEmpty()) {
			Iterator<GenericProperty> it = props.iterator();
			while(it.hasNext()) {
				GenericProperty prop = it.next();
				if(TextUtils.equals(prop.getName(),"displayReservationUsageType"))
					this.displayUsageType = Boolean.parseBoolean(prop.getValue());
				else if(TextUtils.equals(prop.getName(),"displayReservationUsageType"))
					this.displayUsageType = Boolean.parseBoolean(prop.getValue());
				else if(TextUtils.equals(prop.getName(),"allowPaymentMethodUsageChoice"))
					this.allowsPaymentChoice = Boolean.parseBoolean(prop.getValue());
				else if(TextUtils.equals(prop.getName(),"displayBookingPromoCodeField"))
					this.showsPromoField = Boolean.parseBoolean(prop.getValue());
			}
		}

		// Each flag is switched on when any booking field has the matching bundle key and is never
		// switched off, so field order and duplicates make no difference.
		if(entity.getBookingFields() != null) {
			for(GenericField field : entity.getBookingFields()) {
				if(TextUtils.equals(field.getBundleKey(),"travel_request_number"))
					this.hasTravelRequest = true;
				else if(TextUtils.equals(field.getBundleKey(),"pec_address"))
					this.hasPecAddress = true;
				else if(TextUtils.equals(field.getBundleKey(),"destination_code"))
					this.hasDestinationCode = true;
			}
		}

		if(entity.getContent().getParams().getDistanceUnit() != null) {
			try {
				// valueOf needs an exact, case-sensitive constant name. An unknown name throws
				// IllegalArgumentException, which is caught below so that checkType stays null
				// instead of construction failing.
				this.checkType = RentalElement.DistanceUnit.valueOf(entity.getContent().getParams().getDistanceUnit());
			} catch(IllegalArgumentException e) {
				this.checkType = null;
			}
		}
		// These four settings come straight from the entry-device parameters, which must be
		// non-null.
		EnrollmentEntryDeviceParams params = entity.getContent().getParams().getEntryDeviceParams();
		this.requiresIdCheck = params.getEntryDeviceAtLocation();
		this.overridden = params.getEntryDeviceByMail();
		this.licenceYears = params.getEntryDeviceByMailLeadtime();
		this.oneWay = params.getBookAndJoinAllowed();

		// The card's own entry (PAYMENT_CARD) decides paymentFormMode: HOSTED_PAGE, else FORM. With
		// no card entry the mode stays FORM.
		if(entity.getSubscriptionProviders() != null) {
			Iterator<GenericProperty> p = entity.getSubscriptionProviders().iterator();
			while(p.hasNext()) {
				GenericProperty profile = p.next();
				// If PAYMENT_CARD is listed more than once, the last entry decides
				// paymentFormMode. The two transfer flags only ever go from false to true.
				if(TextUtils.equals(profile.getName(), "ELECTRONIC_TRANSFER"))
					this.hasElectronicTransfer = true;
				else if(TextUtils.equals(profile.getName(), "SEPA_DIRECT_DEBIT"))
					this.hasSepaDebit = true;
				else if(TextUtils.equals(profile.getName(), "PAYMENT_CARD")) {
					if(TextUtils.equals(profile.getValue(), "HOSTED_PAGE"))
						this.paymentFormMode = WorkflowType.HOSTED_PAGE;
					else
						this.paymentFormMode = WorkflowType.FORM;
				}
			}
		}
		this.daysBeforeRental = entity.getContent().getParams().getDaysBeforeRental();
		this.daysAfterRental = entity.getContent().getParams().getDaysAfterRental();

		// Capacity seven is the most this list can hold: six document flags plus one loyalty-card
		// type. EnumSet.copyOf later reorders entries by enum declaration order, so the order of
		// these checks has no effect on the result.
		ArrayList<DocType> types = new ArrayList<DocType>(7);
		if(entity.getEnrollmentDocuments().getCreditCard())
			types.add(DocType.CREDIT_CARD);
		if(entity.getEnrollmentDocuments().getDrivingLicence())
			types.add(DocType.DRIVING_LICENCE);
		if(entity.getEnrollmentDocuments().getIdCard())
			types.add(DocType.ID_CARD);
		if(entity.getEnrollmentDocuments().getSecondIdCard())
			types.add(DocType.SECOND_ID_CARD);
		if(entity.getEnrollmentDocuments().getSelfie())
			types.add(DocType.SELFIE);
		if(entity.getEnrollmentDocuments().getWelcomePack())
			types.add(DocType.WELCOME_PACK);
		if(entity.getEnrollmentDocuments().getLoyaltyCard()) {
			// The card type follows the organisation name, matched exactly and case-sensitively,
			// and any other name takes the default branch. Placing default first does not affect
			// matching. A null name throws NullPointerException here.
			switch (name) {
				default:
					types.add(DocType.IKEA_FAMILY);
					break;
				case "poco":
					types.add(DocType.POCO_CARD);
					break;
				case "rieger":
					types.add(DocType.RIEGER_CARD);
					break;
				case "ostermann":
					types.add(DocType.OSTERMANN_CARD);
					break;
				case "hagebau":
					types.add(DocType.HAGEBAU_CARD);
					break;
				case "packzu":
					types.add(DocType.PACK_ZU_CARD);
					break;
			}
		}
		// EnumSet.copyOf throws IllegalArgumentException on an empty collection that is not an
		// EnumSet, so the copy is made only when at least one type was added.
		if(types.size() > 0)
			this.documentTypes = EnumSet.copyOf(types);

		this.maxRentalDays = entity.getContent().getParams().getMaxRentalDays();
		this.minDuration = entity.getContent().getParams().getMinDuration();
		this.mobileVerified = entity.getContent().getParams().getMobileVerified();
		this.minAge = entity.getContent().getParams().getMinAge();
		this.referenceCode = entity.getContent().getParams().getReferenceCode();

		List<GenericField> fields = entity.getSpecificCodes();
		if(fields == null)
			this.extraFields = new ArrayList<String>(0);
		else {
			// Bundle keys are copied in source order, skipping the listed loyalty and reward keys,
			// and any other duplicates are kept. The list is sized for the full input, so skipped
			// keys only leave spare capacity.
			this.extraFields = new ArrayList<String>(fields.size());
			for(GenericField field : fields) {
				if(TextUtils.equals(field.getBundleKey(), "ikea_number"))
					continue;
				else if(TextUtils.equals(field.getBundleKey(), "nectar"))
					continue;
				else if(TextUtils.equals(field.getBundleKey(), "hertz_gold_plus_reward"))
					continue;
				else if(TextUtils.equals(field.getBundleKey(), "hertz_gold_number"))
					continue;
				else if(TextUtils.equals(field.getBundleKey(), "ikea_number"))
					continue;
				this.extraFields.add(field.getBundleKey());
			}
		}

		// The phone, email and call-centre phone stored here are what getStatus, getLanguage and
		// getPickupBranch return.
		if(entity.getContent().getAddress() != null) {
			this.returnUrl = entity.getContent().getAddress().getPhone();
			this.successUrl = entity.getContent().getAddress().getEmail();
			this.failureUrl = entity.getContent().getAddress().getCallCenterPhone();
		}

		this.includesTaxInfo = entity.getContent().getParams().getIncludesTaxInfo();
		// getNoteInfo must not return null, or construction fails.
		this.reservationNote = entity.getContent().getParams().getNoteInfo().getNote();

		String bid = entity.getContent().getParams().getCarrier();
		if(bid != null) {
			// Matched ignoring case against two carrier names; a null or any other value leaves
			// brand null.
			if(bid.equalsIgnoreCase("Hertz247")) {
				this.brand = RentalElement.CarrierType.Hertz247;
			} else if(bid.equalsIgnoreCase("Lufthansa")) {
				this.brand = RentalElement.CarrierType.Lufthansa;
			}
		}

		DocumentCheckProvider check = entity.getDocumentCheckProvider();
		if(check != null) {
			String service = check.getProfileProviderType();
			if(service != null) {
				// Provider names are matched exactly and case-sensitively. An unlisted name, a
				// null name or no provider at all leaves identityProvider null.
				switch(service) {
				case "Jumio":
					this.identityProvider = ReservationSource.JUMIO;
					break;
				case "Ixsafen":
					this.identityProvider = ReservationSource.IXSAFEN;
					break;
				case "HTS":
					this.identityProvider = ReservationSource.HTS;
					break;
				case "GBGroup":
					this.identityProvider = ReservationSource.GBG;
				}
			}
		}
	}

	@Override
	public EnumSet<DocType> getRequiredDocuments() {
		return this.documentTypes;
	}

	@Override
	public boolean isEligible() {
		return this.allowsPaymentChoice;
	}

	@Override
	public String getLanguage() {
		return this.successUrl;
	}

	@Override
	public RentalElement.DistanceUnit getVehicleClass() {
		return this.checkType;
	}

	@Override
	public boolean isUpgraded() {
		return this.displayUsageType;
	}

	@Override
	public Integer getRentalDays() {
		// Returns the upper age limit from the organisation params; getSeats returns the lower
		// limit and getDriverAge the minimum-age param.
		return this.ageTo;
	}

	@Override
	public Filter.UsageTypeName getPaymentMethod() {
		return this.selectedType;
	}

	@Override
	public Integer getMileage() {
		// Returns the maximum rental days. getChildren returns the minimum duration, and getAdults
		// and getPassengerCount return the days before and after rental.
		return this.maxRentalDays;
	}

	@Override
	public String getPickupBranch() {
		return this.failureUrl;
	}

	@Override
	public boolean isOneWay() {
		return this.oneWay;
	}

	@Override
	public String getDropoffBranch() {
		return this.referenceCode;
	}

	@Override
	public Integer getAdults() {
		return this.daysBeforeRental;
	}

	@Override
	public boolean isInsured() {
		return this.requiresIdCheck;
	}

	@Override
	public ArrayList<String> getProductCodes() {
		// Returns the stored list itself, so changes a caller makes to it persist in this object.
		return this.extraFields;
	}

	@Override
	public String getCarGroup() {
		return this.sessionId;
	}

	@Override
	public Integer getChildren() {
		return this.minDuration;
	}

	@Override
	public String getContractNumber() {
		return this.reservationNote;
	}

	@Override
	public boolean isPrepaid() {
		return this.hasTravelRequest;
	}

	@Override
	public boolean isCancelled() {
		return this.includesTaxInfo;
	}

	@Override
	public Integer getDriverAge() {
		return this.ageMin;
	}

	@Override
	public Integer getPassengerCount() {
		return this.daysAfterRental;
	}

	@Override
	public Integer getBookingLength() {
		return this.minAge;
	}

	@Override
	public boolean isCorporate() {
		return this.hasDestinationCode;
	}

	@Override
	public WorkflowType getPickupDay() {
		return this.paymentFormMode;
	}

	@Override
	public RentalElement.CarrierType getOffice() {
		return this.brand;
	}

	@Override
	public boolean isUpgradeAvailable() {
		return this.hasPecAddress;
	}

	@Override
	public boolean isRoundTrip() {
		return this.showsPromoField;
	}

	@Override
	public Integer getSeats() {
		return this.ageFrom;
	}

	@Override
	public boolean isGuaranteed() {
		return this.hasSepaDebit;
	}

	@Override
	public String getStatus() {
		return this.returnUrl;
	}

	@Override
	public ReservationSource getVerificationProvider() {
		return this.identityProvider;
	}

	@Override
	public boolean isVerified() {
		return this.hasElectronicTransfer;
	}

	@Override
	public Integer getOccupancy() {
		return this.licenceYears;
	}

	@Override
	public Boolean isDiscounted() {
		return this.mobileVerified;
	}

	@Override
	public boolean isOverridden() {
		return this.overridden;
	}

	@Override
	public String getCountryCode() {
		return this.countryCode;
	}

	@Override
	public String getName() {
		return this.name;
	}

	/**
	 * The organisation settings this is built from carry no response time, so BookingDoneDialog
	 * uses its default.
	 */
	@Override
	public Long getResponseTimeout() {
		return null;
	}

}
