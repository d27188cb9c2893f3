package com.lansara.hod.business;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.core.R;

import billing.PaymentMethod;

import app.carpark.model.CarPark;
import app.carpark.model.Position;
import app.carpark.model.RentalElement;
import app.carpark.model.ReservationQuote;

import com.lansara.hod.calendar.CalendarManager;
import com.lansara.hod.model.impl.ReservationImpl;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.ModelBase;
import com.squareup.picasso.Picasso;

import app.billing.GetReservationItemizedCostResponse;
import app.billing.ItemizedCost;

import dagger.hilt.android.qualifiers.ApplicationContext;

import app.reservation.dto.Filter;
import app.reservation.dto.Filter.UsageTypeName;
import app.reservation.dto.Reservation;

import jp.wasabeef.picasso.transformations.CropTransformation;

import app.provision.NetworkManager;
import app.provision.PicassoFactory;

import rental.report.ReservationWithPictures;

import app.ui.view.CartView;
import app.ui.view.CheckoutView;

import hod.view.Address3;
import hod.view.Customer;
import hod.view.DateRange;
import hod.view.RentalInfo;
import hod.view.RentalRecord;
import hod.view.RentalSummaryWrapper;
import hod.view.Reservation2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton that holds the reservation being processed. currentReservation, rentalPeriod and
 * vehicleImage are written from background threads and from service callbacks.
 */
@Singleton
public class ReservationFlow {
	private static final String TAG = "r0";

	private final Context appContext;
	@Inject com.lansara.hod.service.xml.async.ReservationService xmlAsyncService;
	@Inject com.lansara.hod.service.xml.async.XmlAsyncClientI pricingService;
	@Inject ReservationDatabase localStore;
	@Inject NetworkManager networkChecker;
	@Inject WebServiceClient authService;
	@Inject OrganizationManager contractRepository;
	@Inject ReservationViewModel reservationList;
	@Inject DatesManager rentalCalculator;
	@Inject CalendarManager bookingCalendar;
	@Inject DamageCameraHolder cameraHelper;
	/**
	 * Null until storeContract or restoreReservation sets it, and clearReservation resets it.
	 * confirmRentalPeriod, extendRental, loadRentalRecord, loadPaymentDetails, updateOptions,
	 * confirmReservation and isNonSepaPayment expect it to be set.
	 */
	private volatile RentalSummaryWrapper currentReservation;
	/**
	 * Rebuilt from currentReservation.computeDateRange() whenever currentReservation is replaced.
	 * clearReservation leaves it untouched.
	 */
	private volatile DateRange rentalPeriod;
	private Bitmap vehicleImage;
	/**
	 * The last image downloader started. startInspection and fetchConditionForRental both cancel
	 * the previous one before starting another.
	 */
	private VehicleConditionImageDownloader activeTask;

	/**
	 * Create an instance
	 *
	 * @param context the current application context
	 */
	@Inject
	public ReservationFlow(@ApplicationContext Context context) {
		appContext = context;
	}

	/**
	 * Look up the damage report id stored for a vehicle.
	 *
	 * @param vehicleUid unique id of vehicle
	 * @return the value from the local store
	 */
	public int getCount(String vehicleUid) {
		return localStore.findDamageReportId(vehicleUid);
	}

	/**
	 * Retrieve reservation currently being processed
	 *
	 * @return a reservation summary
	 */
	public synchronized RentalSummaryWrapper getCurrentReservation() {
		return currentReservation;
	}

	/**
	 * Hand the current reservation to the calendar manager.
	 */
	public void saveToCalendar() {
		bookingCalendar.removeEvent(currentReservation);
	}

	/**
	 * Forget the current reservation and its cached vehicle image.
	 */
	public void clearReservation() {
		currentReservation = null;
		vehicleImage = null;
	}

	/**
	 * Check the flag of the current reservation.
	 *
	 * @return a status, false without a current reservation
	 */
	public boolean isActive() {
		if (getCurrentReservation() == null) {
			return false;
		}
		return getCurrentReservation().isVoucherEligible();
	}

	/**
	 * Check the organization of the renter against the region rules.
	 *
	 * @return a status
	 */
	public boolean isSpecialContract() {
		// The renter's getCurrency value is the key passed to getOrganization. The result is false
		// when there is no reservation or no renter.
		if ((currentReservation != null) && (currentReservation.getRenter() != null)) {
			Reservation2 params = contractRepository.getOrganization(currentReservation.getRenter()
					.getCurrency());
			return com.lansara.hod.util.RegionChecks.isUkCountry(params);
		}
		return false;
	}

	/**
	 * Determine if the renter location is a third-party store or a shopping mall.
	 *
	 * @return a status
	 */
	public boolean isThirdPartyLocation() {
		RentalSummaryWrapper isThirdPartyContract = getCurrentReservation();
		if (isThirdPartyContract == null) {
			return false;
		} else {
			Customer location = getCurrentReservation().getRenter();
			if ((location != null) && (location.getIdentityType() != null)) {
				return ((location.getIdentityType() == RentalElement.PlaceType.THIRD_PARTY_STORE) ||
						(location.getIdentityType() == RentalElement.PlaceType.SHOPPING_MALL));
			} else {
				return false;
			}
		}
	}

	/**
	 * Grab the currently cached copy of vehicle image.
	 *
	 * @return a bitmap
	 */
	public Bitmap getVehicleImage() {
		return vehicleImage;
	}

	/**
	 * Reload the locally stored active reservation from the server when online,
	 * unless it is already the current one.
	 * @param cb callback
	 */
	public void refreshReservation(final ServiceCallback<Void> cb) {
		// The stored id doubles as the reservation uid, and 0 or below counts as none stored. On
		// every path that skips the fetch, the callback still gets an empty result.
		int n = getReservationCount();
		if (n > 0 && networkChecker.isConnected()) {
			// Refetches only when the current record is missing or has another uid. For example,
			// stored 42 with current uid 42 answers at once with no network call.
			if (currentReservation == null || currentReservation.getSource()==null||
					currentReservation.getSource().getReservationUid2().intValue()!=n) {
				fetchReservation(n, cb);
			} else {
				cb.onResult(null);
			}
		} else {
			cb.onResult(null);
		}
	}

	/**
	 * Load the reservation from the local store, then refresh it from the server when online.
	 * @param reservationNo
	 * @param view
	 */
	private void restoreReservation(int reservationNo, final CheckoutView view) {
		RentalRecord rentalRecord = null;
		boolean offline = false;
		// The local copy is shown first so the view has data before the server answers. offline
		// records that it was shown, which makes ActionCallback report a refresh rather than a
		// first load.
		rentalRecord = localStore.findReservation(reservationNo);
		if (rentalRecord != null) {
			synchronized (this) {
				currentReservation = new RentalSummaryWrapper(rentalRecord);
				rentalPeriod = new DateRange(currentReservation.computeDateRange().getStart(), currentReservation.computeDateRange().getEnd());
			}
			offline = true;
			view.onCancelPayment();
		}
		// With no network and no local copy, nothing reaches the view after the setPending(true)
		// sent by loadReservation.
		if (networkChecker.isConnected()) {
			view.setPending(true);
			fetchReservation(reservationNo, new ActionCallback(this, view, offline));
		}
	}

	/**
	 * Download the main image for the vehicle.
	 *
	 * @param imageNo
	 */
	private void loadVehicleImage(final String imageNo) {
		try {
			int requestedHight = (int) (appContext.getResources().getDimension(R.dimen.notification_large_icon_width));
			int requestedWidth = (int) (appContext.getResources().getDimension(R.dimen.notification_large_icon_height));
			// Picasso's get() is a blocking call and cannot run on the main thread, so
			// reloadVehicleImage runs this on its own thread. On IOException the image stays null,
			// because reloadVehicleImage cleared it first.
			Picasso pic = Picasso.get();
			vehicleImage = pic.load(imageNo).transform(new CropTransformation
					(requestedHight, requestedWidth)).get();
		} catch (IOException e) {
			// the image stays unset
		}
	}

	/**
	 * Show progress and load the reservation in a background thread.
	 *
	 * @param n reservation id
	 * @param cb callback
	 */
	public void loadReservation(int n, CheckoutView cb) {
		// Progress is shown on the caller's thread. All view calls from restoreReservation then
		// come from the new thread.
		cb.setPending(true);
		new Thread(() -> restoreReservation(n, cb)).start();
	}

	/**
	 * Download the image of the current vehicle in a background thread when online.
	 */
	public void reloadVehicleImage() {
		if (!networkChecker.isConnected()) {
			return;
		}
		// Cleared before the null checks, so when online without a vehicle or URL the cached image
		// is dropped. When offline the old image is kept.
		vehicleImage = null;
		if (currentReservation == null || currentReservation.getVehicle() == null) {
			return;
		}
		final String willUid = currentReservation.getVehicle().getImageUrl();
		if (willUid == null) {
			return;
		}
		new Thread(() -> loadVehicleImage(willUid)).start();
	}

	/**
	 * Locate the vehicle of the reservation and store its position.
	 * @param cb
	 */
	public void loadRentalRecord(final CheckoutView cb) {
		// Requires currentReservation to be set. When the vehicle uid is missing, it returns
		// without any view callback.
		RentalRecord rental = currentReservation.getSource();
		if ((rental == null) || (rental.getVehicle() == null) || (rental.getVehicle().getUid() == null)) {
			return;
		}
		String vehicleUid = rental.getVehicle().getUid();
		xmlAsyncService.locateVehicle(vehicleUid, new ServiceCallback<Position>() {
			@Override
			public void onError(WebServiceException error) {
				cb.setPending(false);
				cb.showWebServiceError(error);
			}

			@Override
			public void onResult(Position result) {
				currentReservation.setRateInfo(result);
				cb.showProcessing();
			}
		});
	}

	/**
	 * Store a fixed default position on the current reservation.
	 *
	 * @param cb callback
	 */
	private void applyDefaultLocation(final CheckoutView cb) {
		try {
			// A fixed position that does not depend on the reservation. If Position's constructor
			// throws, the trace is printed and the view gets no callback.
			Position position = new Position(48.858281686561796, 2.2945132163589514);
			currentReservation.setRateInfo(position);
			cb.showProcessing();
	}   catch (PatternValidationException ex) {
			ex.printStackTrace();
	}
	}


	/**
	 * Store the default position in a background thread.
	 *
	 * @param cb callback
	 */
	public void loadLocationInBackground(final CheckoutView cb) {
		// Runs on a new thread, so showProcessing arrives off the main thread.
		new Thread(() -> applyDefaultLocation(cb)).start();
	}

	/**
	 * Send the current rental period to the server.
	 *
	 * @param cb callback
	 */
	public void confirmRentalPeriod(final CheckoutView cb) {
		RentalRecord rental = currentReservation.getSource();
		// Sends rentalPeriod, not the record's pickup and return dates. Both currentReservation
		// and rentalPeriod must be set.
		if ((rental == null) || (rentalPeriod.getStart() == null) || (rentalPeriod.getEnd() == null)) {
			cb.onSaveCard();
			return;
		}

		final Calendar startDate = rentalPeriod.getStart();
		final Calendar endDate = rentalPeriod.getEnd();

		Address3 address = rental.getLocation();
		if (address == null) {
			cb.onSaveCard();
			return;
		}

		ReservationRequest request = new ReservationRequest();
		request.pickUpDate = startDate;
		request.dropOffDate = endDate;
		// The payment method is rebuilt from the stored location's street and type.
		// sendReservationUpdate validates it before anything is sent.
		request.priceRequest = new PaymentMethod(address.getStreet(), address.getType());
		sendReservationUpdate(request, cb, new ServiceCallback<Void>() {

			@Override
			public void onError(WebServiceException e) {
				cb.onSaveCard();
			}

			@Override
			public void onResult(Void result) {
				cb.clearPayment();
			}
		});
	}

	/**
	 * Validate the payment method and send the reservation modification.
	 * Without enough data the callback gets an empty result.
	 *
	 * @param request details about the modification
	 * @param cb view for validation errors
	 * @param callback callback
	 */
	private void sendReservationUpdate(final ReservationRequest request, final CheckoutView cb, final ServiceCallback<Void> callback) {
		final RentalInfo rental = currentReservation.getSource();
		// When data is missing the answer is onResult(null), so the caller's success handler runs
		// even though no request was sent.
		if ((rental == null) || (rental.getReservationUid2() == null) || (request.pickUpDate == null) || (request.dropOffDate == null)
				|| (request.priceRequest == null)) {
			callback.onResult(null);
			return;
		}
		try {
			// A validation failure goes to the view only. The callback then receives neither a
			// result nor an error.
			request.priceRequest.validate();
		} catch (PatternValidationException e) {
			cb.showWebServiceError(e);
			cb.setPending(false);
			return;
		}

		// Always overwritten from the record, so any reservationId the caller set is ignored.
		request.reservationId = rental.getReservationUid2();
		// usageType, usageNote, pickUpLocation and dropOffLocation are passed as null when the
		// caller left them unset.
		xmlAsyncService.modifyReservation(request.reservationId, request.pickUpDate, request.dropOffDate,
				request.priceRequest, request.usageType, request.usageNote, false, request.pickUpLocation,
				request.dropOffLocation, new ServiceCallback<Void>() {

					@Override
					public void onError(WebServiceException e) {
						callback.onError(e);
					}

					@Override
					public void onResult(Void result) {
						callback.onResult(result);
					}
				});
	}

	/**
	 * Send the current payment method with the given reference number and status,
	 * which are only kept for a professional rental.
	 * @param referenceNumber reference number
	 * @param contractStatus status
	 * @param cb callback
	 */
	public void submitReferenceUpdate(final String referenceNumber, final String contractStatus, final CheckoutView cb) {
		// Returns without any view callback when the reservation, record, renter or location is
		// missing.
		if ((currentReservation == null) || (currentReservation.getSource() == null) || (currentReservation.getRenter() == null)) {
			return;
		}
		Address3 address = currentReservation.getLocation();
		if (address == null) {
			return;
		}

		if (isProfessionalRental(address)) {
			submitReservationUpdate(address, referenceNumber, contractStatus, cb);
		} else {
			submitReservationUpdate(address, null, null, cb);
		}
	}

	/**
	 * Send the given payment method; the current reference number and status
	 * are only kept for a professional rental.
	 * @param address payment method
	 * @param cb callback
	 */
	public void submitContractUpdate(final Address3 address, final CheckoutView cb) {
		if ((currentReservation == null) || (currentReservation.getSource() == null) || (currentReservation.getRenter() == null)
				|| (address == null)) {
			return;
		}

		if (isProfessionalRental(address)) {
			submitReservationUpdate(address, currentReservation.getReferenceNumber(),
					currentReservation.getStatus(), cb);
		} else {
			submitReservationUpdate(address, null, null, cb);
		}
	}

	/**
	 * Determine if the renter's organization allows it and the payment method is professional.
	 *
	 * @param address payment method
	 * @return a status
	 */
	public boolean isProfessionalRental(final Address3 address) {
		// All of these must hold: an organization exists for the renter's currency, an upgrade is
		// available, the organization is corporate, and the payment usage type is PROFESSIONAL.
		if ((currentReservation == null) || (currentReservation.getRenter() == null)) {
			return false;
		}
		String currency = currentReservation.getRenter().getCurrency();
		Reservation2 params = contractRepository.getOrganization(currency);
		if ((params != null)
				&& params.isUpgradeAvailable()
				&& params.isCorporate()
				&& (address != null)
				&& (address.getPhone() == ModelBase.UsageType.PROFESSIONAL)) {
			return true;
		}
		return false;
	}

	/**
	 * Update the reservation with the given payment method.
	 * @param address payment method
	 * @param cb callback
	 */
	private void submitReservationUpdate(final Address3 address, final String referenceNumber,
	                                     final String contractStatus, final CheckoutView cb) {
		// Returns silently, with no view callback, when the dates, record or address are missing.
		if ((currentReservation == null) || (currentReservation.getSource() == null)
				|| (currentReservation.getSource().getPickupDate2() == null)
				|| (currentReservation.getSource().getReturnDate2() == null)
				|| (address == null)) {
			return;
		}

		ReservationRequest request = new ReservationRequest();
		request.pickUpDate = currentReservation.getSource().getPickupDate2();
		request.dropOffDate = currentReservation.getSource().getReturnDate2();
		request.priceRequest = new PaymentMethod(address.getStreet(), address.getType());
		// The reference number and contract status travel in the pickUpLocation and
		// dropOffLocation fields.
		request.pickUpLocation = referenceNumber;
		request.dropOffLocation = contractStatus;
		sendReservationUpdate(request, cb, new ServiceCallback<Void>(){

			@Override
			public void onResult(Void result) {
				cb.onPaymentSaved();
			}

			@Override
			public void onError(WebServiceException e) {
				cb.hidePayPal();
			}

		});
	}

	/**
	 * Retrieve the current rental period.
	 *
	 * @return rental range
	 */
	public synchronized DateRange getRentalPeriod() {
		return rentalPeriod;
	}

	/**
	 * Move the end date of the rental period by the given duration
	 * and send it to the server once the new dates are valid.
	 * @param courtesyTime number of seconds
	 * @param cb callback
	 */
	public void extendRental(final int courtesyTime, final CheckoutView cb) {
		RentalRecord rental = currentReservation.getSource();
		if ((rental == null) || (rental.getPickupDate2() == null) || (rental.getReturnDate2() == null)
				|| (rental.getPickUpTimeZone2() == null) || (rental.getDropOffTimeZone2() == null)) {
			cb.setPending(false);
			return;
		}
		// The date is cloned so the record's own return date is not changed. For example, a return
		// at 18:00 with courtesyTime 900 is sent as 18:15.
		final Calendar returnDate = (Calendar) rental.getReturnDate2().clone();
		returnDate.add(Calendar.SECOND, courtesyTime);
		Customer primaryContract = getCurrentReservation().getRenter();
		Customer secondaryContract = getCurrentReservation().getCustomer();
		// For a non-prepaid reservation without a customer, the renter is validated in both roles.
		// A prepaid reservation passes null instead.
		if ((secondaryContract == null) && !getCurrentReservation().isPrepaid()) {
			secondaryContract = primaryContract;
		}
		// When validation fails, the only step taken here is hiding progress.
		if (rentalCalculator.validateDates(rental.getPickupDate2(), returnDate, primaryContract, secondaryContract, cb)) {
			Address3 address = rental.getLocation();
			if (address == null) {
				cb.setPending(false);
				return;
			}

			ReservationRequest request = new ReservationRequest();
			request.pickUpDate = rental.getPickupDate2();
			request.dropOffDate = returnDate;
			request.priceRequest = new PaymentMethod(address.getStreet(), address.getType());
			sendReservationUpdate(request, cb, new ServiceCallback<Void>(){

				@Override
				public void onResult(Void result) {
					cb.showCardForm();
				}

				@Override
				public void onError(WebServiceException e) {
					cb.setPending(false);
					cb.showWebServiceError(e);
				}

			});
		} else {
			cb.setPending(false);
		}
	}


	/**
	 * Return the customer location, falling back to the renter's when not prepaid.
	 *
	 * @param lookForBilling if the customer location should be looked up first
	 * @return the location if available
	 */
	public Customer getLocation(boolean lookForBilling) {
		RentalSummaryWrapper record = getCurrentReservation();
		if (record == null) {
			return null;
		}

		Customer customer = null;
		if (lookForBilling) {
			customer = record.getCustomer();
			// For a prepaid reservation without a customer this returns null, even when a renter
			// exists.
			if (!record.isPrepaid() && (customer == null)) {
				customer = record.getRenter();
			}
		} else {
			customer = record.getRenter();
		}
		return customer;
	}

	/**
	 * Retrieve the id of the active reservation from the local store.
	 * @return id
	 */
	public int getReservationCount() {
		// Returns an id, not a count. refreshReservation treats values above 0 as a stored
		// reservation.
		return localStore.findActiveReservationId();
	}

	/**
	 * Build the reservation from the contract and its car parks, store it if it is
	 * happening or upcoming and make it the current one.
	 * @param contract details about rental agreement
	 * @param startAddress a store where customer start their rental
	 * @param endAddress a store where customer end their rental
	 * @param cb callback
	 */
	final void storeContract(final Reservation contract, CarPark startAddress, CarPark endAddress, ServiceCallback<Void> cb) {
		// price is getAdults() of the pickup car park's organization. It stays null when no
		// organization is found, or when there is neither a pickup car park nor a pickup name and
		// uid.
		Integer price = null;
		if ((startAddress == null) && (contract.getPickUpCarParkName() != null)
				&& (contract.getPickUpCarParkUid() != null)) {
			String currency = contract.getOrganizationName();
			Reservation2 params = contractRepository.getOrganization(currency);
			if (params != null) {
				price = params.getAdults();
			}

			// Built from the contract alone when no matching pickup car park came back. Only name,
			// uid, time zone and organization are set.
			startAddress = new CarPark(contract.getPickUpCarParkName(), contract.getPickUpCarParkUid(), null, null, null,
					contract.getPickUpTimeZone(), null, null, currency, null, null);
		} else if (startAddress != null) {
			String currency = startAddress.getOrganizationName();
			Reservation2 params = contractRepository.getOrganization(currency);
			if (params != null) {
				price = params.getAdults();
			}
		}
		if ((endAddress == null) && (contract.getDropOffCarParkName() != null)
				&& (contract.getDropOffCarParkUid() != null)) {

			// Built the same way for drop-off. price is never taken from the drop-off
			// organization.
			endAddress = new CarPark(contract.getDropOffCarParkName(), contract.getDropOffCarParkUid(), null, null, null,
					contract.getDropOffTimeZone(), null, null,
					contract.getOrganizationName(), null, null);
		}

		ReservationImpl instance = new ReservationImpl(contract, startAddress, endAddress, price);
		// store the reservation in database if not finished
		if ((contract.getStatus() == Filter.ReservationStatus.HAPPENING)
				|| (contract.getStatus() == Filter.ReservationStatus.UPCOMING)) {
			localStore.saveReservation(instance);
		}
		synchronized (this) {
			currentReservation = new RentalSummaryWrapper(instance);
			rentalPeriod = new DateRange(currentReservation.computeDateRange().getStart(), currentReservation.computeDateRange().getEnd());
		}
		// The callback is answered before reloadVehicleImage, which starts its own thread when
		// online.
		cb.onResult(null);
		reloadVehicleImage();
	}

	/**
	 * Find the car park with the given uid in a list.
	 * @param storeId
	 * @param storesHaveContract
	 * @return depot
	 */
	final CarPark findContractInList(String storeId, List<CarPark> storesHaveContract) {
		// Returns the first match in list order, or null when nothing matches. Entries with a null
		// uid are skipped.
		for (CarPark price : storesHaveContract) {
			CarPark carPrice = this.matchContractUid(storeId, price);
			if (carPrice != null) {
				return carPrice;
			}
		}
		return null;
	}

	/**
	 * Return the car park if its uid equals the given one.
	 * @param location
	 * @param carparkUid
	 * @return depot
	 */
	final CarPark matchContractUid(String location, CarPark carparkUid) {
		if ((carparkUid == null) || (carparkUid.getUid() == null)) {
			return null;
		}
		// Compared with equals, so a null location never matches.
		return carparkUid.getUid().equals(location) ? carparkUid : null;
	}

	/**
	 * Fetch a reservation and its car parks from the server, then store it.
	 *
	 * @param contractUid identification for rental contract
	 * @param cb callback
	 */
	private void fetchReservation(final int contractUid, ServiceCallback<Void> cb) {
		// ContractLoadCallback fetches one or two car parks and then calls storeContract, which
		// replaces currentReservation.
		xmlAsyncService.getReservationWithQuote(contractUid, new ContractLoadCallback(this, cb));
	}

	/**
	 * Compare the time now and rental dates; Return null if no
	 * rental is being processed.
	 *
	 * @return damage report stage
	 */
	public String getRentalPhase() {
		if (currentReservation == null) {
			return null;
		}
		// Before start plus 15 minutes the phase is PICK_UP, after end minus 5 minutes it is
		// DROP_OFF, otherwise DAMAGE_REPORT. For a 10:00–12:00 rental: 10:10 gives PICK_UP, 11:00
		// DAMAGE_REPORT, 11:57 DROP_OFF. PICK_UP is checked first, so it wins when the windows
		// overlap.
		final long now = System.currentTimeMillis();
		final long start = currentReservation.computeDateRange().getStart().getTimeInMillis();
		final long end = currentReservation.computeDateRange().getEnd().getTimeInMillis();
		if (now < start + (60 * 1000 * 15)) {
			return "PICK_UP";
		} else if (now > end - (60 * 1000 * 5)) {
			return "DROP_OFF";
		}
		return "DAMAGE_REPORT";
	}

	/**
	 * Stop a corresponding background service responsible for
	 * downloading car images.
	 */
	public void cancelActiveTask() {
		if (activeTask != null) {
			activeTask.cancel();
		}
	}

	/**
	 * Start downloading the images of a vehicle condition.
	 *
	 * @param contract vehicle condition
	 * @param pickUpCarPark listener
	 */
	public void startInspection(final VehicleCondition contract, final DamageListener pickUpCarPark) {
		cancelActiveTask();
		Picasso picasso = PicassoFactory.buildPicasso(appContext, authService.getSession().getToken());
		this.activeTask = new VehicleConditionImageDownloader(localStore, cameraHelper, picasso, pickUpCarPark, contract,
				false);
		this.activeTask.start();
	}

	/**
	 * Save the vehicle condition in the local store.
	 *
	 * @param current vehicle condition
	 */
	public void saveCondition(final VehicleCondition current) {
		localStore.saveDamageReport(current);
	}

	/**
	 * Remove a damage report from the local store.
	 * @param id
	 */
	public void removeConditionById(int id) {
		localStore.deleteDamageReport(id);
	}

	/**
	 * Download the vehicle condition of the current vehicle, store it and
	 * start downloading its images.
	 * @param cb callback after damage report has been found
	 */
	public void fetchConditionForRental(final ServiceCallback<VehicleCondition> cb,
	                                    final DamageListener damageListener) {
		// Cancels before the null check, so a running download stops even when no reservation is
		// current.
		cancelActiveTask();
		if (currentReservation == null || currentReservation.getVehicle() == null) {
			cb.onResult(null);
			return;
		}
		authService.getBookingSummary(currentReservation.getVehicle().getUid(), new ServiceCallback<ReservationWithPictures>() {

			@Override
			public void onError(WebServiceException e) {
				cb.onError(e);
			}

			@Override
			// The block of code is to be executed
			// once the asynchronous network task is complete
			public void onResult(ReservationWithPictures result) {
				VehicleCondition vehicleRequest = VehicleCondition.fromDto(result);
				// Submitted reports are removed before the downloaded one is saved. Its images
				// start downloading before the caller gets the result.
				localStore.deleteSubmittedDamageReports();
				localStore.saveDamageReport(vehicleRequest);
				// Download the images of the vehicle condition
				Picasso picasso = PicassoFactory.buildPicasso(appContext, authService.getSession().getToken());
				activeTask = new VehicleConditionImageDownloader(localStore, cameraHelper, picasso,
						damageListener, vehicleRequest, true);
				activeTask.start();
				cb.onResult(vehicleRequest);
			}
		});
	}

	/**
	 * Locate the first damage report from the local store matching the given values.
	 * @param usageType
	 * @param note
	 * @param rentalPhase
	 * @return a damage report
	 */
	public VehicleCondition findFirstConditionBy(final String usageType, String note, String rentalPhase) {
		// Queries unsubmitted reports and returns null when there are none.
		List<VehicleCondition> submitted = localStore.findUnsubmittedDamageReports(usageType, note, rentalPhase);
		if (submitted.size() > 0) {
			return submitted.get(0);
		}
		return null;
	}

	/**
	 * Locate the first damage report stored with the provided unique id.
	 * @param vehicleUid
	 * @return a damage report
	 */
	public VehicleCondition findFirstCondition(String vehicleUid) {
		List<VehicleCondition> items = localStore.findSubmittedDamageReports(vehicleUid);
		if ((items != null) && (items.size() > 0)) {
			return items.get(0);
		}
		return null;
	}

	/**
	 * Cancel running requests and request a quote for the payment method
	 * matching the reservation's one.
	 * @param cb callback
	 */
	public void requestQuote(final CartView cb) {
		// Every exit before the search calls onQuoteCompleted.
		if ((currentReservation == null) || (currentReservation.getSource() == null)) {
			cb.onQuoteCompleted();
			return;
		}
		// Pending requests are cancelled only after the first check, so without a record nothing
		// is cancelled.
		xmlAsyncService.cancel();
		final RentalRecord rental = currentReservation.getSource();
		if ((rental == null) || (rental.getLocation() == null) || (rental.getVehicle() == null)) {
			cb.onQuoteCompleted();
			return;
		}
		if ((reservationList == null) || (reservationList.getSessionState() == null)
				|| (reservationList.getSessionState().getPaymentMethods() == null)) {
			cb.onQuoteCompleted();
			return;
		}
		if (reservationList.getSessionState().getPaymentMethods().size() == 0) {
			cb.onQuoteCompleted();
			return;
		}
		// Retrieve the last payment method matching the reservation's one
		PaymentMethod chosen = null;
		// Later matches overwrite earlier ones, so the last matching label wins. With no match,
		// null is passed as the method.
		for (PaymentMethod p : reservationList.getSessionState().getPaymentMethods()) {
			if ((p.getLabel() != null) && (rental.getLocation() != null)
					&& (rental.getLocation().getStreet() != null)
					&& p.getLabel().equals(rental.getLocation().getStreet())) {
				chosen = p;
			}
		}
		try {
			xmlAsyncService.searchCarParks(reservationList.getMemberNumber(), reservationList.getReservationDetails(rental.getRenter()),
					rental.getPickupDate2(), rental.getReturnDate2(), rental.getBookingCode(), rental.getClassCode(), rental.getVehicle().getUid(),
					chosen, currentReservation.getPriceAmount(), currentReservation.getPriceCategory(), currentReservation.getAddOnIds(), new ServiceCallback<ReservationQuote>() {
						@Override
						public void onError(WebServiceException e) {
							currentReservation.clearContract();
							cb.onQuoteCompleted();
							cb.showWebServiceError(e);
						}

						@Override
						public void onResult(ReservationQuote result) {
							currentReservation.setContract(result);
							cb.onQuoteCompleted();
						}
					});
		} catch (PatternValidationException e) {
			cb.onQuoteCompleted();
			cb.showWebServiceError(e);
		}
	}


	/**
	 * Cancel running requests and request a quote for the payment method with
	 * the given label when its usage type matches the reservation's one;
	 * otherwise quote all payment methods.
	 *
	 * @param chosen the label of the payment method
	 * @param cb callback
	 */
	public void requestSingleQuote(final String chosen, final CartView cb) {
		// Manager accounts are never quoted. A missing reservation or record further down returns
		// without notifying the cart.
		if (reservationList.isManagerAccount()) {
			cb.showCart();
			return;
		}
		if (reservationList.getSessionState().getPaymentMethods() == null) {
			cb.showCart();
			return;
		}
		if ((currentReservation == null) || (currentReservation.getSource() == null)) {
			return;
		}
		xmlAsyncService.cancel();
		final RentalRecord rental = currentReservation.getSource();
		if (reservationList.getSessionState().getPaymentMethods().size() == 0) {
			cb.showCart();
			return;
		}
		// A label match with a different usage type starts requestAllQuotes, and the loop then
		// continues.
		for (final PaymentMethod m : reservationList.getSessionState().getPaymentMethods()) {
			boolean isPaidBy = false;
			if ((m.getLabel() != null) && (m.getLabel().equals(chosen))) {
				isPaidBy = true;
			}
			boolean isPaydUsageType = false;
			if (m.getUsageType() == rental.getLocation().getPhone()) {
				isPaydUsageType = true;
			}
			if (isPaidBy && isPaydUsageType) {
				cb.onSingleQuoteStarted();
				try {
					xmlAsyncService.searchCarParks(reservationList.getMemberNumber(), reservationList.getReservationDetails(rental.getRenter()),
							rental.getPickupDate2(), rental.getReturnDate2(), rental.getBookingCode(), rental.getClassCode(), rental.getVehicle()
									.getUid(), m, currentReservation.getPriceAmount(), currentReservation.getPriceCategory(), currentReservation.getAddOnIds(),
							new ServiceCallback<ReservationQuote>() {
								@Override
								public void onError(WebServiceException e) {
									currentReservation.clearContract();
									cb.showWebServiceError(e);
									cb.showCart();
								}

								@Override
								public void onResult(ReservationQuote result) {
									currentReservation.setContract(result);
									cb.addToCart(m, result);
								}
							});
				} catch (PatternValidationException e) {
					cb.showWebServiceError(e);
					cb.showCart();
				}
				// Stops after the first method that matches both the label and the usage type.
				break;
			} else if (isPaidBy) {
				requestAllQuotes(cb);
			}
		}
	}

	/**
	 * Cancel ongoing reservations.
	 * @param cb callback
	 */
	public void cancelReservation(final CheckoutView cb) {
		if ((currentReservation == null) || (currentReservation.getSource() == null)
				|| (currentReservation.getSource().getReservationUid2() == null)) {
			return;
		}
		xmlAsyncService.cancelReservation(currentReservation.getSource().getReservationUid2(), new ServiceCallback<Void>() {

			@Override
			public void onError(WebServiceException e) {
				cb.showWebServiceError(e);
				cb.setPending(false);
			}

			@Override
			public void onResult(Void result) {
				cb.hideCardForm();
			}
		});
	}


	/**
	 * Fetch the itemized cost of the current reservation and store it.
	 * @param cb
	 */
	public void loadPaymentDetails(final ServiceCallback<Void> cb) {
		// Requires a current reservation with a record. The cost is stored through setCarGroup.
		xmlAsyncService.getItemizedCost(
				currentReservation.getSource().getReservationUid2(),
				new ServiceCallback<GetReservationItemizedCostResponse>() {
					@Override
					public void onError(WebServiceException e) {
						cb.onError(e);
					}

					@Override
					public void onResult(GetReservationItemizedCostResponse result) {
						ItemizedCost costs = result.getItemizedCost();
						currentReservation.getSource().setCarGroup(costs);
						cb.onResult(null);
					}
				}
		);
	}

	/**
	 * Cancel running requests and request a quote for every payment method.
	 * @param cb callback
	 */
	public void requestAllQuotes(final CartView cb) {
		// Sent before the checks. A missing reservation or record returns without
		// onPromoApplied.
		cb.showHelpPanel();
		if (reservationList.getSessionState().getPaymentMethods() == null) {
			cb.onPromoApplied();
			return;
		}
		if ((currentReservation == null) || (currentReservation.getSource() == null)) {
			return;
		}
		xmlAsyncService.cancel();
		final RentalRecord booking = currentReservation.getSource();
		// The list size at send time goes with every answer. For example, 3 methods give three
		// applyCartItem calls, each carrying 3.
		final int totalPayMethods = reservationList.getSessionState().getPaymentMethods().size();
		final Address3 location = currentReservation.getLocation();
		if (totalPayMethods == 0) {
			cb.onPromoApplied();
			return;
		}
		// Make an invoice for every payment method
		for (final PaymentMethod m : reservationList.getSessionState().getPaymentMethods()) {
			// Marks the method whose label equals the street of the reservation's location.
			final boolean isPaidBy = (m.getLabel() != null) && (location != null)
					&& (m.getLabel().equals(location.getStreet()));
			try {
				xmlAsyncService.searchCarParks(reservationList.getMemberNumber(), reservationList.getReservationDetails(booking.getRenter()),
						booking.getPickupDate2(), booking.getReturnDate2(), booking.getBookingCode(), booking.getClassCode(), booking
								.getVehicle().getUid(), m, currentReservation.getPriceAmount(), currentReservation.getPriceCategory(), currentReservation.getAddOnIds(),
						new ServiceCallback<ReservationQuote>() {
							// Each failure also sends onPromoApplied, so several failures send
							// it several times.
							@Override
							public void onError(WebServiceException e) {
								Log.w(TAG, "Cannot quote reservation", e);
								currentReservation.clearContract();
								cb.applyCartItem(m, null, totalPayMethods, isPaidBy);
								cb.onPromoApplied();
							}

							@Override
							public void onResult(ReservationQuote result) {
								// Each result overwrites the stored contract, so the last quote to
								// arrive is the one kept.
								currentReservation.setContract(result);
								cb.applyCartItem(m, result, totalPayMethods, isPaidBy);
							}
						});
			} catch (PatternValidationException e) {
				Log.w(TAG, "Cannot quote reservation", e);
				cb.applyCartItem(m, null, totalPayMethods, isPaidBy);
				cb.onPromoApplied();
			}
		}
	}

	/**
	 * Reload the current reservation from the server and optionally
	 * update its calendar event.
	 *
	 * @param cb callback
	 * @param saveToCalendar enable calendar saving
	 */
	public void confirmReservation(final CheckoutView cb, final boolean saveToCalendar) {
		cb.setPending(true);
		// Requires currentReservation. A missing uid, or being offline, still reports
		// hideProcessing.
		if ((currentReservation.getSource() == null) || (currentReservation.getSource().getReservationUid2() == null)) {
			cb.hideProcessing();
			return;
		}
		int reservationUid = currentReservation.getSource().getReservationUid2();
		if (!networkChecker.isConnected()) {
			cb.hideProcessing();
			return;
		}
		// Captured before the fetch because storeContract replaces the field. updateEvent then
		// gets both the old and the new reservation.
		final RentalSummaryWrapper currentReservation = this.getCurrentReservation();
		fetchReservation(reservationUid, new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException e) {
				cb.showPaymentError(e);
			}

			@Override
			public void onResult(Void result) {
				cb.hideProcessing();
				if (saveToCalendar && (currentReservation != null) && (ReservationFlow.this.getCurrentReservation() != null)) {
					bookingCalendar.updateEvent(currentReservation, ReservationFlow.this.getCurrentReservation());
				}
			}
		});
	}

	/**
	 * Check whether the payment method of the current reservation is set and not SEPA.
	 *
	 * @return a status
	 */
	public boolean isNonSepaPayment() {
		// Requires a current reservation. A null location gives false.
		return ((getCurrentReservation().getLocation() != null) && (getCurrentReservation().getLocation()
				.getType() != ModelBase.PaymentType.SEPA));
	}


	/**
	 * Pass a damage report to the service.
	 * @param data
	 * @param cb callback
	 */
	public void validateCondition(VehicleCondition data, final ServiceCallback<Void> cb) {
		pricingService.submitCondition(data, cb);
	}

	/**
	 * Send the usage type and note of the current reservation to the server.
	 *
	 * @param cb callback
	 */
	public void updateUsageType(final UsageTypeName usageType, final String usageNote, final CheckoutView cb) {
		if ((currentReservation == null) || (currentReservation.getSource() == null)
				|| (currentReservation.getSource().getPickupDate2() == null)
				|| (currentReservation.getSource().getReturnDate2() == null)
				|| (currentReservation.getSource().getLocation() == null)) {
			cb.setPending(false);
			return;
		}

		ReservationRequest request = new ReservationRequest();
		request.pickUpDate = currentReservation.getSource().getPickupDate2();
		request.dropOffDate = currentReservation.getSource().getReturnDate2();
		request.priceRequest = new PaymentMethod(currentReservation.getLocation()
				.getStreet(), currentReservation.getLocation().getType());
		request.usageType = usageType;
		request.usageNote = usageNote;
		sendReservationUpdate(request, cb, new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException e) {
				Log.e(TAG, "Reservation Usage Type modification error", e);
				cb.showWebServiceError(e);
				cb.setPending(false);
			}

			@Override
			public void onResult(Void result) {
				cb.onSearch();
			}
		});
	}

	/**
	 * Send the selected add-on ids of the current reservation to the server.
	 */
	public void updateOptions(ArrayList<Integer> addOnIds, final CheckoutView cb) {

		final RentalInfo rental = currentReservation.getSource();

		// Without a record or uid, onPay is reported without sending any request.
		if ((rental != null) && (rental.getReservationUid2() != null)) {
			cb.setPending(true);
			Integer reservationUid = rental.getReservationUid2();
			xmlAsyncService.modifyValueAddedServices(reservationUid, addOnIds,
					new ServiceCallback<Void>() {
						@Override
						public void onError(WebServiceException e) {
							cb.setPending(false);
							cb.showSubmitError(e);
						}

						@Override
						public void onResult(Void result) {
							cb.setPending(false);
							cb.onPay();
						}
					}
			);
		} else {
			cb.onPay();
		}
	}

	public interface DamageListener {
		void onConditionChanged(Side side, int numberChanged);

		void onProgress(int damagePercent);
	}

	/**
	 * Mutable holder for one modify request. sendReservationUpdate fills reservationId.
	 * submitReservationUpdate uses pickUpLocation and dropOffLocation for the reference number and
	 * status.
	 */
	public static class ReservationRequest {
		public int reservationId;
		public Calendar pickUpDate;
		public Calendar dropOffDate;
		public PaymentMethod priceRequest;
		public UsageTypeName usageType;
		public String usageNote;
		public String pickUpLocation;
		public String dropOffLocation;
	}
}
