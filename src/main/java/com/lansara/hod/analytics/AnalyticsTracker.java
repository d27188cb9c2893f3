/*
 * Builds Firebase Analytics event parameters from the app's booking, search and screen objects,
 * and logs them through one FirebaseAnalytics instance. Public track methods either log a bare
 * event or build a Bundle before handing it to logEventWithParams. The private builders that do
 * this are bookingParams, purchaseParams, itemBundle and itemViewParams. All start and end values
 * go through the two shared UTC formatters, so they are reported as a yyyy-MM-dd date plus an
 * HH:mm time. Money amounts arrive as whole cents and are divided by 100, and any field whose
 * source is null is left out of the Bundle rather than sent empty.
 */
package com.lansara.hod.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansara.hod.model.impl.ItemBundle;
import com.lansara.hod.model.impl.CarModelDtoAdapter;
import com.lansara.hod.model.impl.Period;
import com.lansara.hod.model.impl.RentalSourceAdapter;
import com.lansara.hod.model.impl.ReservationAdapter;
import com.lansara.hod.model.impl.ResultPair;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.dialog.HodDialogFragment;
import com.lansara.hod.util.Md5Hasher;
import com.lansara.hod.util.NameUtils;
import com.lansara.hod.ws.xml.model.ModelBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

import billing.PaymentMethod;

import hod.view.Customer;
import hod.view.Profile;
import hod.view.RentalSummaryImpl;
import hod.view.RentalSummaryWrapper;
import hod.view.Reservation2;
import hod.view.VehicleInfo;

import app.carpark.model.BookCarResponseElement;
import app.carpark.model.Cost;
import app.carpark.model.RentalElement;
import app.carpark.model.SearchForCarsResponseElement;

/**
 * Holds no state besides the Firebase handle and the two formatters, so one injected instance can
 * serve every screen.
 */
public final class AnalyticsTracker {

	private final FirebaseAnalytics firebaseAnalytics;
	/**
	 * Pinned to Locale.US so the digits are ASCII whatever the device language; shared by every
	 * method that reports a start or end.
	 */
	private final SimpleDateFormat dateFormat;
	private final SimpleDateFormat timeFormat;

	/**
	 * FirebaseAnalytics.getInstance returns the process-wide analytics object, so the application
	 * context is passed rather than an activity.
	 */
	@Inject public AnalyticsTracker(final @ApplicationContext Context context) {
		this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		// Formatting in UTC keeps the reported date and time independent of the device zone; an
		// instant at 23:30 UTC would otherwise print as the next day at 01:30 on a UTC+2 device.
		this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		this.timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
		this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * Logs the standard screen_view event. trackActivityScreen and trackFragmentScreen return
	 * early on a null screen name before reaching here.
	 */
	private void trackScreen(final String screenName, final String screenClass) {
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
		params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
		this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
	}

	/**
	 * Produces a flat bundle with value, dates, route, country and vehicle fields all at the top
	 * level and no ITEMS array. trackBookCancel and trackPurchase use it for their custom book
	 * events.
	 */
	private Bundle bookingParams(Reservation2 reservation, Profile profile, Calendar start, Calendar end, Customer pickUp, Customer dropOff, VehicleInfo vehicle, boolean isOneWay) {

		Bundle params = new Bundle();

		// Currency and value are written together or not at all, and need both getPassengers() and
		// getReference(). getPassengers() is treated as cents, so 12345 becomes 123.45.
		if(profile != null && profile.getPassengers() != null && profile.getReference() != null) {
			String currency = profile.getReference();
			double value = profile.getPassengers().doubleValue() / 100d;
			params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
			params.putDouble(FirebaseAnalytics.Param.VALUE, value);
		}
		if(start != null) {
			params.putString(ParamKeys.startDateKey, this.dateFormat.format(start.getTime()));
			params.putString(ParamKeys.startTimeKey, this.timeFormat.format(start.getTime()));
		}
		if(end != null) {
			params.putString(ParamKeys.endDateKey, this.dateFormat.format(end.getTime()));
			params.putString(ParamKeys.endTimeKey, this.timeFormat.format(end.getTime()));
		}
		if(pickUp != null) {
			params.putString(ParamKeys.originKey, pickUp.getName());
		}
		// When there is no drop-off and the trip is not one-way, the pickup name is repeated as
		// the destination, since the car returns where it started. A one-way trip with no drop-off
		// gets no destination key. The same rule is applied in purchaseParams and in each search
		// and list method.
		if(dropOff != null) {
			params.putString(ParamKeys.destinationKey, dropOff.getName());
		} else if(pickUp != null && !isOneWay) {
			params.putString(ParamKeys.destinationKey, pickUp.getName());
		}
		// is_one_way is always present, even when every location is missing.
		params.putBoolean(ParamKeys.isOneWayKey, isOneWay);

		if(reservation != null) {
			params.putString(ParamKeys.countryKey, reservation.getCountryCode());
		}
		// ITEM_ID is the vehicle uid; the name and category come from NameUtils' display and
		// secondary names.
		if(vehicle != null) {
			params.putString(FirebaseAnalytics.Param.ITEM_ID, vehicle.getUid());
			params.putString(FirebaseAnalytics.Param.ITEM_NAME, NameUtils.getDisplayName(vehicle));
			params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, NameUtils.getSecondaryName(vehicle));
		}

		// ITEM_BRAND carries the reservation's car group.
		if(reservation != null) {
			params.putString(FirebaseAnalytics.Param.ITEM_BRAND, reservation.getCarGroup());
		}
		return params;
	}

	/**
	 * Describes one search result as an item. A null result yields an empty Bundle, so callers can
	 * still place it in an ITEMS array without a null entry.
	 */
	private Bundle itemBundle(Reservation2 reservation, ResultPair result) {

		Bundle bundle = new Bundle();

		if(result != null) {
			SearchForCarsResponseElement element = result.getReservation();
			VehicleInfo vehicle = null;
			Double amount = null;
			String currency = null;

			// A vehicle adapter is built whenever the result carries a response element.
			if(element != null) {
				vehicle = new RentalSourceAdapter(element.getCar());
			}

			Cost cost;
			// The cost is fetched once through the assignment in the condition. A price is only
			// derived when both currency and cents are present; 4999 cents gives 49.99 with the
			// ISO 4217 alpha code.
			if(element != null && (cost = element.getCost()) != null) {
				if(cost.getCurrency() != null && cost.getAmountAsCents() != null) {
					currency = cost.getCurrency().getIso4217AlphaCode();
					amount = cost.getAmountAsCents().doubleValue() / 100d;
				}
			}

			if(vehicle != null) {
				bundle.putString(FirebaseAnalytics.Param.ITEM_ID, vehicle.getUid());
				bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, NameUtils.getDisplayName(vehicle));
				bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, NameUtils.getSecondaryName(vehicle));
			}

			if(reservation != null) {
				bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, reservation.getCarGroup());
			}

			// PRICE and CURRENCY are written as a pair, so a price never appears without its
			// currency.
			if(amount != null && currency != null) {
				bundle.putDouble(FirebaseAnalytics.Param.PRICE, amount);
				bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
			}
		}
		return bundle;
	}

	/**
	 * Builds the top-level purchase fields plus a one-element ITEMS array describing the vehicle.
	 * The value split depends on isPrepaid.
	 */
	private Bundle purchaseParams(Reservation2 reservation, Double estimatedDistance, RentalElement.DistanceUnit estimatedDistanceUnit, Profile profile, boolean isPrepaid, Calendar start, Calendar end, Customer pickUp, Customer dropOff, VehicleInfo vehicle, String promoCode, boolean isOneWay) {

		Bundle params = new Bundle();

		if(profile != null && profile.getPassengers() != null && profile.getReference() != null) {
			// For a prepaid booking, VALUE is the getDuration() amount and TAX is the rest of the
			// getPassengers() total. For example, 10000 and 2500 give VALUE 25.0 and TAX 75.0. If
			// getDuration() is null, neither currency nor value is written.
			if(isPrepaid) {
				if (profile.getDuration() != null) {
					String currency = profile.getReference();
					double price = (profile.getPassengers().doubleValue() - profile.getDuration().doubleValue()) / 100d;
					double amountPaid = profile.getDuration().doubleValue() / 100d;
					params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
					params.putDouble(FirebaseAnalytics.Param.VALUE, amountPaid);
					params.putDouble(FirebaseAnalytics.Param.TAX, price);
				}
			} else {
				// A booking that is not prepaid reports the whole getPassengers() total as VALUE
				// and writes no TAX.
				String currency = profile.getReference();
				double value = profile.getPassengers().doubleValue() / 100.0;
				params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
				params.putDouble(FirebaseAnalytics.Param.VALUE, value);
			}
		}
		// Distances given in miles are reported in kilometres
		if(estimatedDistance != null && estimatedDistanceUnit == RentalElement.DistanceUnit.MILE) {
			// For example, 10 miles becomes 16.0934; any other unit, or a null unit, is passed
			// through unchanged.
			estimatedDistance = estimatedDistance * 1.60934d;
		}
		if(estimatedDistance != null) {
			params.putDouble(ParamKeys.estimatedDistanceKey, estimatedDistance);
		}
		// COUPON is only written when a promo code is given.
		if(promoCode != null) {
			params.putString(FirebaseAnalytics.Param.COUPON, promoCode);
		}
		if(start != null) {
			params.putString(ParamKeys.startDateKey, this.dateFormat.format(start.getTime()));
			params.putString(ParamKeys.startTimeKey, this.timeFormat.format(start.getTime()));
		}
		if(end != null) {
			params.putString(ParamKeys.endDateKey, this.dateFormat.format(end.getTime()));
			params.putString(ParamKeys.endTimeKey, this.timeFormat.format(end.getTime()));
		}
		if(pickUp != null) {
			params.putString(ParamKeys.originKey, pickUp.getName());
		}
		if(dropOff != null) {
			params.putString(ParamKeys.destinationKey, dropOff.getName());
		} else if(pickUp != null && !isOneWay) {
			params.putString(ParamKeys.destinationKey, pickUp.getName());
		}
		params.putBoolean(ParamKeys.isOneWayKey, isOneWay);

		if(reservation != null) {
			params.putString(ParamKeys.countryKey, reservation.getCountryCode());
		}

		// This nested item bundle is separate from params. It carries its own currency and value
		// only for prepaid bookings, and uses the same getDuration() amount as the top-level
		// VALUE.
		Bundle bundle = new Bundle();
		if(vehicle != null) {
			bundle.putString(FirebaseAnalytics.Param.ITEM_ID, vehicle.getUid());
			bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, NameUtils.getDisplayName(vehicle));
			bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, NameUtils.getSecondaryName(vehicle));
		}
		if(reservation != null) {
			bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, reservation.getCarGroup());
		}
		if(isPrepaid && profile != null && profile.getReference() != null && profile.getDuration() != null) {
			String currency = profile.getReference();
			double value = profile.getDuration().doubleValue() / 100.0;
			bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
			bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
		}
		// ITEMS always holds exactly one bundle here, even if that bundle is empty.
		params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{bundle});

		return params;
	}

	/**
	 * Returns null for a null summary. Otherwise it reads the date range and forwards the
	 * summary's fields to purchaseParams with isPrepaid fixed to false, so the branch for bookings
	 * that are not prepaid sets VALUE.
	 */
	private Bundle itemViewParams(Reservation2 reservation, RentalSummaryImpl rsImpl) {

		if(rsImpl == null) {
			return null;
		}

		// A missing date range leaves both bounds null, and purchaseParams then omits every date
		// and time key.
		Calendar start = rsImpl.getDateRange() != null ? rsImpl.getDateRange().getStart() : null;
		Calendar end = rsImpl.getDateRange() != null ? rsImpl.getDateRange().getEnd() : null;

		return purchaseParams(reservation, rsImpl.getPriceAmount(), rsImpl.getPriceCategory(), rsImpl.getCarGroup(), false, start, end, rsImpl.getRenter(), rsImpl.getCustomer(), rsImpl.getVehicle(), rsImpl.getRemarks(), rsImpl.isPrepaid());
	}

	/**
	 * Passes a null Bundle, which Firebase accepts for an event that has no parameters.
	 */
	private void logEvent(String event) {
		logEventWithParams(event, null);
	}

	private void logEventWithParams(String event, Bundle params) {
		this.firebaseAnalytics.logEvent(event, params);
	}

	/**
	 * Only SEPA, payment card and PayPal map to a label; any other type returns without logging.
	 * paymentType must be non-null, because a switch on a null enum throws NullPointerException.
	 */
	public void trackAddPaymentInfo(ModelBase.PaymentType paymentType) {
		String name = null;
		switch (paymentType) {
			case SEPA: name = PaymentTypeNames.sepaName; break;
			case PAYMENT_CARD: name = PaymentTypeNames.paymentCardName; break;
			case PAYPAL: name = PaymentTypeNames.paypalName; break;
			default:
				break;
		}
		if(name == null) {
			return;
		}
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, name);
		logEventWithParams(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, params);
	}

	/**
	 * Uses the same label mapping as trackAddPaymentInfo, and method must be non-null. When a
	 * summary is given, its booking fields from itemViewParams are sent alongside PAYMENT_TYPE.
	 */
	public void trackAddPaymentInfoForBooking(Reservation2 reservation, PaymentMethod method, RentalSummaryImpl rsImpl) {
		String name = null;
		switch (method.getType()) {
			case SEPA: name = PaymentTypeNames.sepaName; break;
			case PAYMENT_CARD: name = PaymentTypeNames.paymentCardName; break;
			case PAYPAL: name = PaymentTypeNames.paypalName; break;
			default:
				break;
		}
		if(name == null) {
			return;
		}
		// itemViewParams returns null only for a null summary, which this ternary already
		// excludes, so params is never null here.
		Bundle params = rsImpl != null ? itemViewParams(reservation, rsImpl) : new Bundle();
		params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, name);
		logEventWithParams(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, params);
	}

	/**
	 * Logs nothing unless both the wrapper and its source exist.
	 */
	public void trackBookCancel(Reservation2 reservation, RentalSummaryWrapper wrapper) {
		if(wrapper == null || wrapper.getSource() == null) {
			return;
		}
		Bundle params = bookingParams(reservation, wrapper.getCarGroup(), wrapper.computeDateRange().getStart(), wrapper.computeDateRange().getEnd(), wrapper.getRenter(), wrapper.getCustomer(), wrapper.getVehicle(), wrapper.isPrepaid());
		// The reservation uid is sent only as an MD5 hash, and TRANSACTION_ID is added only when
		// the hasher returns a value.
		String transactionId = Md5Hasher.md5(String.valueOf(wrapper.getSource().getReservationUid2()));
		if(transactionId != null) {
			params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
		}
		logEventWithParams(EventNames.bookCancelEvent, params);
	}

	/**
	 * Reports the search inputs: the vehicle name as SEARCH_TERM, and the route and times with the
	 * same destination fallback as the builders.
	 */
	public void trackSearch(String vehicleName, boolean oneWay, Customer startLocation, Customer endLocation, Calendar startTime, Calendar endTime) {
		Bundle params = new Bundle();
		if(startTime != null) {
			params.putString(ParamKeys.startDateKey, this.dateFormat.format(startTime.getTime()));
			params.putString(ParamKeys.startTimeKey, this.timeFormat.format(startTime.getTime()));
		}
		if(endTime != null) {
			params.putString(ParamKeys.endDateKey, this.dateFormat.format(endTime.getTime()));
			params.putString(ParamKeys.endTimeKey, this.timeFormat.format(endTime.getTime()));
		}
		if(vehicleName != null) {
			params.putString(FirebaseAnalytics.Param.SEARCH_TERM, vehicleName);
		}
		params.putBoolean(ParamKeys.isOneWayKey, oneWay);
		if(startLocation != null) {
			params.putString(ParamKeys.originKey, startLocation.getName());
		}
		if(endLocation != null) {
			params.putString(ParamKeys.destinationKey, endLocation.getName());
		} else if(startLocation != null && !oneWay) {
			params.putString(ParamKeys.destinationKey, startLocation.getName());
		}
		logEventWithParams(FirebaseAnalytics.Event.SEARCH, params);
	}

	/**
	 * Same fields as trackSearch, plus the result count stored as an int under
	 * item_list_count_total.
	 */
	public void trackSearchResults(String vehicleName, boolean oneWay, Customer startLocation, Customer endLocation, Calendar startTime, Calendar endTime, int total) {
		Bundle params = new Bundle();
		if(startTime != null) {
			params.putString(ParamKeys.startDateKey, this.dateFormat.format(startTime.getTime()));
			params.putString(ParamKeys.startTimeKey, this.timeFormat.format(startTime.getTime()));
		}
		if(endTime != null) {
			params.putString(ParamKeys.endDateKey, this.dateFormat.format(endTime.getTime()));
			params.putString(ParamKeys.endTimeKey, this.timeFormat.format(endTime.getTime()));
		}
		if(vehicleName != null) {
			params.putString(FirebaseAnalytics.Param.SEARCH_TERM, vehicleName);
		}
		params.putBoolean(ParamKeys.isOneWayKey, oneWay);
		if(startLocation != null) {
			params.putString(ParamKeys.originKey, startLocation.getName());
		}
		if(endLocation != null) {
			params.putString(ParamKeys.destinationKey, endLocation.getName());
		} else if(startLocation != null && !oneWay) {
			params.putString(ParamKeys.destinationKey, startLocation.getName());
		}
		params.putInt(ParamKeys.itemListCountTotalKey, total);
		logEventWithParams(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, params);
	}

	/**
	 * Both times are required; if either is null, nothing is logged.
	 */
	public void trackSetDateTime(Calendar startTime, Calendar endTime) {
		if(startTime == null || endTime == null) {
			return;
		}
		Bundle params = new Bundle();
		params.putString(ParamKeys.startDateKey, this.dateFormat.format(startTime.getTime()));
		params.putString(ParamKeys.startTimeKey, this.timeFormat.format(startTime.getTime()));
		params.putString(ParamKeys.endDateKey, this.dateFormat.format(endTime.getTime()));
		params.putString(ParamKeys.endTimeKey, this.timeFormat.format(endTime.getTime()));
		logEventWithParams(EventNames.setDateTimeEvent, params);
	}

	public void trackSignUp() {
		logEvent(FirebaseAnalytics.Event.SIGN_UP);
	}

	/**
	 * Same shape as trackSetDateTime, but logged under the update_date_time event name.
	 */
	public void trackUpdateDateTime(Calendar startTime, Calendar endTime) {
		if(startTime == null || endTime == null) {
			return;
		}
		Bundle params = new Bundle();
		params.putString(ParamKeys.startDateKey, this.dateFormat.format(startTime.getTime()));
		params.putString(ParamKeys.startTimeKey, this.timeFormat.format(startTime.getTime()));
		params.putString(ParamKeys.endDateKey, this.dateFormat.format(endTime.getTime()));
		params.putString(ParamKeys.endTimeKey, this.timeFormat.format(endTime.getTime()));
		logEventWithParams(EventNames.updateDateTimeEvent, params);
	}

	/**
	 * view_item is logged only when a summary exists, so itemViewParams never yields null here.
	 */
	public void trackViewItem(Reservation2 reservation, RentalSummaryImpl rsImpl) {
		if(rsImpl == null) {
			return;
		}
		logEventWithParams(FirebaseAnalytics.Event.VIEW_ITEM, itemViewParams(reservation, rsImpl));
	}

	/**
	 * The chosen result becomes the single ITEMS entry, an empty Bundle if result is null. The
	 * start location doubles as the item list id and name.
	 */
	public void trackSelectItem(Reservation2 reservation, ResultPair result, Customer startLocation, Customer endLocation, Calendar startTime, Calendar endTime, boolean isOneWay) {

		Bundle bundle = itemBundle(reservation, result);

		Bundle params = new Bundle();
		if(startTime != null) {
			params.putString(ParamKeys.startDateKey, this.dateFormat.format(startTime.getTime()));
			params.putString(ParamKeys.startTimeKey, this.timeFormat.format(startTime.getTime()));
		}
		if(endTime != null) {
			params.putString(ParamKeys.endDateKey, this.dateFormat.format(endTime.getTime()));
			params.putString(ParamKeys.endTimeKey, this.timeFormat.format(endTime.getTime()));
		}
		if(startLocation != null) {
			params.putString(ParamKeys.originKey, startLocation.getName());
		}
		if(endLocation != null) {
			params.putString(ParamKeys.destinationKey, endLocation.getName());
		} else if(startLocation != null && !isOneWay) {
			params.putString(ParamKeys.destinationKey, startLocation.getName());
		}
		params.putBoolean(ParamKeys.isOneWayKey, isOneWay);
		if(startLocation != null) {
			params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, startLocation.getUid());
			params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, startLocation.getName());
		}
		if(reservation != null) {
			params.putString(ParamKeys.countryKey, reservation.getCountryCode());
		}
		params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{bundle});

		logEventWithParams(FirebaseAnalytics.Event.SELECT_ITEM, params);
	}

	/**
	 * Returns without logging for a null bundle or an empty result list. Otherwise it sends one
	 * indexed item per result plus availability counts.
	 */
	public void trackItemList(Reservation2 reservation, Customer startLocation, Customer endLocation, Calendar startTime, Calendar endTime, ItemBundle bundle, boolean isOneWay) {

		if(bundle == null) {
			return;
		}
		ArrayList<ResultPair> results = bundle.getItems();
		if(results == null || results.size() == 0) {
			return;
		}

		int availableCount = 0;
		int unknownCount = 0;
		int availablePartialCount = 0;
		Bundle[] items = new Bundle[results.size()];
		for(int i = 0; i < results.size(); i++) {
			ResultPair result = results.get(i);
			Period period = result.getCarModel();
			// Incremented for every result before the period check, so it always equals
			// results.size() and is reported as the total count.
			unknownCount++;
			// A null period or a NONE type adds only to the total; AVAILABLE adds to available,
			// and any other type adds to partial. For example, AVAILABLE, NONE, another type and a
			// null period give available 1, partial 1 and total 4.
			if(period != null) {
				switch (period.getType()) {
					case AVAILABLE:
						availableCount++;
						break;
					case NONE: break;
					default:
						availablePartialCount++;
						break;
				}
			}
			Bundle item = itemBundle(reservation, result);
			// INDEX is the zero-based position of the result in the list.
			item.putLong(FirebaseAnalytics.Param.INDEX, i);
			items[i] = item;
		}

		Bundle params = new Bundle();
		if(startTime != null) {
			params.putString(ParamKeys.startDateKey, this.dateFormat.format(startTime.getTime()));
			params.putString(ParamKeys.startTimeKey, this.timeFormat.format(startTime.getTime()));
		}
		if(endTime != null) {
			params.putString(ParamKeys.endDateKey, this.dateFormat.format(endTime.getTime()));
			params.putString(ParamKeys.endTimeKey, this.timeFormat.format(endTime.getTime()));
		}
		if(startLocation != null) {
			params.putString(ParamKeys.originKey, startLocation.getName());
		}
		if(endLocation != null) {
			params.putString(ParamKeys.destinationKey, endLocation.getName());
		} else if(startLocation != null && !isOneWay) {
			params.putString(ParamKeys.destinationKey, startLocation.getName());
		}
		if(startLocation != null) {
			params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, startLocation.getUid());
			params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, startLocation.getName());
		}
		if(reservation != null) {
			params.putString(ParamKeys.countryKey, reservation.getCountryCode());
		}
		params.putBoolean(ParamKeys.isOneWayKey, isOneWay);
		// The three counts are written as decimal strings.
		params.putString(ParamKeys.itemListCountAvailableKey, String.valueOf(availableCount));
		params.putString(ParamKeys.itemListCountAvailablePartialKey, String.valueOf(availablePartialCount));
		params.putString(ParamKeys.itemListCountTotalKey, String.valueOf(unknownCount));
		params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);

		logEventWithParams(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params);
	}

	/**
	 * Logs two events for one booking, purchase first and then book, with a shared hashed
	 * transaction id. It needs the booking's reservation and car, or it returns silently.
	 */
	public void trackPurchase(Reservation2 reservation, BookCarResponseElement booking, boolean isOneWay) {
		if(booking == null || booking.getReservation() == null || booking.getCar() == null) {
			return;
		}
		// Calls purchaseParams with isPrepaid set to true, so VALUE is the paid portion and TAX
		// the remainder. No distance or promo code is available from the booking.
		Bundle purchase = purchaseParams(reservation, null, null, new CarModelDtoAdapter(booking.getItemizedCost()), true, booking.getReservation().getPickupDate(), booking.getReservation().getReturnDate(), new ReservationAdapter(booking.getPickUpCarPark()), new ReservationAdapter(booking.getDropOffCarPark()), new RentalSourceAdapter(booking.getCar()), null, isOneWay);
		Bundle book = bookingParams(reservation, new CarModelDtoAdapter(booking.getItemizedCost()), booking.getReservation().getPickupDate(), booking.getReservation().getReturnDate(), new ReservationAdapter(booking.getPickUpCarPark()), new ReservationAdapter(booking.getDropOffCarPark()), new RentalSourceAdapter(booking.getCar()), isOneWay);
		String transactionId;
		// The transaction id is the MD5 of the reservation id and is omitted from both events when
		// that id is null.
		if(booking.getReservation() != null && booking.getReservation().getReservationId() != null) {
			transactionId = Md5Hasher.md5(String.valueOf(booking.getReservation().getReservationId()));
		} else {
			transactionId = null;
		}
		if(transactionId != null) {
			purchase.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
			book.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
		}
		logEventWithParams(FirebaseAnalytics.Event.PURCHASE, purchase);
		logEventWithParams(EventNames.bookEvent, book);
	}
	/**
	 * Sets both member properties from the reservation; a null member leaves existing properties
	 * untouched. The country is upper-cased with Locale.US, so "de" becomes "DE".
	 */
	public void setMemberUserProperties(Reservation2 member) {
		if(member == null) {
			return;
		}
		this.firebaseAnalytics.setUserProperty(MemberKeys.memberServiceKey, member.getCarGroup());
		this.firebaseAnalytics.setUserProperty(MemberKeys.memberCountryKey, member.getCountryCode().toUpperCase(Locale.US));
	}
	/**
	 * Setting a Firebase user property to null removes it, so both member properties are cleared
	 * together.
	 */
	public void clearUserProperties() {
		this.firebaseAnalytics.setUserProperty(MemberKeys.memberServiceKey, null);
		this.firebaseAnalytics.setUserProperty(MemberKeys.memberCountryKey, null);
	}
	/**
	 * Skipped for a null activity or a null screen name. The runtime class's simple name is
	 * reported as the screen class.
	 */
	public void trackActivityScreen(AbstractHODActivity activity) {
		if(activity == null) {
			return;
		}
		String className = activity.getClass().getSimpleName();
		String screenName = activity.getScreenName();
		if (screenName == null) {
			return;
		}
		trackScreen(screenName, className);
	}
	public void trackCalendarAdd() {
		logEvent(EventNames.calendarAddEvent);
	}
	public void trackCardScan() {
		logEvent(EventNames.cardScanEvent);
	}
	public void trackReservationDetails() {
		logEvent(EventNames.currentReservationDetailsEvent);
	}
	public void trackReservationExtend() {
		logEvent(EventNames.currentReservationExtendEvent);
	}
	public void trackFindMyCar() {
		logEvent(EventNames.currentReservationFindMyCarEvent);
	}
	public void trackReservationUnlock() {
		logEvent(EventNames.currentReservationUnlockEvent);
	}
	/**
	 * The dialog's simple name is used as the screen name, and its runtime class name as the
	 * screen class.
	 */
	public void trackDialogScreen(HodDialogFragment dialogFragment) {
		if(dialogFragment == null) {
			return;
		}
		String className = dialogFragment.getClass().getSimpleName();
		String screenName = dialogFragment.getDialogSimpleName();
		trackScreen(screenName, className);
	}
	public void trackFavoriteAdd() {
		logEvent(EventNames.favoriteAddEvent);
	}
	/**
	 * Hidden fragments, and fragments not yet added, are not reported, so only a fragment that is
	 * on screen logs a view. A null title also skips logging.
	 */
	public void trackFragmentScreen(AbstractHODFragment fragment) {
		if(fragment == null) {
			return;
		}
		if(fragment.isHidden() || !fragment.isAdded()) {
			return;
		}
		String screenName = fragment.getTitle();
		String className = fragment.getClass().getSimpleName();
		if (screenName == null) {
			return;
		}
		trackScreen(screenName, className);
	}
	/**
	 * All home tab methods log select_content and differ only in the CONTENT_TYPE value.
	 */
	public void trackBookTab() {
		Bundle parameters = new Bundle();
		parameters.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ContentTypeNames.homeBookContent);
		logEventWithParams(FirebaseAnalytics.Event.SELECT_CONTENT, parameters);
	}
	public void trackHomeCurrentReservation() {
		Bundle parameters = new Bundle();
		parameters.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ContentTypeNames.homeCurrentReservationContent);
		logEventWithParams(FirebaseAnalytics.Event.SELECT_CONTENT, parameters);
	}
	public void trackInfoTab() {
		Bundle parameters = new Bundle();
		parameters.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ContentTypeNames.homeInformationContent);
		logEventWithParams(FirebaseAnalytics.Event.SELECT_CONTENT, parameters);
	}
	public void trackAccountTab() {
		Bundle parameters = new Bundle();
		parameters.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ContentTypeNames.homeMyAccountContent);
		logEventWithParams(FirebaseAnalytics.Event.SELECT_CONTENT, parameters);
	}
	public void trackReservationTab() {
		Bundle parameters = new Bundle();
		parameters.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ContentTypeNames.homeReservationsContent);
		logEventWithParams(FirebaseAnalytics.Event.SELECT_CONTENT, parameters);
	}
	public void trackLogin() {
		logEvent(FirebaseAnalytics.Event.LOGIN);
	}
	/**
	 * Null keys and null values are skipped. Event name is "ixsafen_" plus the lowercased action:
	 * "Start" becomes "ixsafen_start". Locale.US avoids locale-specific case mapping.
	 */
	public void trackIxsafenEvent(@NonNull String action, @NonNull Map<String, String> params) {
		Bundle parameters = new Bundle();
		// The map's own iteration order decides the insertion order.
		for(Map.Entry<String, String> entry : params.entrySet()) {
			if(entry.getKey() == null || entry.getValue() == null) {
				continue;
			}
			parameters.putString(entry.getKey(), entry.getValue());
		}
		String eventName = EventNames.ixsafenEventPrefix + action.toLowerCase(Locale.US);
		logEventWithParams(eventName, parameters);
	}


	/**
	 * CONTENT_TYPE values for the home tab select_content events.
	 */
	private static final class ContentTypeNames {

		private static final String homeBookContent             = "home_book",
									homeMyAccountContent        = "home_my_account",
									homeReservationsContent     = "home_reservations",
									homeInformationContent      = "home_information",
									homeCurrentReservationContent  = "home_current_reservation";
	}

	/**
	 * Event names not predefined by Firebase; ixsafenEventPrefix is combined with the lower-cased
	 * action in trackIxsafenEvent.
	 */
	private static final class EventNames {

		private static final String bookCancelEvent = "book_cancel",
									bookEvent = "book",
									currentReservationDetailsEvent = "current_reservation_details",
									currentReservationExtendEvent = "current_reservation_extend",
									currentReservationFindMyCarEvent = "current_reservation_find_my_car",
									currentReservationUnlockEvent = "current_reservation_unlock",
									ixsafenEventPrefix = "ixsafen_",
									cardScanEvent = "card_scan",
									calendarAddEvent = "calendar_add",
									favoriteAddEvent = "favorite_add",
									updateDateTimeEvent = "update_date_time",
									setDateTimeEvent = "set_date_time";

	}

	/**
	 * User property names written by setMemberUserProperties and cleared by clearUserProperties.
	 */
	private static final class MemberKeys {

		private static final String memberServiceKey = "member_service",
									memberCountryKey = "member_country";
	}

	/**
	 * Readable labels sent as PAYMENT_TYPE by both payment tracking methods.
	 */
	private static final class PaymentTypeNames {

		private static final String paypalName = "PayPal",
									paymentCardName = "Payment Card",
									sepaName = "SEPA";

	}

	/**
	 * Mixes Firebase's standard parameter names for origin, destination and dates with custom keys
	 * for the rest.
	 */
	private static final class ParamKeys {

		private static final String originKey                   = FirebaseAnalytics.Param.ORIGIN,
									countryKey                  = "country",
									isOneWayKey                 = "is_one_way",
									startDateKey                = FirebaseAnalytics.Param.START_DATE,
									endDateKey                  = FirebaseAnalytics.Param.END_DATE,
									startTimeKey                = "start_time",
									endTimeKey                  = "end_time",
									destinationKey              = FirebaseAnalytics.Param.DESTINATION,
									itemListCountAvailableKey   = "item_list_count_available",
									estimatedDistanceKey        = "estimated_distance",
									itemListCountTotalKey       = "item_list_count_total",
									itemListCountAvailablePartialKey = "item_list_count_available_partial";
	}
}
